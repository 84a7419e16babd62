/*
 * Declares the abstract binding for the Gbjt screen. It holds the included common-list and
 * back-layout bindings, an EmptyView, and two bindable variables, a GbjtViewModel and a loading
 * flag, whose setters a subclass implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.home.viewmodel.GbjtViewModel;

public abstract class ActivityGbjtBinding extends ViewDataBinding {

    @NonNull
    public final FragmentCommonListBinding fragmentCommonList;
    @NonNull
    public final BackLayoutBinding backLayout;
    @NonNull
    public final EmptyView emptyView;
    @Bindable
    public GbjtViewModel mViewModel;
    @Bindable
    public boolean mLoading;

    /**
     * The subclass passes in the views it mapped; localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    public ActivityGbjtBinding(Object bindingComponent, View root, int localFieldCount, EmptyView emptyView, FragmentCommonListBinding fragmentCommonList, BackLayoutBinding backLayout) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.fragmentCommonList = fragmentCommonList;
        this.backLayout = backLayout;
    }

    public abstract void setViewModel(@Nullable GbjtViewModel viewModel);

    public abstract void setLoading(boolean loading);
}
