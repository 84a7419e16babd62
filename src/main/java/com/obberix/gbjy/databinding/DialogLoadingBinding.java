/*
 * Declares the loading dialog binding: a content layout and two Lottie animation views, set once
 * in the constructor, plus an int loading state. How that state affects the views is decided by
 * the subclass's setLoadingState and its rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  /**
   * Plain int field, so it is 0 until setLoadingState is first called.
   */
  @Bindable
  public int mLoadingState;

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, LottieAnimationView firstAnimation,
      LottieAnimationView secondAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
  }

  public abstract void setLoadingState(int LoadingState);
}
