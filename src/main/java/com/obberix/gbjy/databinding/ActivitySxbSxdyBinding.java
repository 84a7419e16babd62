/*
 * Declares the binding for a screen that holds a tab strip, a team view and a pager. It keeps
 * those three views plus two bindable values, a view model and a member count, and leaves their
 * setters to a subclass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;
import com.obberix.gbjy.widget.font.CenterDrawableTextView;

public abstract class ActivitySxbSxdyBinding extends ViewDataBinding {
  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final CenterDrawableTextView team;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public SxbSxdyViewModel mViewModel;

  /**
   * A primitive int, so the count starts at 0 before any setter runs.
   */
  @Bindable
  public int mMemberCount;

  public ActivitySxbSxdyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EnhanceTabLayout tabLayout, CenterDrawableTextView team, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.team = team;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SxbSxdyViewModel viewModel);

  public abstract void setMemberCount(int memberCount);
}
