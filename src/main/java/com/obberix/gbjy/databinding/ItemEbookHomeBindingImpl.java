/*
 * Shows one home section's category name. setData stores an EBookHomeDataViewModel, marks bit 0x1,
 * notifies listeners and requests a rebind, and executeBindings writes data.categoryName into the
 * text view in slot 1. headerView and list are only located by resource id; nothing here writes to
 * them. invalidateAll sets bit 0x2, which the same 0x3 mask picks up, so the first pass always
 * writes the name.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ItemEbookHomeBindingImpl extends ItemEbookHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        // headerView and list take slots 2 and 3 of the four-slot array. The constructor casts
        // list from slot 3 and the header from slot 2 to match the parent's parameter order.
        sViewsWithIds.put(R.id.list, 3);
    }

    public ItemEbookHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEbookHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the all-ones starting value with the single
            // invalidate bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Other ids return false, and a value of another type fails at the
        // cast.
        if (20 == variableId) {
            setData((com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setter that runs after this locked block sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookHomeDataViewModel data = mData;
        java.lang.String dataCategoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the name stays null and setText is given null.
            if (data != null) {
                // read data.categoryName
                dataCategoryName = data.categoryName;
            }
        }
        // Either setData or invalidateAll satisfies mask 0x3, so the name view is rewritten in
        // both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCategoryName);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
