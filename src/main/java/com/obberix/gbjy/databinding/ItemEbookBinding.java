/*
 * Holds what every binding of this row shares: the bindable EBookDataViewModel data and the image
 * and round image views. The views are passed in already located and kept as final fields. setData
 * is left to the implementation, which turns the data into view updates.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel;

public abstract class ItemEbookBinding extends ViewDataBinding {

    // variables
    @Bindable
    public EBookDataViewModel mData;

    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.obberix.gbjy.widget.RoundImageView roundImage;

    public ItemEbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , com.obberix.gbjy.widget.RoundImageView roundImage
    ) {
        // Passes the component, root and observed-field count to ViewDataBinding before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.roundImage = roundImage;
     }

    public abstract void setData(@Nullable EBookDataViewModel Data);
}
