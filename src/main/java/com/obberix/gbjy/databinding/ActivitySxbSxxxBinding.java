/*
 * Declares the bound fields and inputs of a screen that shows either an EmptyView or an included
 * common list. A subclass supplies the two setters, which store a SxbSxxxViewModel or the empty
 * flag and schedule a rebind that picks which of the two is visible.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.sxb.viewmodel.SxbSxxxViewModel;

public abstract class ActivitySxbSxxxBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FragmentCommonListBinding listBinding;

  @Bindable
  public SxbSxxxViewModel mViewModel;

  @Bindable
  public boolean mEmpty;

  public ActivitySxbSxxxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, FragmentCommonListBinding listBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listBinding = listBinding;
  }

  public abstract void setViewModel(@Nullable SxbSxxxViewModel viewModel);

  public abstract void setEmpty(boolean empty);
}
