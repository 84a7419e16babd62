/*
 * Binds a layout that switches between an empty-state view and an included list, and gives a view
 * model to an included white back bar. setShowEmpty (id 67) sets bit 0x4, setViewModel (id 70)
 * sets bit 0x8, and invalidateAll sets 0x10, which stands for a full rebind. executeBindings reads
 * and clears the flags under the lock. It applies visibility when 0x4 or 0x10 is set, passes the
 * model on when 0x8 or 0x10 is set, and then runs both child bindings. Both included bindings are
 * observed as local fields and are given invalidation, pending checks and the lifecycle owner.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySpecialCourseBindingImpl extends ActivitySpecialCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two includes fill slots 2 and 3 of the 4-entry array, slot 1 is the empty view and
        // slot 0 the root; no views are collected by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white", "fragment_common_list"},
            new int[] {2, 3},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white, com.obberix.gbjy.R.layout.fragment_common_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySpecialCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySpecialCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the back bar and 1 the list. The arguments follow the
        // parameter order, so slot 3 comes before slot 2.
        super(bindingComponent, root, 2
            , (com.obberix.gbjy.home.EmptyView) bindings[1]
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[3]
            , (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[2]
            );
        this.emptyView.setTag(null);
        setContainedBinding(this.listBinding);
        setContainedBinding(this.backLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x10, so the first pass sets visibility
        // from the default false (list VISIBLE, empty view GONE) and hands over the current view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated so their views refresh in the same pass.
        backLayout.invalidateAll();
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The back bar is checked after this binding's own flags and before the list; any pending
        // one makes the result true.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            // The boolean cast unboxes, so null with id 67 throws NullPointerException.
            setShowEmpty((boolean) variable);
        }
        else if (70 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.SpecialCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            // The OR keeps earlier pending bits such as 0x8, so a showEmpty change and a model
            // change made before one pass are applied together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.SpecialCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change with field id 0 from the back bar sets bit 0x1, and one from the list
                // sets bit 0x2; any other field id returns false.
                return onChangeBackLayout((com.obberix.gbjy.databinding.BackLayoutWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListChild((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeListChild(com.obberix.gbjy.databinding.FragmentCommonListBinding ListChild, int fieldId) {
        // Bits 0x1 and 0x2 are outside masks 0x14 and 0x18, so a child change only reruns the
        // children's bindings and leaves visibility and the model as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Flags are taken and zeroed together so a setter that races with this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmpty = mShowEmpty;
        int listChildVisibilityVISIBLEEmptyViewVisibilityVISIBLEViewVISIBLE = 0;
        int emptyViewVisibilityVISIBLELoadStatusDataVisibilityVISIBLEViewVISIBLEViewGONE = 0;
        // Both values are read once so each block uses a single consistent snapshot.
        com.obberix.gbjy.home.viewmodel.SpecialCourseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // Bits 0x20 to 0x100 are set only on the local copy and never reach mDirtyFlags.
                if (showEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // the list and the empty view are shown alternately
            listChildVisibilityVISIBLEEmptyViewVisibilityVISIBLEViewVISIBLE = showEmpty ? View.GONE : View.VISIBLE;
            // Example: showEmpty true gives the empty view VISIBLE and the list root GONE; false
            // gives the reverse.
            emptyViewVisibilityVISIBLELoadStatusDataVisibilityVISIBLEViewVISIBLEViewGONE = showEmpty ? View.VISIBLE : View.GONE;
        }
        // Mask 0x14 is 0x4 | 0x10, so only setShowEmpty or invalidateAll trigger this block.
        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibilityVISIBLELoadStatusDataVisibilityVISIBLEViewVISIBLEViewGONE);
            this.listBinding.getRoot().setVisibility(listChildVisibilityVISIBLEEmptyViewVisibilityVISIBLEViewVISIBLE);
        }
        // Mask 0x18 is 0x8 | 0x10. Example: flags of 0x8 after setViewModel alone pass the model
        // to the back bar, but skip visibility because 0x8 & 0x14 is 0.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // Both children run on every pass, the back bar first and then the list.
        executeBindingsOn(backLayout);
        executeBindingsOn(listBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
