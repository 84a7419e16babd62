/*
 * Declares the my-exam screen binding. It holds the tab layout and ViewPager2 taken from the
 * layout and a bindable MyExamViewModel. A concrete subclass supplies the views through the
 * constructor and implements setViewModel to store the model and schedule a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.mine.viewmodel.MyExamViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class ActivityMyExamBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public MyExamViewModel viewModel;

  public ActivityMyExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceTabLayout tabLayout, ViewPager2 viewPager) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observed fields
    // onFieldChange can receive.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MyExamViewModel viewModel);
}
