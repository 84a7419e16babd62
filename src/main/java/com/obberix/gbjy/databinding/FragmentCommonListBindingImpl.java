/*
 * Binds a list layout to one boolean, the inherited mEmpty, that switches between a recycler view
 * with its footer and an empty view. The constructor maps five views, passes four to the
 * superclass and schedules a first pass with invalidateAll. setEmpty stores the flag, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * and applies the visibilities if bit 0x1 or 0x2 was set.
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

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCommonListBindingImpl extends FragmentCommonListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout is found by its id and goes to slot 4 of the bindings array; the
        // constructor's casts show the other slots: root 0, recyclerView 1, footer 2, emptyView 3.
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public FragmentCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[2]
            , (EmptyView) bindings[3]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            );
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first pass sees every field assigned; it replaces the
        // all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 67 is the only variable this layout accepts; the cast unboxes, so a null or
        // non-Boolean argument throws instead of returning false.
        if (67 == variableId) {
            setEmpty((boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setEmpty arriving during the pass
            // marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        int listVisibility = 0;
        int emptyViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                // when set, the empty view replaces the list and its footer
                listVisibility = empty ? View.GONE : View.VISIBLE;
                emptyViewVisibility = empty ? View.VISIBLE : View.GONE;
        }
        // Example: setEmpty(true) leaves flags at 0x1, 0x1 & 0x3 is nonzero, so footer and
        // recyclerView become GONE and emptyView VISIBLE; afterwards flags are 0 and
        // hasPendingBindings returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footer.setVisibility(listVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
