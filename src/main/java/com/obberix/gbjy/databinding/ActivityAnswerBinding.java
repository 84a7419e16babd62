/*
 * Holds the quiz screen's views as public final fields, each set once by the constructor from
 * views a concrete subclass passes in. The three arguments before the views go unchanged to
 * ViewDataBinding, which keeps the root view and the binding component. Callers reach the views
 * directly through these fields. Nothing here binds data, so text and visibility are set by the
 * code that uses the binding.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the quiz screen: one question, its options in optionLayout and the answer panel. It
 * declares no bindable variables.
 */
public abstract class ActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tipsButton;

  @NonNull
  public final TextView correctAnswerText;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView platformText;

  @NonNull
  public final TextView sourceText;

  /**
   * The subclass passes slots 1, 12, 2, 8, 4, 9, 11, 13, 14, 7, 5, 3, 10 and 6 in this order.
   */
  public ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout answerLayout, LinearLayout headerLayout,
      LinearLayout optionLayout, TextView numberText, TextView confirmButton, TextView tipsButton,
      TextView correctAnswerText, TextView answerText, TextView titleText, TextView totalText,
      TextView typeText, TextView platformText, TextView sourceText) {
    // Java requires this call to come first. The stores after it only copy each parameter into the
    // field of the same name, in parameter-list order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.answerLayout = answerLayout;
    this.headerLayout = headerLayout;
    this.optionLayout = optionLayout;
    this.numberText = numberText;
    this.confirmButton = confirmButton;
    this.tipsButton = tipsButton;
    this.correctAnswerText = correctAnswerText;
    this.answerText = answerText;
    this.titleText = titleText;
    this.totalText = totalText;
    this.typeText = typeText;
    this.platformText = platformText;
    this.sourceText = sourceText;
  }
}
