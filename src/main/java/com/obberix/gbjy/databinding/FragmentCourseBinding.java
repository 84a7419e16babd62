/*
 * Declares the course screen's tab layout, divider and ViewPager2, filled once by the subclass
 * constructor, plus the bindable menu listener.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.course.CourseFragment;
import com.obberix.gbjy.widget.EnhanceTabLayout;

public abstract class FragmentCourseBinding extends ViewDataBinding {
    @NonNull
    public final EnhanceTabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * FragmentCourseBindingImpl reads this at click time, so replacing it takes effect without
     * rebinding any view.
     */
    @Bindable
    public CourseFragment.CourseMenu mListener;
    public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EnhanceTabLayout tabLayout
        , View divider
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.tabLayout = tabLayout;
            this.divider = divider;
            this.viewPager = viewPager;
    }
    /**
     * FragmentCourseBindingImpl stores the listener and notifies property 8.
     */
    public abstract void setListener(@Nullable CourseFragment.CourseMenu Listener);
}
