/*
 * Declares a home-section binding with a bindable EBookHomeDataViewModel, a RecyclerView list and
 * a header text view. Both views are passed in already located and stored as final fields. setData
 * is abstract; the implementation applies the data to the views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel;

public abstract class ItemEbookHomeBinding extends ViewDataBinding {

    // variables
    @Bindable
    public EBookHomeDataViewModel mData;

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView headerView;

    public ItemEbookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.TextView headerView
    ) {
        // Hands the component, root and observed-field count to ViewDataBinding before keeping the
        // two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.headerView = headerView;
     }

    public abstract void setData(@Nullable EBookHomeDataViewModel Data);
}
