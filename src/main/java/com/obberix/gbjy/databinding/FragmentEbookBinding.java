/*
 * Declares the e-book list screen's views (an empty view, recycler view, refresh layout and text
 * view) and the bindable loading flag; the views are set once through the constructor.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentEbookBinding extends ViewDataBinding {
    @Bindable
    public boolean mLoading;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView;
    public FragmentEbookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView emptyView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.emptyView = emptyView;
            this.recyclerView = recyclerView;
            this.refreshLayout = refreshLayout;
            this.textView = textView;
    }
    /**
     * FragmentEbookBindingImpl implements this by storing the flag, marking bit 0x1 and notifying
     * property 67, so that only the recyclerView and emptyView visibilities change.
     */
    public abstract void setLoading(boolean Loading);
}
