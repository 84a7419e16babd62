/*
 * Abstract base with the same views and model field as BackLayoutBinding but as a separate type.
 * ActivityWebviewSxbBindingImpl holds it as its included bar and calls setViewModel and the
 * invalidate, pending and lifecycle methods on it.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.base.BackViewModel;

public abstract class BackLayoutSxbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public BackViewModel mViewModel;
    /**
     * The generated subclass passes the views in this order along with its count of observer
     * slots; the fields are final, so they are fixed after construction.
     */
    public BackLayoutSxbBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, ImageView menuIcon, RelativeLayout container, TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(@Nullable BackViewModel viewModel);
}
