/*
 * Binds the login confirmation layout, whose back bar is an included back_layout_white layout with
 * its own binding. The constructor maps four slots, registers the back bar as a contained binding
 * and invalidates both. Setting the view model marks 0x2, and executeBindings then hands the model
 * to the back bar before running the back bar's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the back bar so the two stay in step.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

/**
 * MVVM 绑定Activity布局
 **/
public class ActivityLoginConfirmationBindingImpl extends ActivityLoginConfirmationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 is the root, and 1 is the back bar built from back_layout_white
        // inside slot 0's view. Slots 2 and 3 hold the text views, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"back_layout_white"},
              new int[] {1}, new int[] {R.layout.back_layout_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textSecond, 2);
        sViewsWithIds.put(R.id.textFirst, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityLoginConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoginConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the back bar, handled in onFieldChange.
        // textFirst comes from slot 3 and textSecond from slot 2.
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the back bar's container, so the back bar's rebind requests go
        // through this binding.
        setContainedBinding(this.backLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the back bar too, so executeBindingsOn rebinds it in the next pass.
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
        // Pending work in the back bar also counts as pending here.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.LoginConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.mine.viewmodel.LoginConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the back bar, is watched. Field id 0 from it sets 0x1 and returns
        // true; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackLayout(com.obberix.gbjy.databinding.BackLayoutWhiteBinding BackLayout, int fieldId) {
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
        com.obberix.gbjy.mine.viewmodel.LoginConfirmationViewModel viewModel = mViewModel;

        // 0x6 covers the view-model bit and the invalidate-all bit. After construction, for
        // example, the flags are 0x4, and 0x4 & 0x6 = 0x4, so the current model, possibly null, is
        // passed down.
        if ((dirtyFlags & 0x6L) != 0) {
                    if ((dirtyFlags & 0x6L) != 0) {
                            this.backLayout.setViewModel(viewModel);
                    }
        }
        // Runs the back bar's pending work after its model is set, so it binds against the new
        // value.
        executeBindingsOn(backLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
