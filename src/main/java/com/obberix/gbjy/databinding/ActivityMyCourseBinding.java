/*
 * Declares the typed fields of the course list layout: a SmartRefreshLayout with a ClassicsFooter,
 * a RecyclerView, a container, two included bindings (empty state and back bar), two text views
 * and a bindable view model. Subclasses set the model through setViewModel, and the constructor
 * only stores the views it is given.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.mine.viewmodel.MyCourseViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * MVVM 绑定Activity布局
 **/
public abstract class ActivityMyCourseBinding extends ViewDataBinding {


    @NonNull
    public final ClassicsFooter footer;

    @NonNull
    public final LinearLayout container;

    //无数据显示布局
    @NonNull
    public final ViewEmptyBinding emptyView;

    // 列表控件
    @NonNull
    public final RecyclerView recyclerView;

    // 下拉列表布局
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final BackLayoutWhiteBinding backLayout;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    // 绑定数据
    @Bindable
    public MyCourseViewModel viewModel;

    /**
     * This is the only setter declared here; viewModel stays null until an implementation assigns
     * it.
     */
    public abstract void setViewModel(@Nullable MyCourseViewModel viewModel);


    public ActivityMyCourseBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      ClassicsFooter footer,
                                      LinearLayout container,
                                      ViewEmptyBinding emptyView,
                                      RecyclerView recyclerView,
                                      SmartRefreshLayout refreshLayout,
                                      BackLayoutWhiteBinding backLayout,
                                      TextView textFirst, TextView textSecond) {
        // localFieldCount goes to the base class, which uses it to size its set of watched
        // observables. The fields are stored only after that call, since Java requires the super
        // call first.
        super(bindingComponent, root, localFieldCount);

        this.footer = footer;
        this.container = container;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backLayout = backLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }


}
