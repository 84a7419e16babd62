/*
 * Fills ActivityInformationBinding from a LinearLayout root that holds an included back bar, a tab
 * layout and a view pager. Its only variable is the InformationViewModel. Setting it raises bit
 * 0x1, and executeBindings passes the model down to the back bar before running that binding. The
 * tab layout and pager are only looked up by id and receive no bound values.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.obberix.gbjy.home.viewmodel.InformationViewModel;
import com.obberix.gbjy.widget.EnhanceTabLayout;
import com.obberix.gbjy.R;

public class ActivityInformationBindingImpl extends ActivityInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 the back_layout include, and 2 and 3 the tab
        // layout and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout3, 2);
        sViewsWithIds.put(R.id.viewPager3, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The included back bar has no field in the base class, so this class holds it.
     */
    @Nullable
    public final BackLayoutBinding mboundView1;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observed fields are declared, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (EnhanceTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mboundView1 = (BackLayoutBinding) bindings[1];
        // Registers the back bar as contained, so its rebinds run through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests 0x3, so either this bit or
                // a new view model (0x1) pushes the model to the back bar.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((InformationViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the back bar observe with the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setViewModel(viewModel);
        }
        // The back bar runs even when nothing here changed, so its own pending updates still
        // apply.
        executeBindingsOn(mboundView1);
    }
}
