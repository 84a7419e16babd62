/*
 * Toggles a list screen between its first list and its empty view from the boolean empty. setEmpty
 * sets a dirty bit and schedules a rebind, and executeBindings then applies matching visibilities
 * to the footer, the empty view and the first list. The dirty flags are state shared under this
 * object's lock. The constructor maps the views into slots, clears their tags and calls
 * invalidateAll, so a first pass always runs. The second list and the refresh layout are only
 * exposed as fields, and the binding pass never changes them.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.home.EmptyView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentListYtBindingImpl extends FragmentListYtBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id and take slots 4 and 5 of the six slots that
        // mapBindings fills. Slots 0 to 3 hold the views that carry binding tags.
        sViewsWithIds.put(R.id.second_recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentListYtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentListYtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[2]
            , (EmptyView) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            );
        // Tags are cleared once the views are mapped, and setRootTag links the root view back to
        // this binding.
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and on its own it makes executeBindings apply every
                // visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every other variable id is rejected by returning false. A null value throws on unboxing
        // because setEmpty takes a primitive.
        if (67 == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // Bit 0x1 marks empty as changed. It is set after the field is written, so the next
            // pass reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setEmpty call that runs during
            // this pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewGONEViewVISIBLE = 0;
        boolean empty = mEmpty;
        int emptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The branch bits go only into the local copy. The views are updated whenever bit
                // 0x1 or 0x2 was set.
                if (empty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            // When empty is true, the footer and the first list become GONE and the empty view
            // becomes VISIBLE; when it is false, they swap. Exactly one of the first list and the
            // empty view ends up showing.
            emptyViewGONEViewVISIBLE = empty ? View.GONE : View.VISIBLE;
            emptyViewVISIBLEViewGONE = empty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the empty view is shown in place of the footer and the list
            this.footer.setVisibility(emptyViewGONEViewVISIBLE);
            this.emptyView.setVisibility(emptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(emptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
