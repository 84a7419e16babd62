/*
 * Declares the view fields and the loading flag for a list screen holding a refresh container, a
 * classic footer, a list, an empty view, an image and a relative layout. A concrete subclass
 * supplies setLoading and the logic that applies the flag to the views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListTrainBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public boolean mLoading;

  /**
   * Stores the views a subclass has already found. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size the slots for observed fields.
   */
  public FragmentListTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, EmptyView emptyView, ImageView imageView,
      RelativeLayout relativeLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * A subclass implements this and decides how the flag reaches the views.
   */
  public abstract void setLoading(boolean loading);
}
