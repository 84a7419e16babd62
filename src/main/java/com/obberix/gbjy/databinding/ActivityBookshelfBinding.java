/*
 * Abstract bookshelf binding exposing the header image, header layout, EnhanceTabLayout tabs,
 * title text and ViewPager2 as final fields set once by the constructor. It declares no bindable
 * variables, so the layout serves only to look up views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class ActivityBookshelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must cast its binding slots to these parameter types in exactly this order.
   */
  public ActivityBookshelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, RelativeLayout headerLayout, EnhanceTabLayout tabLayout,
      TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
