/*
 * Binds a list screen whose layout has a refresh container, a recycler view, a footer, an empty
 * placeholder and an included back layout. Setters for the empty flag and the view model set a bit
 * in mDirtyFlags and request a rebind. executeBindings takes a snapshot of that mask and clears it
 * under the lock, then updates only the view groups whose bits are set. The included back layout
 * is a contained child binding, so invalidation, pending-binding checks, the lifecycle owner and
 * execution are all passed on to it.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ActivityTrainBindingImpl extends ActivityTrainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array; the back_layout include under the root (index 0)
        // is placed in slot 4 as a BackLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {4},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        // refreshLayout has an id but no expression, so it is given slot 5 only so the constructor
        // can hand it to the superclass.
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 6-entry array; the other
        // constructor reads the views from it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved (id 0), used for the included backLayout so its
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[2]
            , (com.obberix.gbjy.home.EmptyView) bindings[3]
            , (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view.
        this.footer.setTag(null);
        this.emptyView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers backLayout as a child so the child is tied to this binding's rebinds.
        setContainedBinding(this.backLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs at the end of construction so the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with bit 3, and both group
                // tests in executeBindings (0xa and 0xc) include bit 3, so every group runs.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too; otherwise its own expressions would wait for a change of
        // their own.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask first, then the child's, so a pending change in either
            // one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 67 and 83 are accepted; any other id returns false so the caller can tell
        // nothing was set.
        if (67 == variableId) {
            // setEmpty takes a primitive boolean, so a null passed here fails on unboxing.
            setEmpty((java.lang.Boolean) variable);
        }
        else if (83 == variableId) {
            setViewModel((com.obberix.gbjy.train.viewmodel.TrainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            // Bit 0x2 marks the empty flag; the lock matches the one executeBindings uses to read
            // and clear the mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.train.viewmodel.TrainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the backLayout slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onBackLayoutChanged((com.obberix.gbjy.databinding.BackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBackLayoutChanged(com.obberix.gbjy.databinding.BackLayoutBinding BackLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the child object as a whole changed; setting bit 0x1 and returning
            // true signals that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock as the setters means a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyViewVisibility = 0;
        int recyclerViewVisibility = 0;
        boolean empty = this.empty;
        int footerVisibility = 0;
        com.obberix.gbjy.train.viewmodel.TrainViewModel viewModel = this.viewModel;

        // 0xa is bit 1 (empty) plus bit 3 (invalidate all). For example, setEmpty(true) gives mask
        // 0x2, and 0x2 & 0xa is not zero, so the placeholder becomes VISIBLE and the list and
        // footer become GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            emptyViewVisibility = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            recyclerViewVisibility = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            footerVisibility = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The list and footer values are computed the same way, so each receives GONE when
            // empty and VISIBLE otherwise.
            this.footer.setVisibility(recyclerViewVisibility);
            this.emptyView.setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(footerVisibility);
        }
        // 0xc is bit 2 (viewModel) plus bit 3, so a null view model is also passed to the child.
        if ((dirtyFlags & 0xcL) != 0) {

            this.backLayout.setViewModel(viewModel);
        }
        // Runs after the child's view model is set, so the child binds against the new value in
        // this same pass.
        executeBindingsOn(backLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backLayout
        flag 1 (0x2L): empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
