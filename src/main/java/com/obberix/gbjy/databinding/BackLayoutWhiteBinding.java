/*
 * Declares the five views and the bindable BackViewModel for a back-header layout, and leaves
 * observing the model and rebinding to a subclass that implements setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.base.BackViewModel;

public abstract class BackLayoutWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set.
   */
  @Bindable
  public BackViewModel mViewModel;

  /**
   * The views arrive already resolved and are kept as final fields. _localFieldCount is the number
   * of observable slots handed on to ViewDataBinding.
   */
  public BackLayoutWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, RelativeLayout container, TextView titleText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable BackViewModel viewModel);
}
