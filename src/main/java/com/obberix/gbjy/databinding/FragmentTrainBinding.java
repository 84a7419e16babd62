/*
 * Declares the views of a tabbed screen: a header image, a tab layout and a ViewPager2. It has no
 * bindable variables, so it holds only the view references.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given and passes _localFieldCount unchanged to ViewDataBinding.
   */
  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, EnhanceTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
