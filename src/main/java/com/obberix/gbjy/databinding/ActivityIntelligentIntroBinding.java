/*
 * Declares the views for an intro screen, an included white back-bar binding and a content
 * TextView, and the bindable NormalViewModel that a subclass sets through setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.NormalViewModel;

public abstract class ActivityIntelligentIntroBinding extends ViewDataBinding {
  @NonNull
  public final BackLayoutWhiteBinding backLayoutWhite;

  @NonNull
  public final TextView contentView;

  /**
   * Subclasses store the model here in setViewModel and read it in executeBindings.
   */
  @Bindable
  public NormalViewModel mViewModel;

  public ActivityIntelligentIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackLayoutWhiteBinding backLayoutWhite, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayoutWhite = backLayoutWhite;
    this.contentView = contentView;
  }

  public abstract void setViewModel(@Nullable NormalViewModel viewModel);
}
