/*
 * Binds the e-book list layout to the inherited mLoading flag, which toggles between recyclerView
 * and emptyView. mapBindings fills five slots: root, recyclerView and emptyView, then textView and
 * refreshLayout3 by id; only recyclerView and emptyView are rebound. setLoading marks dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock before
 * applying the visibilities.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentEbookBindingImpl extends FragmentEbookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.refreshLayout3, 4);
    }
    // views
    @NonNull
    public final RelativeLayout root;

    public FragmentEbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, so raising the highest slot index in sViewsWithIds
        // requires raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentEbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[3]
            );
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from the all-ones start, invalidateAll or setLoading, counts as
        // pending until executeBindings clears it.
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
        // Only id 67 is accepted; other ids return false without touching the flag, and null
        // throws on unboxing.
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
        // requestRebind schedules the pass, and executeBindings reads mLoading only then, so the
        // last value written before it runs is the one shown.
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
            mDirtyFlags = 0;
        }
        boolean Loading = mLoading;
        int emptyViewVisibility = 0;
        int listVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Loading) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                // when set, the empty view replaces the list
                listVisibility = Loading ? View.GONE : View.VISIBLE;
                emptyViewVisibility = Loading ? View.VISIBLE : View.GONE;
        }
        // Example: setLoading(true) gives flags 0x1; 0x1 & 0x3 is nonzero, so emptyView becomes
        // VISIBLE and recyclerView GONE, while textView and refreshLayout are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
