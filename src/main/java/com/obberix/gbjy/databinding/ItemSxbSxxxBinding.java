/*
 * Declares what a Sxb Sxxx item binding exposes: the view-model slot, a RoundImageView for the
 * photo and a TextView for the name, both handed in by the subclass constructor. mViewModel is
 * public and is written by the concrete setViewModel, which also schedules the rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;

public abstract class ItemSxbSxxxBinding extends ViewDataBinding {

    @Bindable
    public SxbSxxxDataViewModel mViewModel;
    @NonNull
    public final RoundImageView photoImage;
    @NonNull
    public final TextView nameView;

    public ItemSxbSxxxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView photoImage, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.nameView = nameView;
    }

    public abstract void setViewModel(@Nullable SxbSxxxDataViewModel viewModel);

}
