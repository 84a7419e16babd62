/*
 * Binds a category screen's layout to a single boolean, loading, which decides which of three
 * views are visible: while loading the empty view is shown and the footer and recycler view are
 * hidden, and otherwise the reverse. setLoading stores the flag, sets a change bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the instance
 * lock, and applies the visibilities only when the loading bit or the full-rebind bit is set. The
 * views are located once, at construction, through mapBindings and kept as fields of the base
 * class.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obberix.gbjy.R;

public class ActivityEbookCategoryBindingImpl extends ActivityEbookCategoryBinding  {

    /**
     * Always null, since this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 4 to 8; slots 0 to 3
        // are not listed here and are found through their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityEbookCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which matches the highest index used below and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEbookCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[2]
            , (com.obberix.gbjy.home.EmptyView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // initial value of mDirtyFlags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in, because 0x4 on its own already passes
                // the 0x5 mask that executeBindings tests, so every view gets refreshed.
                mDirtyFlags = 0x4L;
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
        // Ids other than 67 and 21 are reported as not handled by returning false.
        if (67 == variableId) {
            setLoading((boolean) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.obberix.gbjy.ebooks.viewmodel.EBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told that property 67 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.ebooks.viewmodel.EBookViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        int emptyViewVisibility = 0;
        int contentVisibility = 0;

        // The mask 0x5 means either loading changed (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (loading) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read loading ? View.GONE : View.VISIBLE
                contentVisibility = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setLoading(true) leaves 0x1 set, so emptyView gets VISIBLE while footer and
        // recyclerView get GONE; setLoading(false) gives the opposite.
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.footer.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
    }
    // 0x1: loading changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
