/*
 * Declares an empty placeholder view, the included common list binding and two bindable variables,
 * a checked flag and a PushViewModel. A subclass implements the abstract setters, which store each
 * value and schedule a rebind.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.mine.viewmodel.PushViewModel;

public abstract class ActivityPushBinding extends ViewDataBinding {
    @Bindable
    public boolean mChecked;
    @Bindable
    public PushViewModel mViewModel;

    /**
     * The included list arrives as its own binding object rather than as a plain view.
     */
    public ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView, FragmentCommonListBinding commonList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.commonList = commonList;
    }
    public abstract void setChecked(boolean checked);

    public abstract void setViewModel(@Nullable PushViewModel viewModel);

    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FragmentCommonListBinding commonList;
}
