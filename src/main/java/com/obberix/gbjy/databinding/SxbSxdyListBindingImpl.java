/*
 * Maps the trainee page's scroll root and its two lists, and binds nothing. The layout has no
 * variables, so setVariable refuses every id and executeBindings only resets the flags. The
 * constructor calls invalidateAll, which sets the single flag 0x1 and asks for a pass.
 * hasPendingBindings stays true until that pass runs. The lists are reached through the base
 * class's recyclerView and expandableList fields.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;
import com.obberix.gbjy.widget.NestedExpandableListView;

/**
 * Nothing is bound: the root and the two lists are only looked up.
 */
public class SxbSxdyListBindingImpl extends SxbSxdyListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        // Both lists are found through their ids, going to slots 1 and 2 in the order the base
        // constructor expects.
        sViewsWithIds.put(R.id.expandableList, 2);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public SxbSxdyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 and 2 the lists found by their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SxbSxdyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (NestedExpandableListView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Only the root's tag is cleared; the two lists are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated; the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
