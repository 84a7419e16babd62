/*
 * Declares the binding for a detail screen with one named layout view and two bindable values, a
 * view model and a detail item. A subclass supplies both setters; until they are called, both
 * values stay null.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.viewmodel.SxbSxdyDetailViewModel;

import trainuser.DetailContainer;

public abstract class ActivitySxbSxdyDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  public SxbSxdyDetailViewModel mViewModel;

  @Bindable
  public DetailContainer.DetailItem mDetailItem;

  public ActivitySxbSxdyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SxbSxdyDetailViewModel viewModel);

  public abstract void setDetailItem(@Nullable DetailContainer.DetailItem detailItem);
}
