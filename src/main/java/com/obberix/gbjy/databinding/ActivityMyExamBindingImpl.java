/*
 * Binds the my-exam screen: a LinearLayout root holding an included back layout, a tab layout and
 * a ViewPager2, gathered into a 4-slot array. mDirtyFlags holds one bit for the view model and one
 * for a full invalidate. executeBindings clears the mask, passes the view model to the included
 * back layout when either bit is set, and then flushes that binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all include the back layout binding as well.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyExamBindingImpl extends ActivityMyExamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the "back_layout" include 1, tabLayout 2 and viewPager 3, matching
        // the 4 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obberix.gbjy.R.id.tabLayout, 2);
        sViewsWithIds.put(com.obberix.gbjy.R.id.viewPager, 3);
    }
    // views
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.EnhanceTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView1 = (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[1];
        // Registered as soon as it is cast, so the back layout is treated as part of this binding
        // from then on.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; together with the view model bit 0x1 it forms the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id of the viewModel variable; any other id is rejected with false.
        if (51 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.MyExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.MyExamViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.mine.viewmodel.MyExamViewModel viewModel = this.viewModel;
        // 0x3 covers both bits; for example, a setViewModel call leaves the mask at 0x1, 0x1 & 0x3
        // is nonzero, and the back layout gets the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // The included binding is flushed on every pass, even when no bit was set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
