/*
 * Binds a layout whose root LinearLayout contains an included back-bar layout, a tab layout and a
 * ViewPager2, and hands one view model down to the back bar. setViewModel, or setVariable with id
 * 71, stores the model, sets bit 0x1 and requests a rebind. executeBindings clears the flags under
 * the lock and passes the model to the included binding when bit 0x1 or 0x2 is set. The included
 * binding also receives invalidation, pending checks, the lifecycle owner and execution from this
 * one.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySpecialBindingImpl extends ActivitySpecialBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 4-entry bindings array takes the included back_layout binding; the tab
        // layout and pager take slots 2 and 3.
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
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutBinding mboundView01;

    public ActivitySpecialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySpecialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.EnhanceTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView01 = (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass push whatever view model is held at that moment into the
        // back bar, or null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            // A value of another type fails the cast with ClassCastException; null passes the cast
            // and clears the model.
            setViewModel((com.obberix.gbjy.home.viewmodel.SpecialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.SpecialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps the 0x2 bit left by invalidateAll, so a model set before the first pass
            // does not cancel the full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that the check and the hand-off use the same object.
        com.obberix.gbjy.home.viewmodel.SpecialViewModel viewModel = mViewModel;

        // Example: after only setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // back bar receives the new model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModel);
        }
        // The child's bindings run on every pass, even when no bit here was set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
