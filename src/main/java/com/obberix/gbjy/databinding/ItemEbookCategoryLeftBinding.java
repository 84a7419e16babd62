/*
 * Declares a category row binding: a bindable CategoryBean and the name text view, which the
 * constructor receives already located and stores as a final field.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.ebooks.model.bean.CategoryBean;

public abstract class ItemEbookCategoryLeftBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CategoryBean mCategory;

    // views
    @NonNull
    public final android.widget.TextView nameView;

    public ItemEbookCategoryLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
     }
}
