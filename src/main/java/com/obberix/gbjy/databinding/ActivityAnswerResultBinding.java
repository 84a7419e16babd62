/*
 * Holds the result screen's views in final fields, set once by the constructor, plus mResult.
 * setResult is abstract, so how a result reaches the views is left entirely to the concrete
 * subclass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.model.bean.AnswerResultBean;

/**
 * Views of the quiz result screen; the six result texts are filled from the bound result.
 */
public abstract class ActivityAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView restartButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView correctNumText;

  @NonNull
  public final TextView spentTimeText;

  @NonNull
  public final TextView wrongNumberText;

  @NonNull
  public final TextView jfNumberText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final TextView ceilingText;

  /**
   * Starts null and stays null until setResult is called. Because the field is public, writing to
   * it directly does not call setResult.
   */
  @Bindable
  public AnswerResultBean mResult;

  /**
   * The subclass passes slots 7, 8, 10, 9, 3, 5, 1, 2, 4 and 6 in this order.
   */
  public ActivityAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText, TextView restartButton, TextView closeButton,
      TextView correctNumText, TextView spentTimeText, TextView wrongNumberText,
      TextView jfNumberText, TextView correctText, TextView ceilingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.restartButton = restartButton;
    this.closeButton = closeButton;
    this.correctNumText = correctNumText;
    this.spentTimeText = spentTimeText;
    this.wrongNumberText = wrongNumberText;
    this.jfNumberText = jfNumberText;
    this.correctText = correctText;
    this.ceilingText = ceilingText;
  }

  public abstract void setResult(@Nullable AnswerResultBean result);
}
