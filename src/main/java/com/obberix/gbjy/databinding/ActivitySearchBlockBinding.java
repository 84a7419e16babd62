/*
 * Declares the block search screen's views, including an included common list binding, and one
 * bindable boolean, leaving setVisible to an implementation. The constructor only forwards the
 * component, root and local field count to ViewDataBinding and stores each view.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBlockBinding extends ViewDataBinding {
    @NonNull
    public final com.obberix.gbjy.home.EmptyView emptyView;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    /**
     * This holds an included binding, not a view; callers reach the list's views through that
     * binding's own fields.
     */
    @NonNull
    public final com.obberix.gbjy.databinding.FragmentCommonListBinding commonList;
    @Bindable
    public boolean mVisible;

    public ActivitySearchBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obberix.gbjy.home.EmptyView emptyView
        , android.widget.EditText searchInput
        , android.widget.ImageView clearButton
        , android.widget.ImageView closeButton
        , com.obberix.gbjy.databinding.FragmentCommonListBinding commonList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.commonList = commonList;
    }
    public abstract void setVisible(boolean Visible);

}
