/*
 * Abstract base of the push-message row binding: the constructor stores the four views a subclass
 * finds in its layout, and setViewModel, left to the subclass, binds a NoticeDataViewModel to
 * them.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

/**
 * Item binding for one push message: title, release time, an unread dot and a divider; the bound
 * NoticeDataViewModel may be null.
 */
public abstract class ItemPushBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View unreadDot;

  @Bindable
  public NoticeDataViewModel mViewModel;

  public ItemPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView timeText, TextView titleText, View unreadDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.timeText = timeText;
    this.titleText = titleText;
    this.unreadDot = unreadDot;
  }

  public abstract void setViewModel(@Nullable NoticeDataViewModel viewModel);
}
