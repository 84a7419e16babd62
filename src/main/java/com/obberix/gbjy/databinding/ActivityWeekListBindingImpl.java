/*
 * Binds a layout whose root RelativeLayout holds an included back_layout_white bar and a
 * RecyclerView, and forwards its view model to that bar. Setters and change callbacks OR bits into
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits and calls the
 * bar's setViewModel when the model bit 0x2 or the refresh bit 0x4 is set. It runs the bar's own
 * pass on every call. It declares one observer slot, and change notices for that slot go to
 * onBackLayoutChanged.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ActivityWeekListBindingImpl extends ActivityWeekListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included bar inside it, and slot 2 is the RecyclerView
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white});
        sViewsWithIds = new SparseIntArray();
        // recycler view
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityWeekListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWeekListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Here backLayout is assigned by the base constructor, so it can be registered as
        // contained only after super returns.
        setContainedBinding(this.backLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass already hands the model to the
                // bar.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 92 is accepted, matching the id that setViewModel notifies; anything else
        // returns false.
        if (92 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.WeekListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.WeekListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackLayoutChanged((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice, raises bit 0x1 and returns true; any other id is
     * ignored. Bit 0x1 lies outside the 0x6 mask, so it leads to no setViewModel call on the bar.
     */
    public final boolean onBackLayoutChanged(com.obberix.gbjy.databinding.BackLayoutWhiteBinding BackLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        com.obberix.gbjy.mine.viewmodel.WeekListViewModel viewModel = mViewModel;
        // Example: setViewModel alone leaves 0x2, and 0x2 & 0x6 is 0x2, so the model reaches the
        // bar; flags of 0x1 give 0 and skip the call.
        if ((dirtyFlags & 0x6L) != 0) {

                this.backLayout.setViewModel(viewModel);
        }
        executeBindingsOn(backLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
