/*
 * Declares the views of a list screen that has a second list and a refresh layout, plus one
 * bindable flag, empty, that the generated subclass turns into view visibility.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListYtBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setEmpty and read during the binding pass to decide which views show.
   */
  @Bindable
  public boolean mEmpty;

  /**
   * Stores the views passed in and hands the binding component, root and _localFieldCount to
   * ViewDataBinding.
   */
  public FragmentListYtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, EmptyView emptyView, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * In FragmentListYtBindingImpl this stores the flag and schedules a rebind, so the views change
   * on the next binding pass rather than during the call.
   */
  public abstract void setEmpty(boolean Empty);
}
