/*
 * Declares the work row binding: score, state, end-date and name TextViews plus a divider View,
 * all passed in by a subclass constructor. It also holds a bindable TrainWorkDataViewModel whose
 * setter each implementation supplies.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;

public abstract class ItemWorkBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView endDateView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView scoreView;
    @NonNull
    public final TextView stateView;
    // variables
    @Bindable
    public TrainWorkDataViewModel mWorkData;

    /**
     * The parameter order is score, divider, state, end date, name, and a subclass must pass its
     * mapped slots in exactly this order.
     */
    public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView scoreView, View dividerView, TextView stateView, TextView endDateView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreView = scoreView;
        this.dividerView = dividerView;
        this.stateView = stateView;
        this.endDateView = endDateView;
        this.nameView = nameView;
    }
    public abstract void setWorkData(@Nullable TrainWorkDataViewModel workData);
}
