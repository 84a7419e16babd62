/*
 * Holds the views of a quiz hub screen: several LinearLayout entries, a title bar, and texts for
 * the count and points. Each is stored once in a public final field, from views the subclass
 * passes to the constructor. A view model and a navigation handler nested in MyAnswerActivity come
 * in through two abstract setters that the subclass implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.MyAnswerActivity;
import com.obberix.gbjy.mine.viewmodel.MyAnswerViewModel;

/**
 * Views of the quiz hub: the entries to daily, weekly, challenge, PK and records, and the user's
 * answer count and points. The subclass routes each entry's click to handler.
 */
public abstract class ActivityMyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout blankArea;

  @NonNull
  public final LinearLayout cgEntry;

  @NonNull
  public final LinearLayout dailyAnswerEntry;

  @NonNull
  public final LinearLayout pkEntry;

  @NonNull
  public final LinearLayout answerRecordEntry;

  @NonNull
  public final LinearLayout weekListEntry;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Nothing in this class formats numbers into these texts. Filling them is left to the subclass
   * or to screen code.
   */
  @NonNull
  public final TextView tvAnswerNumber;

  @NonNull
  public final TextView tvJfNumber;

  @NonNull
  public final TextView tvAnswering;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null until setViewModel runs, and the setter also accepts null.
   */
  @Bindable
  public MyAnswerViewModel viewModel;

  /**
   * Clicks that arrive while this is null are ignored.
   */
  @Bindable
  public MyAnswerActivity.MyAnswerNavHandler handler;

  /**
   * The subclass passes slots 1, 8, 5, 3, 6, 7, 4, 13, 9, 11, 12, 2 and 10 in this order.
   */
  public ActivityMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backView, LinearLayout blankArea, LinearLayout cgEntry,
      LinearLayout dailyAnswerEntry, LinearLayout pkEntry, LinearLayout answerRecordEntry,
      LinearLayout weekListEntry, LinearLayout hiddenView, RelativeLayout titleBar,
      TextView tvAnswerNumber, TextView tvJfNumber, TextView tvAnswering, TextView titleText) {
    // Java requires this call before the final view fields below are assigned. After that, the
    // views cannot change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.blankArea = blankArea;
    this.cgEntry = cgEntry;
    this.dailyAnswerEntry = dailyAnswerEntry;
    this.pkEntry = pkEntry;
    this.answerRecordEntry = answerRecordEntry;
    this.weekListEntry = weekListEntry;
    this.hiddenView = hiddenView;
    this.titleBar = titleBar;
    this.tvAnswerNumber = tvAnswerNumber;
    this.tvJfNumber = tvJfNumber;
    this.tvAnswering = tvAnswering;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MyAnswerViewModel viewModel);

  /**
   * The handler type is nested in MyAnswerActivity, which ties this binding to that activity class
   * at compile time.
   */
  public abstract void setHandler(@Nullable MyAnswerActivity.MyAnswerNavHandler handler);
}
