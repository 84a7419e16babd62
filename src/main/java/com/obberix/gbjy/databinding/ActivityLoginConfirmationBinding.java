/*
 * Declares typed fields for the login confirmation layout: the included back bar binding, two text
 * views and a bindable view model that concrete subclasses set through setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.mine.viewmodel.LoginConfirmationViewModel;

public abstract class ActivityLoginConfirmationBinding extends ViewDataBinding {


    @NonNull
    public final BackLayoutWhiteBinding backLayout;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    // 绑定数据
    @Bindable
    public LoginConfirmationViewModel mViewModel;

    public abstract void setViewModel(@Nullable LoginConfirmationViewModel viewModel);


    public ActivityLoginConfirmationBinding(Object bindingComponent,
                                               View root,
                                               int localFieldCount,
                                               BackLayoutWhiteBinding backLayout,
                                               TextView textFirst, TextView textSecond) {
        // localFieldCount goes to the base class, which sizes its table of watched observables
        // with it; the implementation passes 1 for the included back bar.
        super(bindingComponent, root, localFieldCount);

        this.backLayout = backLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }


}
