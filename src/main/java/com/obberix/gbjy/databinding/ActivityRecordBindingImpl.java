/*
 * Binds the record screen layout. Its constructor pulls views out of a nine-slot array built by
 * mapBindings and wires in two included bindings: the white back bar at slot 1 and the common list
 * at slot 2. It then marks everything dirty. Setters and the list's change callback OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, pushes the view model into the back bar when needed, and always lets both
 * included bindings run their own pending work. Invalidation, pending checks and lifecycle owners
 * are forwarded to both includes.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the count passed to mapBindings. Slot 0 is the root, whose includes
        // fill slots 1 and 2, and the id table below fills slots 3 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white", "fragment_common_list"},
            new int[] {1, 2},
            new int[] {R.layout.back_layout_white, R.layout.fragment_common_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_record_3, 3);
        sViewsWithIds.put(R.id.activity_record_4, 4);
        sViewsWithIds.put(R.id.activity_record_5, 5);
        sViewsWithIds.put(R.id.activity_record_6, 6);
        sViewsWithIds.put(R.id.activity_record_7, 7);
        sViewsWithIds.put(R.id.activity_record_8, 8);
    }
    // views
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutWhiteBinding backLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the array that the other
        // constructor reads by index, so the 9 here must agree with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; local field 0 is the one onFieldChange routes to
        // onChangeCommonList.
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Both included bindings are registered as contained so this binding drives them;
        // executeBindings then runs them through executeBindingsOn.
        setContainedBinding(this.recordList);
        this.backLayout = (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1];
        setContainedBinding(this.backLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones, but this call replaces it with 0x4,
        // so the first executeBindings sees only the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, since a full rebind covers every other bit; 0x4 &
                // 0x6 is non-zero, so the next pass pushes the view model.
                mDirtyFlags = 0x4L;
        }
        backLayout.invalidateAll();
        recordList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, and the includes are asked only when
            // those are clear, so any dirty part makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (recordList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 61 is the only variable handled. Any other id returns false so the caller can tell it
        // was not applied, and a value of the wrong type fails the cast.
        if (61 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is picked up by the 0x6 mask in executeBindings, so the back bar receives
            // the new view model on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        recordList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonList((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included list marks it dirty (bit 0x1); other field ids return
     * false and change nothing.
     */
    public final boolean onChangeCommonList(com.obberix.gbjy.databinding.FragmentCommonListBinding CommonList, int fieldId) {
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
            // Reading and clearing in one locked step means a setter running meanwhile sets its
            // bit after the clear, triggering another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.mine.viewmodel.RecordViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x6 is 0x2, so the push
        // runs. After only a list change they are 0x1, and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // These run whatever the flags are, so the includes flush their own pending bindings on
        // every pass.
        executeBindingsOn(backLayout);
        executeBindingsOn(recordList);
    }
    // dirty flags: 0x1 included list, 0x2 view model, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
