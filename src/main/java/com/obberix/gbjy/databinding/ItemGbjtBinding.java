/*
 * Declares the cover image and time text of one gbjt list item with three bindable values; the
 * concrete subclass implements the selection and data setters that schedule rebinding.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.GbjtDataViewModel;

public abstract class ItemGbjtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView timeText;

  @Bindable
  public boolean mSelected;

  @Bindable
  public GbjtDataViewModel mGbjtData;

  /**
   * Has no abstract setter here; the subclass's setPosition only stores it.
   */
  @Bindable
  public int mPosition;

  public ItemGbjtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.timeText = timeText;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setGbjtData(@Nullable GbjtDataViewModel gbjtData);
}
