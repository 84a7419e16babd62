/*
 * Base for a train item binding, exposing the view-model slot and four TextViews for date,
 * location, status and title, which a subclass passes to the constructor in that order. The
 * bindable field is named viewModel, not mViewModel as in the other bases, so subclass code must
 * write to that name. setViewModel is left to the subclass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;

public abstract class ItemTrainBinding extends ViewDataBinding {

    @Bindable
    public TrainDataViewModel viewModel;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    public ItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dateView, TextView locationView, TextView statusView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.locationView = locationView;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable TrainDataViewModel viewModel);

}
