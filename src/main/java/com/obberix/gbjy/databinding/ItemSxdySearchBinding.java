/*
 * Base for the Sxdy search item binding, holding the view-model slot and the extraText view passed
 * in by the subclass. setViewModel is left to the concrete class, which stores the model here and
 * schedules the rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel;

public abstract class ItemSxdySearchBinding extends ViewDataBinding {

    @Bindable
    public SxbSxdyDataViewModel mViewModel;
    @NonNull
    public final TextView extraText;

    public ItemSxdySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraText = extraText;
    }

    public abstract void setViewModel(@Nullable SxbSxdyDataViewModel viewModel);

}
