/*
 * Declares the month header binding: a month TextView, a LinearLayout, and a bindable month string
 * set through the abstract setMonth.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeekTimeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView monthView;
    // variables
    @Bindable
    public String mMonth;

    public ItemWeekTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout, TextView monthView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.monthView = monthView;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind of monthView.
     */
    public abstract void setMonth(@Nullable String month);
}
