package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.widget.CircularProgressView;
import com.obberix.gbjy.widget.font.TextViewFont;

/**
 * Views of the challenge (闯关) question screen: the countdown ring and its digits, the question
 * texts and optionsLayout for the options. It declares no bindable variables.
 */
public abstract class ActivityCgAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressView countdownView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextViewFont countdownText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView totalText;

  /**
   * The subclass passes slots 8, 1, 5, 6, 9, 4, 7, 2 and 3 in this order.
   */
  public ActivityCgAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView countdownView, ImageView exitButton, LinearLayout optionsLayout,
      TextView sourceText, TextViewFont countdownText, TextView titleText, TextView platformText,
      TextView indexText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.exitButton = exitButton;
    this.optionsLayout = optionsLayout;
    this.sourceText = sourceText;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.platformText = platformText;
    this.indexText = indexText;
    this.totalText = totalText;
  }
}
