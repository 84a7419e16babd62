/*
 * Declares the views of one files list item and the bindable files data they show; a concrete
 * subclass implements setFilesData and turns each change into a rebind of the text views. The
 * views are final and non-null, so they are fixed once the binding is built.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.viewmodel.viewdata.FilesDataViewModel;

public abstract class ItemFilesBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @Bindable
  public FilesDataViewModel mFilesData;

  /**
   * Views arrive in credit, divider, create time, title, type order and are stored as given.
   */
  public ItemFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView creditText, View divider, TextView createTimeText, TextView titleText,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditText = creditText;
    this.divider = divider;
    this.createTimeText = createTimeText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  public abstract void setFilesData(@Nullable FilesDataViewModel filesData);
}
