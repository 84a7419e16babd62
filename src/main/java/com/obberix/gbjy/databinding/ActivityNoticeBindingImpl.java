/*
 * Binds the notice screen: a LinearLayout root with two included layouts, a back layout and a
 * common list, found in a 3-slot array with no separate id views. commonList is observed as local
 * field 0, and its changes set bit 0x1. setViewModel sets bit 0x2, and invalidateAll sets 0x4.
 * executeBindings passes the view model only to the back layout, and only when bit 0x2 or 0x4 is
 * set, then flushes both included bindings.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, "back_layout" 1 and "fragment_common_list" 2; the size matches the
        // 3 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout", "fragment_common_list"},
            new int[] {1, 2},
            new int[] {com.obberix.gbjy.R.layout.back_layout,
                com.obberix.gbjy.R.layout.fragment_common_list});
        // No views are looked up by id; everything is reached through the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: commonList, id 0, which onFieldChange routes to
        // onChangeCommonList.
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[2]
            );
        // Must follow super, because commonList is the base-class field assigned there.
        setContainedBinding(this.commonList);
        this.mboundView1 = (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 also clears any bits left over; 0x4 lies inside the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        commonList.invalidateAll();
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
        if (commonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id of the viewModel variable; other ids return false and change nothing.
        if (54 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.NoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the back layout receive the new model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        commonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonList((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonList(com.obberix.gbjy.databinding.FragmentCommonListBinding CommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 of the common list sets bit 0x1 and reports the change as
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.home.viewmodel.NoticeViewModel viewModel = this.viewModel;
        // 0x6 is viewModel (0x2) plus invalidate (0x4); bit 0x1 alone does not pass this test, so
        // a common-list change reaches only the flush below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        executeBindingsOn(mboundView1);
        // The common list is flushed on every pass, but it is never handed the view model here.
        executeBindingsOn(commonList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
