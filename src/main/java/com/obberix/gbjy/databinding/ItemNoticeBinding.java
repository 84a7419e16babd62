/*
 * Declares the icon, divider and three text views of one notice list item, together with the
 * bindable notice data. A concrete subclass supplies setNoticeData and the binding logic. This
 * base class only stores the views handed to its constructor, which are fixed and non-null for the
 * binding's lifetime.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.NoticeDataViewModel;

public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @Bindable
  public NoticeDataViewModel mNoticeData;

  /**
   * Views arrive in icon, divider, primary, secondary, tertiary order and are stored as given.
   */
  public ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View divider, TextView primaryText, TextView secondaryText,
      TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setNoticeData(@Nullable NoticeDataViewModel noticeData);
}
