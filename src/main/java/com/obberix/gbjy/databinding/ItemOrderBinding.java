/*
 * Abstract binding base for a ranking row that holds three final text views and a bindable
 * OrderDataViewModel; a concrete subclass passes the views in place, name, count order and
 * implements setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;

/**
 * One ranking row: place, name and count.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView posText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @Bindable
  public OrderDataViewModel mViewModel;

  /**
   * All three views are TextViews, so the compiler cannot catch a swapped argument.
   */
  public ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView posText, TextView nameText, TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posText = posText;
    this.nameText = nameText;
    this.numText = numText;
  }

  public abstract void setViewModel(@Nullable OrderDataViewModel viewModel);
}
