/*
 * Declares the abstract binding for an e-book search layout. It holds eight view references handed
 * in by the subclass constructor, plus a bindable loading flag whose setter the subclass
 * implements.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEbookSearchBinding extends ViewDataBinding {
    /**
     * The _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as-is
     * in the final field of the same name, so these fields exist only after this constructor
     * finishes.
     */
    public ActivityEbookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.footer.ClassicsFooter footer
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.obberix.gbjy.home.EmptyView emptyView
        , android.widget.EditText searchInput
        , android.widget.ImageView clearButton
        , android.widget.ImageView searchButton
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The subclass in this package stores the flag in mLoading, marks it dirty and requests a
     * rebind that switches which views are visible.
     */
    public abstract void setLoading(boolean loading);
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter footer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.obberix.gbjy.home.EmptyView emptyView;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.ImageView searchButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Read by executeBindings; change it through setLoading so that the change is flagged and
     * observers are notified.
     */
    @Bindable
    public boolean mLoading;

}
