/*
 * Binds the search layout's loading flag to view visibility: while loading the empty view is shown
 * and the footer and result list are hidden, and otherwise the reverse. setLoading stores the
 * flag, sets bit 0x1 and requests a rebind. executeBindings copies and clears mDirtyFlags under
 * the lock, then applies the visibilities when the loading bit or the full-rebind bit is set. The
 * views are found once, by mapBindings, at construction.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obberix.gbjy.R;

public class ActivityEbookSearchBindingImpl extends ActivityEbookSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, since this layout includes no other binding layouts.
        sIncludes = null;
        // The listed ids fill slots 4 to 8; slots 0 to 3 are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.searchInput, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityEbookSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEbookSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obberix.gbjy.home.EmptyView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Clears the tags that were used to find these views during mapping.
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, because field initializers
        // have already run at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in, because 0x2 on its own passes the 0x3
                // mask and so triggers every update.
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
        // Only id 67 is handled; any other id returns false and is left unset.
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
        // Notifies property observers first, then schedules executeBindings.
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
        // The flags are copied and reset under the lock, so a concurrent setLoading keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        int emptyViewVisibility = 0;
        int contentVisibility = 0;

        // The mask 0x3 means the loading flag changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {
            if (loading) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? View.GONE : View.VISIBLE
                contentVisibility = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: after setLoading(false) and a rebind, emptyView is GONE while footer and
        // resultList are VISIBLE; setLoading(true) swaps them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.footer.setVisibility(contentVisibility);
            this.resultList.setVisibility(contentVisibility);
        }
    }
    // 0x1: loading changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
