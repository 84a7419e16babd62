package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one option row in the PK and challenge screens: the clickable row, its text and the
 * tick or cross icon. It declares no bindable variables; the screens set the views directly.
 */
public abstract class ItemPkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes slots 1, 3 and 2 in this order.
   */
  public ItemPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
