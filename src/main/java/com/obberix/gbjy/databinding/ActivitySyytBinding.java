/*
 * Declares the bound fields of a tabbed screen, an EnhanceTabLayout and a ViewPager2, and its one
 * bindable input, a SYYTViewModel. The subclass's setter stores the model and schedules a rebind
 * that passes it to the included back bar.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.home.viewmodel.SYYTViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class ActivitySyytBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public SYYTViewModel mViewModel;

  public ActivitySyytBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SYYTViewModel viewModel);
}
