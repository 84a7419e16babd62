package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.widget.NestedExpandableListView;

/**
 * Base binding for one batch page of the trainee overview: the leaders' list above the grouped
 * members. No variables; the fragment fills both lists itself.
 */
public abstract class SxbSxdyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedExpandableListView expandableList;

  public SxbSxdyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, NestedExpandableListView expandableList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.expandableList = expandableList;
  }
}
