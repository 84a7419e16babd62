/*
 * Binds a layout whose root LinearLayout holds an empty-state view, an included common list layout
 * and three other views, and uses one boolean to choose which of the empty view and the list is
 * shown. setVisible, or setVariable with id 67, stores the value, sets dirty bit 0x2 and asks for
 * a rebind. executeBindings later reads and clears the bits under the object's lock, and applies
 * visibility only when bit 0x2 or 0x4 is set. The included list binding is a contained child, and
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed on to it.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySearchBlockBindingImpl extends ActivitySearchBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included list layout hangs off the root (index 0), and its binding goes into slot 2
        // of the 6-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_common_list"},
            new int[] {2},
            new int[] {com.obberix.gbjy.R.layout.fragment_common_list});
        // Views found only by id take slots 3 to 5; slot 0 is the root and slot 1 the empty view,
        // as the casts in the next constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obberix.gbjy.R.id.empty_view, 3);
        sViewsWithIds.put(com.obberix.gbjy.R.id.preTv, 4);
        sViewsWithIds.put(com.obberix.gbjy.R.id.editTv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.obberix.gbjy.databinding.FragmentCommonListBinding mboundView01;

    public ActivitySearchBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-entry array, which the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the included list
        // binding (see onFieldChange).
        super(bindingComponent, root, 1
            , (com.obberix.gbjy.home.EmptyView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView01 = (com.obberix.gbjy.databinding.FragmentCommonListBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits; invalidateAll narrows them to 0x4,
        // so the first pass applies visibility from the default false: empty view GONE, list
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well so its own views are rebuilt in the same pass.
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
        // Even when this binding's flags are clear, a pending change in the list child still
        // counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            // The boolean cast unboxes, so a null or non-Boolean value with id 67 throws instead
            // of returning false.
            setVisible((boolean) variable);
        }
        else {
            // Any other id leaves the state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // The OR keeps bits that are already pending, so several changes made before one pass
            // are applied together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included list binding.
                return onChangeMboundView01((com.obberix.gbjy.databinding.FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView01(com.obberix.gbjy.databinding.FragmentCommonListBinding MboundView01, int fieldId) {
        // Only field id 0 from the child sets bit 0x1. That bit lies outside mask 0x6, so it does
        // not reapply visibility, but executeBindingsOn still refreshes the child.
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
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read once so that both visibility results come from the same snapshot.
        boolean visible = mVisible;
        int videoListVisibilityVISIBLEVideoVisibilityVISIBLEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVisibleMboundView0VideoVisibilityVISIBLEViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x8 to 0x40 are added only to the local copy and never reach mDirtyFlags.
                if (visible) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // the list and the empty view are shown alternately
            videoListVisibilityVISIBLEVideoVisibilityVISIBLEViewVISIBLE = visible ? View.GONE : View.VISIBLE;
            // Example: visible true gives the empty view VISIBLE and the list root GONE; false
            // gives the reverse.
            androidxDatabindingViewDataBindingSafeUnboxVisibleMboundView0VideoVisibilityVISIBLEViewVISIBLEViewGONE = visible ? View.VISIBLE : View.GONE;
        }
        // Views are touched only when bit 0x2 or 0x4 was set; with flags of just 0x1, 0x1 & 0x6 is
        // 0 and they stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibleMboundView0VideoVisibilityVISIBLEViewVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(videoListVisibilityVISIBLEVideoVisibilityVISIBLEViewVISIBLE);
        }
        // The child's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
