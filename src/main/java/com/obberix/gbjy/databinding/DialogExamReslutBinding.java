/*
 * Abstract binding base for the exam result dialog that keeps final references to its five views
 * and one bindable ExamResultBean. A concrete subclass builds the views, hands them to the
 * constructor, and implements setExamResult to push the bean into them.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.exam.model.bean.ExamResultBean;

/**
 * Views of the exam result dialog. The subclass fills statusIcon, scoreView and messageView from
 * examResult (isPass "0" means failed).
 */
public abstract class DialogExamReslutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView scoreView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView confirmButton;

  @Bindable
  public ExamResultBean examResult;

  /**
   * The subclass passes slots 2, 4, 3, 1 and 5 in this order.
   */
  public DialogExamReslutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, TextView titleView, TextView scoreView, TextView messageView,
      TextView confirmButton) {
    // The parent is set up before any view field is assigned, and every field is final, so the
    // views cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.titleView = titleView;
    this.scoreView = scoreView;
    this.messageView = messageView;
    this.confirmButton = confirmButton;
  }

  public abstract void setExamResult(@Nullable ExamResultBean examResult);
}
