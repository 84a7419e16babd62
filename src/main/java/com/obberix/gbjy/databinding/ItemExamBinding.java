package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;

/**
 * Views of one exam row. The subclass fills the four texts from examData; ExamView sets the
 * status stamp image itself.
 */
public abstract class ItemExamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView creditView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public ExamDataViewModel mExamData;

  /**
   * The subclass passes slots 5, 4, 3, 2 and 1 in this order.
   */
  public ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView timeView, TextView creditView, TextView scoreView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.timeView = timeView;
    this.creditView = creditView;
    this.scoreView = scoreView;
    this.titleView = titleView;
  }

  public abstract void setExamData(@Nullable ExamDataViewModel examData);
}
