/*
 * Declares the round cover image, divider, release time and title views of one information list
 * item, plus the bindable information data that the concrete subclass binds into them. The
 * constructor receives the views already found and only stores them, so every view reference is
 * fixed for the binding's lifetime.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;

public abstract class ItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView releaseTimeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public InformationDataViewModel mInformationData;

  public ItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, View divider, TextView releaseTimeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.releaseTimeText = releaseTimeText;
    this.titleText = titleText;
  }

  public abstract void setInformationData(@Nullable InformationDataViewModel informationData);
}
