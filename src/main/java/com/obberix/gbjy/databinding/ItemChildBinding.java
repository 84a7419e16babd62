/*
 * Abstract binding base for a member row that holds final references to five views and a bindable
 * SxbSxdyDataViewModel; a concrete subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

/**
 * Base binding for one member row: photo, name, unit and position.
 */
public abstract class ItemChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView positionText;

  @Bindable
  public SxbSxdyDataViewModel mViewModel;

  /**
   * Views are positional and four share the TextView type, so a subclass that swaps two arguments
   * compiles but fills the wrong fields.
   */
  public ItemChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, TextView close, TextView nameText, TextView unitText,
      TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.close = close;
    this.nameText = nameText;
    this.unitText = unitText;
    this.positionText = positionText;
  }

  public abstract void setViewModel(@Nullable SxbSxdyDataViewModel viewModel);
}
