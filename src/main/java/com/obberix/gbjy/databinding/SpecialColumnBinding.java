package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page of one special category: a grid of its columns. The layout has no variables.
 */
public abstract class SpecialColumnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public SpecialColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
