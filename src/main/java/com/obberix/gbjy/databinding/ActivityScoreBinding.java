/*
 * Holds the score screen's view references and three bindable variables for its concrete
 * implementation to fill. The constructor only passes the binding component, root and local field
 * count to ViewDataBinding and stores each view it is given. Reading the variables and updating
 * the views happen in the subclass's setters and executeBindings.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconBack;
    @NonNull
    public final android.widget.ImageView iconStatus;
    @NonNull
    public final com.obberix.gbjy.widget.ProgressBarView progressView;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final com.obberix.gbjy.databinding.BackLayoutWhiteBinding backLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView creditText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View bottomDivider;
    /**
     * In the implementation this value is passed to the image loader for iconStatus, not shown as
     * text.
     */
    @Bindable
    public String mLabel;
    /**
     * Supplies the user name, pass flag and xsxf values that the implementation writes into the
     * header texts and the status icon.
     */
    @Bindable
    public com.obberix.gbjy.mine.model.bean.ScoreBean mScoreBean;
    @Bindable
    public com.obberix.gbjy.mine.viewmodel.ScoreViewModel mViewModel;

    /**
     * Each view argument arrives already located; the implementation passes them out of the array
     * built by mapBindings, in this parameter order.
     */
    public ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconBack
        , android.widget.ImageView iconStatus
        , com.obberix.gbjy.widget.ProgressBarView progressView
        , android.widget.RelativeLayout headerLayout
        , com.obberix.gbjy.databinding.BackLayoutWhiteBinding backLayout
        , android.widget.TextView titleView
        , android.widget.TextView creditText
        , android.widget.TextView statusText
        , android.view.View divider
        , android.view.View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.iconStatus = iconStatus;
        this.progressView = progressView;
        this.headerLayout = headerLayout;
        this.backLayout = backLayout;
        this.titleView = titleView;
        this.creditText = creditText;
        this.statusText = statusText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Implementations store the value, set its dirty bit, notify listeners of the property id and
     * request a rebind, so views change on the next binding pass rather than at once.
     */
    public abstract void setLabel(@Nullable String Label);
    public abstract void setScoreBean(@Nullable com.obberix.gbjy.mine.model.bean.ScoreBean ScoreBean);
    public abstract void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.ScoreViewModel ViewModel);
}
