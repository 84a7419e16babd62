/*
 * Declares the common list fragment binding: a SmartRefreshLayout with a ClassicsFooter, a
 * RecyclerView and an EmptyView, all assigned once in the constructor. It also holds a bindable
 * boolean empty flag whose setter the subclass implements.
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

public abstract class FragmentCommonListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Plain boolean field, so it is false until setEmpty is first called.
   */
  @Bindable
  public boolean mEmpty;

  public FragmentCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, EmptyView emptyView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEmpty(boolean Empty);
}
