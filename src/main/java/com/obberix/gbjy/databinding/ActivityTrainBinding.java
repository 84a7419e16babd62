/*
 * Declares the bound fields of a list screen, a SmartRefreshLayout with a RecyclerView, a
 * ClassicsFooter, an EmptyView and an included back bar. Its bindable inputs, a TrainViewModel and
 * an empty flag, are set through the two abstract setters.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.train.viewmodel.TrainViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTrainBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Unlike the fields beside it, this holds an included layout's binding rather than a view; it is
   * stored here as passed in.
   */
  @NonNull
  public final BackLayoutBinding backLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public TrainViewModel viewModel;

  @Bindable
  public boolean empty;

  /**
   * Stores each argument as given; the concrete subclass decides where each one comes from.
   */
  public ActivityTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, EmptyView emptyView, BackLayoutBinding backLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyView = emptyView;
    this.backLayout = backLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TrainViewModel viewModel);

  public abstract void setEmpty(boolean empty);
}
