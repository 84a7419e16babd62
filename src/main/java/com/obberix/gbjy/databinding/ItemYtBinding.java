/*
 * Declares the image-and-title row binding: a RoundImageView, a RelativeLayout container and a
 * title TextView passed in by a subclass constructor. It also holds two bindable variables, a
 * BaseCustomViewModel and an int item type.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.widget.RoundImageView;

public abstract class ItemYtBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RoundImageView imageView;
    @NonNull
    public final TextView titleView;
    // variables
    @Bindable
    public BaseCustomViewModel mCustomViewModel;
    /**
     * Unlike mCustomViewModel, this variable has no abstract setter declared here.
     */
    @Bindable
    public int mItemType;

    /**
     * Views are stored in the order received: image, container, title.
     */
    public ItemYtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imageView, RelativeLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    public abstract void setCustomViewModel(@Nullable BaseCustomViewModel customViewModel);
}
