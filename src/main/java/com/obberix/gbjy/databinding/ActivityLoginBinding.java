/*
 * Holds the views of a login screen, each stored once in a public final field by the constructor
 * from views the subclass supplies. A subclass implements the two abstract setters and reacts when
 * the view model or the click handler changes. Screen code reaches the input fields, the toggle
 * image and the text links through these fields.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.LoginActivity;
import com.obberix.gbjy.mine.viewmodel.LoginViewModel;

/**
 * Base type for the login layout binding: the two input fields, the password toggle, the
 * clickable texts and the two bindable variables (view model and click handler).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The text the user types lives in these EditTexts. No bindable String in this class mirrors it.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView ivPasswordToggle;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlUsername;

  /**
   * This is typed as a TextView, not a Button, so any click behaviour has to be attached to it
   * from outside this class.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView privacyDialogText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView tvRememberPassword;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  public LoginViewModel viewModel;

  /**
   * This type is nested in LoginActivity, so this binding compiles only together with that
   * activity class.
   */
  @Bindable
  public LoginActivity.LoginClickHandler handler;

  /**
   * The four ImageViews, two EditTexts and nine TextViews can each be swapped with another of
   * their type without a compile error. The subclass must pass them in exactly this order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUsername, ImageView imageLogo, ImageView backView,
      ImageView ivPasswordToggle, ImageView ivUsername, RelativeLayout rlPassword,
      RelativeLayout rlUsername, TextView loginButton, TextView tvPrivacyAgreement,
      TextView privacyDialogText, TextView userAgreementText, TextView tvRememberPassword,
      TextView privacyPolicyText, TextView tvSubtitle, TextView tvTitle, TextView tvVersion) {
    // Runs before the views are stored, as Java requires, and gives the root view and local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imageLogo = imageLogo;
    this.backView = backView;
    this.ivPasswordToggle = ivPasswordToggle;
    this.ivUsername = ivUsername;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.loginButton = loginButton;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.privacyDialogText = privacyDialogText;
    this.userAgreementText = userAgreementText;
    this.tvRememberPassword = tvRememberPassword;
    this.privacyPolicyText = privacyPolicyText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * The annotation allows null, so a subclass implementation must cope with clearing the view
   * model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * The handler is read when a click happens. While it is null, clicks do nothing.
   */
  public abstract void setHandler(@Nullable LoginActivity.LoginClickHandler handler);
}
