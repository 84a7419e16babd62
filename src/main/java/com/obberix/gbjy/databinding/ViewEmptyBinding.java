package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The empty-list placeholder: its root layout, which screens show or hide. No bindable variable.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
  }
}
