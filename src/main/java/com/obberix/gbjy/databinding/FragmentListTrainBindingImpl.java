/*
 * Drives the visibility of a list screen from one boolean. Setting loading marks a dirty bit and
 * schedules a rebind, and the later executeBindings pass hides or shows the footer, the empty view
 * and the list together. Every state change goes through mDirtyFlags under this object's lock, so
 * setter calls and the binding pass agree on what still needs applying. The constructor maps the
 * inflated views into slots, clears their binding tags and forces a first full pass through
 * invalidateAll.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class FragmentListTrainBindingImpl extends FragmentListTrainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag. They take slots 4 to 6 of
        // the seven slots that mapBindings fills, while slots 0 to 3 hold the views that carry
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty_image, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentListTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentListTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[2]
            , (EmptyView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[6]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then links the
        // root view back to this binding.
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first pass applies visibility even if
        // setLoading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and executeBindings treats it the same as a
                // change to loading (bit 0x1). Replacing the pending bits with it therefore loses
                // nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted, and any other id returns false. A null value
        // throws when it is unboxed for the primitive parameter of setLoading.
        if (67 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also reads
        // the new value; observers are notified and a rebind is scheduled afterwards.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout tracks no observable fields, so every change notice is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a setter running during
            // this pass sets its bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingViewGONEViewVISIBLE = 0;
        boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // These extra bits only record, in the local copy, which branch was taken. Whether
                // any view changes depends on bits 0x1 and 0x2 alone.
                if (loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            // Example: when loading is true, the footer and the list become GONE and the empty
            // view becomes VISIBLE; when it is false, the three views swap.
            loadingViewGONEViewVISIBLE = loading ? View.GONE : View.VISIBLE;
            loadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the empty view is shown in place of the footer and the list
            this.footer.setVisibility(loadingViewGONEViewVISIBLE);
            this.emptyView.setVisibility(loadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
