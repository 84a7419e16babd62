/*
 * Holds the timed exam screen's views as nine final fields set by the constructor, plus two
 * bindable variables for the current question. Both setters are abstract and accept null, so the
 * concrete subclass decides how a new bean reaches the views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;
import com.obberix.gbjy.exam.model.bean.ExamingBean;

/**
 * Views of the timed exam screen: countdown, question counter, the current question and its
 * options in optionContainer.
 */
public abstract class ActivityExamingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView currentIndexText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalCountText;

  /**
   * Section header of the current question; its type goes into the subclass's typeView.
   */
  @Bindable
  public ExamingBean examingBean;

  /**
   * Starts null, like examingBean, until its setter runs. The two variables have separate setters,
   * so one can be replaced without touching the other.
   */
  @Bindable
  public ExamAnswerBean.ExamInfoListBean examInfo;

  /**
   * The subclass passes slots 2, 7, 4, 5, 9, 10, 3, 8 and 6 in this order.
   */
  public ActivityExamingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout optionContainer, LinearLayout questionLayout,
      TextView currentIndexText, TextView scoreText, TextView submitButton,
      TextView countdownText, TextView titleText, TextView totalCountText) {
    // The nine view arguments are copied in parameter order. The parameter list and the slot list
    // above must therefore stay in step with what the subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.optionContainer = optionContainer;
    this.questionLayout = questionLayout;
    this.currentIndexText = currentIndexText;
    this.scoreText = scoreText;
    this.submitButton = submitButton;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.totalCountText = totalCountText;
  }

  public abstract void setExamingBean(@Nullable ExamingBean examingBean);

  public abstract void setExamInfo(@Nullable ExamAnswerBean.ExamInfoListBean examInfo);
}
