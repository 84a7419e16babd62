/*
 * Declares the view references for a layout with an EnhanceTabLayout and a ViewPager2, plus a
 * bindable InformationViewModel. The constructor only stores the views a subclass passes in, and
 * that subclass provides setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.home.viewmodel.InformationViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class ActivityInformationBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Kept here so that the subclass's setViewModel can store it and its executeBindings can read
   * it.
   */
  @Bindable
  public InformationViewModel mViewModel;

  public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable InformationViewModel viewModel);
}
