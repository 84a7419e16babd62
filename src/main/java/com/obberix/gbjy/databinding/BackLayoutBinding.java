/*
 * Abstract base for a top bar binding with back and menu icons, a RelativeLayout container, and
 * title and subtitle TextViews, all kept as final fields set from constructor arguments. Its
 * @Bindable BackViewModel is filled by the subclass's setViewModel, and the subclass reads it for
 * observable fields and click handlers.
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

public abstract class BackLayoutBinding extends ViewDataBinding {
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
     * BackLayoutBindingImpl supplies these views from slots 1, 4, 0, 3 and 2, and asks for five
     * observer slots.
     */
    public BackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
