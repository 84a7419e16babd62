/*
 * Wires the order layout, a RelativeLayout root and eight id views, into a 9-slot array and casts
 * those slots into the base-class fields. It has no variables or expressions. The dirty mask only
 * tracks a full invalidate, and executeBindings just clears it, so hasPendingBindings turns false
 * after the first pass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to describe for slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are filled from these ids; the root takes slot 0, which gives the 9 passed
        // to mapBindings.
        sViewsWithIds.put(com.obberix.gbjy.R.id.contentLayout, 1);
        sViewsWithIds.put(com.obberix.gbjy.R.id.iconLeft, 2);
        sViewsWithIds.put(com.obberix.gbjy.R.id.iconCenter, 3);
        sViewsWithIds.put(com.obberix.gbjy.R.id.iconRight, 4);
        sViewsWithIds.put(com.obberix.gbjy.R.id.titleView, 5);
        sViewsWithIds.put(com.obberix.gbjy.R.id.priceView, 6);
        sViewsWithIds.put(com.obberix.gbjy.R.id.subtitleView, 7);
        sViewsWithIds.put(com.obberix.gbjy.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each cast takes one slot and feeds the base constructor parameter
        // at the same position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use is 0x1, the invalidate bit.
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored; the method returns true for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions need evaluating, so a pass only resets the mask; after that
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
