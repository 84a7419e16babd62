/*
 * Declares the binding contract for a layout with a tab strip and a ViewPager2, held as non-null
 * views fixed at construction. It also declares a bindable view model that implementations must
 * store and rebind through setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.home.viewmodel.SpecialViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class ActivitySpecialBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public SpecialViewModel mViewModel;

  public ActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SpecialViewModel viewModel);
}
