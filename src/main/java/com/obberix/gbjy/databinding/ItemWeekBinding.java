/*
 * Declares the week row binding: three views handed in by a subclass constructor, and a bindable
 * WeekListBean variable whose setter each implementation supplies.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;

public abstract class ItemWeekBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public WeekTimeListBean.WeekListBean mWeekListBean;

    /**
     * Views are stored exactly as passed, in the order title, status, divider.
     */
    public ItemWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView statusView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.statusView = statusView;
        this.divider = divider;
    }
    public abstract void setWeekListBean(@Nullable WeekTimeListBean.WeekListBean weekListBean);
}
