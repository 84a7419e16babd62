/*
 * Binds a RelativeLayout root that holds an EmptyView and two included layouts, a back bar and a
 * common list, to a loading flag and a GbjtViewModel. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and applies only the updates they select. The loading flag swaps visibility between the
 * EmptyView and the list's root view, and the view model is handed down to the back bar's binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included bindings.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.home.viewmodel.GbjtViewModel;
import com.obberix.gbjy.R;

public class ActivityGbjtBindingImpl extends ActivityGbjtBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root, 1 the EmptyView, 2 the back_layout include
        // and 3 the fragment_common_list include, and both includes hang off the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout", "fragment_common_list"},
            new int[] {2, 3},
            new int[] {R.layout.back_layout, R.layout.fragment_common_list});
        // No views are looked up by id, so mapBindings fills every slot from tagged views and the
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityGbjtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-element array using sIncludes and
        // sViewsWithIds, which the other constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityGbjtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields are declared, matching field ids 0 (back bar) and 1 (list)
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (EmptyView) bindings[1]
            , (FragmentCommonListBinding) bindings[3]
            , (BackLayoutBinding) bindings[2]
            );
        this.emptyView.setTag(null);
        // Marking the included binding as contained makes it part of this binding, so its rebinds
        // run through this parent.
        setContainedBinding(this.fragmentCommonList);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.backLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It is in both masks tested in executeBindings
                // (0x14 and 0x18), so a full pass updates visibility and the view model.
                mDirtyFlags = 0x10L;
        }
        backLayout.invalidateAll();
        fragmentCommonList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or if either included binding has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (fragmentCommonList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setLoading((boolean) variable);
        }
        else if (31 == variableId) {
            setViewModel((GbjtViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so callers can tell that this layout does not
            // take that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // The value is stored before the bit is set, so the pass triggered below reads the new
        // value.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GbjtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as changed, which is separate from the loading bit 0x4.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe with the same lifecycle as this
        // one.
        backLayout.setLifecycleOwner(lifecycleOwner);
        fragmentCommonList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 goes to the back bar and 1 to the list, and any other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayout((BackLayoutBinding) object, fieldId);
            case 1 :
                return onChangeList((FragmentCommonListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackLayout(BackLayoutBinding BackLayout, int fieldId) {
        // Only property id 0 is handled; it sets bit 0x1, and every other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(FragmentCommonListBinding List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // lands its bit in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        GbjtViewModel viewModel = mViewModel;
        int emptyViewVisibility = 0;
        int listVisibility = 0;

        // For example, after setLoading(true) the flags are 0x4, and 0x4 & 0x14 is not zero, so
        // the EmptyView becomes VISIBLE and the list GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // while loading the empty view is shown and the list is hidden
            listVisibility = loading ? View.GONE : View.VISIBLE;
            emptyViewVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
            this.fragmentCommonList.getRoot().setVisibility(listVisibility);
        }
        // This mask covers a new view model (0x8) or a full invalidate (0x10). A change to loading
        // alone (0x4) leaves the back bar's model untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // The included bindings run after the parent, so the back bar sees the view model just
        // passed to it.
        executeBindingsOn(backLayout);
        executeBindingsOn(fragmentCommonList);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
