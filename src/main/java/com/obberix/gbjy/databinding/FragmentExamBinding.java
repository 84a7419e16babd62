/*
 * Holds the exam screen's icon, tab layout and pager, which the subclass looks up once and passes
 * to the constructor; no bindable variables are declared.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class FragmentExamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final EnhanceTabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * FragmentExamBindingImpl passes 0 for _localFieldCount, since no observable fields are
     * tracked.
     */
    public FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , EnhanceTabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.icon = icon;
            this.tabLayout = tabLayout;
            this.viewPager = viewPager;
    }
}
