package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.viewmodel.viewdata.AnswerRecordDataViewModel;

/**
 * Views of one answer-record row: title, score and time, points and the points note, all filled
 * from the bound AnswerRecordDataViewModel, which may be null.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView jfNumberText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AnswerRecordDataViewModel mViewModel;

  /**
   * The subclass passes slots 4, 3, 2 and 1 in this order.
   */
  public ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desText, TextView jfNumberText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desText = desText;
    this.jfNumberText = jfNumberText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable AnswerRecordDataViewModel viewModel);
}
