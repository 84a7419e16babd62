/*
 * Declares the binding contract for a layout with three icon views fixed at construction. It adds
 * two bindable values, an action handler and a text string, which implementations store and apply
 * through setHandler and setText.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.SxbItemActivity;

public abstract class ActivitySxbItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @Bindable
  public SxbItemActivity.ItemActions mHandler;

  @Bindable
  public String mText;

  public ActivitySxbItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
  }

  public abstract void setHandler(@Nullable SxbItemActivity.ItemActions handler);

  public abstract void setText(@Nullable String text);
}
