/*
 * Wires a category row: the root RelativeLayout comes from slot 0, and nameView is found by
 * resource id in slot 1. No view is driven by a binding expression. setCategory only stores the
 * value, without marking a flag or requesting a rebind. executeBindings only clears the flags, so
 * the category value is never written to nameView by this class.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ItemEbookCategoryLeftBindingImpl extends ItemEbookCategoryLeftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // nameView is found by its resource id and placed in slot 1 of the two-slot array mapped
        // in the constructor.
        sViewsWithIds.put(R.id.name_view, 1);
    }

    public ItemEbookCategoryLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemEbookCategoryLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the only thing that schedules a pass, since setCategory never requests one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 only makes hasPendingBindings true until the first pass runs.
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
        // Only id 6 is accepted and returns true; any other id returns false.
        if (6 == variableId) {
            setCategory((com.obberix.gbjy.ebooks.model.bean.CategoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.obberix.gbjy.ebooks.model.bean.CategoryBean Category) {
        // No dirty bit is set and no rebind is requested, so this call alone changes neither
        // hasPendingBindings nor any view.
        this.mCategory = Category;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all this pass does, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
