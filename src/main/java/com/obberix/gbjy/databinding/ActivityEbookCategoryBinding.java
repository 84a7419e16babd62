/*
 * Holds the views of an e-book category layout and two bindable variables, a view model and a
 * loading flag. Their setters are declared abstract, so a subclass decides how a change reaches
 * the views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityEbookCategoryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter footer;
  @NonNull
  public final com.obberix.gbjy.home.EmptyView emptyView;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ListView listView;
  @NonNull
  public final android.widget.RelativeLayout rootContent;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Public bindable state; the setters declared below are the declared way to change it.
   */
  @Bindable
  public com.obberix.gbjy.ebooks.viewmodel.EBookViewModel viewModel;
  @Bindable
  public boolean loading;

  /**
   * Stores each view found in the inflated layout in a final field and passes the local field
   * count straight to ViewDataBinding.
   */
  public ActivityEbookCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.footer.ClassicsFooter footer
      , com.obberix.gbjy.home.EmptyView emptyView
      , android.widget.ImageView imageView
      , android.widget.ListView listView
      , android.widget.RelativeLayout rootContent
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , android.widget.TextView tvEmpty
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.listView = listView;
    this.rootContent = rootContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }
  /**
   * Abstract setters for viewModel and loading; this class only declares them.
   */
  public abstract void setViewModel(@Nullable com.obberix.gbjy.ebooks.viewmodel.EBookViewModel ViewModel);
  public abstract void setLoading(boolean Loading);
}
