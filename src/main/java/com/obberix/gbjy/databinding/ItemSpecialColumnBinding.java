/*
 * Holds only the bindable view model of a special column card and exposes no view fields.
 * setViewModel, which a subclass implements, is how a card receives its data.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel;

/**
 * One special column card: only its index image.
 */
public abstract class ItemSpecialColumnBinding extends ViewDataBinding {
  @Bindable
  public SpecialColumnDataViewModel mViewModel;

  public ItemSpecialColumnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpecialColumnDataViewModel viewModel);
}
