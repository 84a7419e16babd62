/*
 * Abstract base for the week-list binding: it holds the included white back bar's binding and the
 * RecyclerView as final fields set from the subclass constructor, plus the @Bindable
 * WeekListViewModel that the subclass's setViewModel stores.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.mine.viewmodel.WeekListViewModel;

public abstract class ActivityWeekListBinding extends ViewDataBinding {
    @NonNull
    public final BackLayoutWhiteBinding backLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public WeekListViewModel mViewModel;
    public ActivityWeekListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, BackLayoutWhiteBinding backLayout
    ) {
        // _localFieldCount sizes the base class's observer slots; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable WeekListViewModel viewModel);
}
