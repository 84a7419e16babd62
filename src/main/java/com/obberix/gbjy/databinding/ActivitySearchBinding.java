/*
 * Declares the search screen's views and three bindable values, leaving the setters to its
 * implementation. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view. The subclass uses the two booleans to decide which parts
 * of the screen are visible, and the listener to receive clicks.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final com.obberix.gbjy.home.EmptyView emptyView;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView clearButton;
    /**
     * This is an included binding rather than a view; the implementation shows or hides its root
     * view.
     */
    @NonNull
    public final com.obberix.gbjy.databinding.FragmentCommonListBinding commonList;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    @NonNull
    public final com.obberix.gbjy.widget.flowlayout.TagFlowLayout tagLayout;
    @NonNull
    public final android.widget.TextView historyTitle;
    @NonNull
    public final android.widget.TextView hotTitle;
    /**
     * The implementation reads this at click time, so a null listener turns clicks into no-ops.
     */
    @Bindable
    public com.obberix.gbjy.home.SearchActivity.SearchCallbacks mListener;
    /**
     * True shows resultLayout and hides historyLayout; false does the reverse.
     */
    @Bindable
    public boolean mResultShown;
    /**
     * True shows emptyView and hides the included list; false does the reverse.
     */
    @Bindable
    public boolean mEmptyShown;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obberix.gbjy.home.EmptyView emptyView
        , android.widget.EditText searchInput
        , android.widget.ImageView clearButton
        , com.obberix.gbjy.databinding.FragmentCommonListBinding commonList
        , android.widget.LinearLayout historyLayout
        , android.widget.LinearLayout resultLayout
        , com.obberix.gbjy.widget.flowlayout.TagFlowLayout tagLayout
        , android.widget.TextView historyTitle
        , android.widget.TextView hotTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.commonList = commonList;
        this.historyLayout = historyLayout;
        this.resultLayout = resultLayout;
        this.tagLayout = tagLayout;
        this.historyTitle = historyTitle;
        this.hotTitle = hotTitle;
    }
    public abstract void setListener(@Nullable com.obberix.gbjy.home.SearchActivity.SearchCallbacks Listener);
    public abstract void setResultShown(boolean ResultShown);
    public abstract void setEmptyShown(boolean EmptyShown);
}
