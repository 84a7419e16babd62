/*
 * Abstract data binding for a password-change screen. It exposes final references to three
 * password fields, a submit text view and an included back-layout binding, plus a bindable
 * view-model field. The shown subclass fills these in its constructor, and its setViewModel stores
 * the view model and schedules a rebind that hands it on to the back layout.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.viewmodel.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @Bindable
  public ChangePasswordViewModel mViewModel;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  /**
   * The parameters come in a fixed order: confirmPassword, newPassword, oldPassword, backLayout,
   * submitButton. This differs from the field order. The subclass passes bindings[3], [2], [4],
   * [1] and [5] in exactly this order, so reordering the parameters would wire the wrong views to
   * each field.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmPassword, EditText newPassword, EditText oldPassword, BackLayoutWhiteBinding backLayout,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.backLayout = backLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
