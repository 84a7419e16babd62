/*
 * Holds the course list screen's views (footer, empty view, recycler view, a
 * RecyclerViewAtViewPager2 and a refresh layout) and a bindable loading flag. The subclass
 * resolves each view once and passes it to the constructor; setLoading is how the flag is changed
 * so that a rebind is scheduled.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.widget.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCourseListBinding extends ViewDataBinding {
    /**
     * Writing this field directly sets no dirty bit, so the views follow it only after setLoading
     * or a full invalidation.
     */
    @Bindable
    public boolean mLoading;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerViewAtViewPager2 pagerRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    public FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClassicsFooter footer
        , EmptyView emptyView
        , RecyclerView recyclerView
        , RecyclerViewAtViewPager2 pagerRecycler
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.footer = footer;
            this.emptyView = emptyView;
            this.recyclerView = recyclerView;
            this.pagerRecycler = pagerRecycler;
            this.refreshLayout = refreshLayout;
    }
    public abstract void setLoading(boolean Loading);
}
