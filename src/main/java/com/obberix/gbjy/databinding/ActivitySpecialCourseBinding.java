/*
 * Declares the binding contract for a layout with an empty-state view, an included common list and
 * an included white back bar, all fixed at construction. It adds two bindable values, a showEmpty
 * flag and a view model, which implementations store through the abstract setters and use to drive
 * those views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.home.viewmodel.SpecialCourseViewModel;

public abstract class ActivitySpecialCourseBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FragmentCommonListBinding listBinding;

  @NonNull
  public final BackLayoutWhiteBinding backLayout;

  @Bindable
  public boolean mShowEmpty;

  @Bindable
  public SpecialCourseViewModel mViewModel;

  public ActivitySpecialCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, FragmentCommonListBinding listBinding,
      BackLayoutWhiteBinding backLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listBinding = listBinding;
    this.backLayout = backLayout;
  }

  public abstract void setShowEmpty(boolean showEmpty);

  public abstract void setViewModel(@Nullable SpecialCourseViewModel viewModel);
}
