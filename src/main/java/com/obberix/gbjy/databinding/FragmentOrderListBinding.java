/*
 * Declares the views of a list screen with three header labels, and the bindable listType string
 * that the generated subclass turns into header texts.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final TextView middleLabel;

  @NonNull
  public final TextView rightLabel;

  /**
   * Compared against fixed strings during the binding pass. Any other value, including null,
   * selects the default header texts.
   */
  @Bindable
  public String mListType;

  public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView leftLabel, TextView middleLabel, TextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.leftLabel = leftLabel;
    this.middleLabel = middleLabel;
    this.rightLabel = rightLabel;
  }

  /**
   * Stores the type and schedules a rebind, and the labels change on the next pass.
   */
  public abstract void setListType(@Nullable String ListType);
}
