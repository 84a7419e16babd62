/*
 * Binds the course list layout to the inherited mLoading flag: when true, the empty view shows and
 * recyclerView and footer are hidden; when false, the reverse. The constructor maps six views,
 * passes five to the superclass and schedules a first pass. setLoading stores the flag, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock, and
 * writes the visibilities if 0x1 or 0x2 was set.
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
import com.obberix.gbjy.widget.RecyclerViewAtViewPager2;
import com.obberix.gbjy.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCourseListBindingImpl extends FragmentCourseListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout2, 4);
        // refreshLayout2 and pagerRecycler are found by id into slots 4 and 5; neither
        // pagerRecycler nor refreshLayout gets a visibility update.
        sViewsWithIds.put(R.id.pagerRecycler, 5);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public FragmentCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[2]
            , (EmptyView) bindings[3]
            , (RecyclerView) bindings[1]
            , (RecyclerViewAtViewPager2) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings treats it the same as a changed
                // flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setLoading or invalidateAll until the next executeBindings clears the
        // flags.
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
        // Id 67 maps to setLoading; a null or non-Boolean value throws at the unboxing cast.
        if (67 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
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
            // Clearing inside the lock means a setLoading during this pass schedules its own
            // rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        boolean Loading = mLoading;
        int listVisibility = 0;
        int emptyViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                // when set, the empty view replaces the list and its footer
                listVisibility = Loading ? View.GONE : View.VISIBLE;
                emptyViewVisibility = Loading ? View.VISIBLE : View.GONE;
        }
        // Example: setLoading(false) yields flags 0x1, so footer and recyclerView become VISIBLE
        // and emptyView GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.footer.setVisibility(listVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
