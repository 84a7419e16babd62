/*
 * Declares the binding contract for a home layout with an icon and four item containers, all held
 * as non-null views fixed at construction. It also declares a bindable click handler of type
 * SxbHomeActivity.HomeActions, which implementations store through setClickHandler and use to
 * answer clicks on those views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.SxbHomeActivity;

public abstract class ActivitySxbHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final RelativeLayout fourthItem;

  @Bindable
  public SxbHomeActivity.HomeActions mClickHandler;

  public ActivitySxbHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout firstItem, RelativeLayout secondItem,
      RelativeLayout thirdItem, RelativeLayout fourthItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
  }

  public abstract void setClickHandler(@Nullable SxbHomeActivity.HomeActions clickHandler);
}
