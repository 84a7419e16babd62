/*
 * Abstract binding holding an ImageLayout and an ImageView, each a final field assigned once by
 * the constructor, with no bindable variables.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.widget.ImageLayout;

public abstract class ActivityCgBinding extends ViewDataBinding {
  @NonNull
  public final ImageLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The subclass passes the two views in this order.
   */
  public ActivityCgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLayout imageLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }
}
