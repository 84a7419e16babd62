/*
 * Binds the push screen: the checked flag chooses whether the empty view or the included common
 * list is visible, and the PushViewModel is handed to the included back_layout_white binding. This
 * binding forwards invalidation, pending checks, the lifecycle owner and execution to both
 * included bindings. Setters and invalidateAll set dirty bits and request a rebind.
 * executeBindings clears the bits under the lock, applies its own changes, and then runs both
 * included bindings.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.mine.viewmodel.PushViewModel;
import com.obberix.gbjy.R;

public class ActivityPushBindingImpl extends ActivityPushBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes back_layout_white at slot 2 and fragment_common_list at slot
        // 3, and the empty view takes slot 1, which makes 4 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white", "fragment_common_list"},
            new int[] {2, 3},
            new int[] {R.layout.back_layout_white, R.layout.fragment_common_list});
        sViewsWithIds = null;
    }
    // included layouts
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutWhiteBinding mboundView01;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one watched field, which onFieldChange treats
        // as commonList at id 0.
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.home.EmptyView) bindings[1]
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[3]
            );
        this.emptyView.setTag(null);
        // setContainedBinding links each included binding to this one as its container.
        setContainedBinding(this.commonList);
        this.mboundView01 = (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 alone and also invalidates both included bindings, so a full refresh
                // reaches them as well.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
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
        // Pending work in either included binding counts as pending for this one.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (commonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        commonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            // Id 67 needs a Boolean, because the cast unboxes it; a null value throws
            // NullPointerException.
            setChecked((boolean) variable);
        }
        else if (60 == variableId) {
            setViewModel((com.obberix.gbjy.mine.viewmodel.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonList((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeCommonList(FragmentCommonListBinding CommonList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true; executeBindings tests only the masks 0xa
                        // and 0xc, so this bit alone changes none of this binding's own views.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        boolean checked = mChecked;
        com.obberix.gbjy.mine.viewmodel.PushViewModel viewModel = mViewModel;
        int CheckedViewVISIBLEViewGONE = 0;
        int CheckedViewGONEViewVISIBLE = 0;

        // The branch bits set here are local only, and no later mask tests them.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(checked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read checked ? View.VISIBLE : View.GONE
            CheckedViewVISIBLEViewGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read checked ? View.GONE : View.VISIBLE
            CheckedViewGONEViewVISIBLE = ((checked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A checked value of true shows the empty view and hides the list root; false, which
            // is also the field's default, does the opposite.
            this.emptyView.setVisibility(CheckedViewVISIBLEViewGONE);
            this.commonList.getRoot().setVisibility(CheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view model goes to the included binding when it changed or everything was
            // invalidated; a null view model is passed on as it is.
            this.mboundView01.setViewModel(viewModel);
        }
        // Runs both included bindings after this binding's own updates.
        executeBindingsOn(mboundView01);
        executeBindingsOn(commonList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonList
        flag 1 (0x2L): checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flags 4 to 7: branches of the visibilities derived from checked
    flag mapping end*/
}
