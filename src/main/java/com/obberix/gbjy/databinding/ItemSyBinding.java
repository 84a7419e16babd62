/*
 * Holds the five views of one row and two bindable inputs: an int view type and the information
 * view model. Subclasses implement both setters.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;

/**
 * One 三有一特 row; viewType (1 course, 2 teacher, 3 case) picks which parts show.
 */
public abstract class ItemSyBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView authorText;

  /**
   * This is 0 by Java default, which is none of the three listed types, until setViewType is
   * called.
   */
  @Bindable
  public int mViewType;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public InformationDataViewModel mViewModel;

  public ItemSyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView photoImage, RelativeLayout titleLayout, TextView titleText,
      TextView summaryText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.authorText = authorText;
  }

  /**
   * Takes a primitive, so the view type can never be null.
   */
  public abstract void setViewType(int viewType);

  public abstract void setViewModel(@Nullable InformationDataViewModel viewModel);
}
