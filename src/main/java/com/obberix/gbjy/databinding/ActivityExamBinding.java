/*
 * Declares the abstract binding for an exam layout, holding a tab layout, a ViewPager2 and a
 * bindable exam view model that the subclass sets through setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExamBinding extends ViewDataBinding {
    public ActivityExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obberix.gbjy.widget.EnhanceTabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.obberix.gbjy.exam.viewmodel.ExamViewModel viewModel);
    @NonNull
    public final com.obberix.gbjy.widget.EnhanceTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Set it through setViewModel, which also flags a rebind; assigning the field directly skips
     * that step.
     */
    @Bindable
    public com.obberix.gbjy.exam.viewmodel.ExamViewModel mViewModel;

}
