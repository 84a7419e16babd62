/*
 * Binds an exam layout whose only bound value, the ExamViewModel, is passed into an included
 * back_layout binding. setViewModel stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings forwards the model when that bit or the full-rebind bit 0x2 is set, and then
 * runs the included binding. The included binding is invalidated, checked for pending work and
 * given the lifecycle owner alongside this one.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.R;

public class ActivityExamBindingImpl extends ActivityExamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the back_layout include, which sits inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout"},
            new int[] {1},
            new int[] {R.layout.back_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * The included binding, taken from slot 1 and registered as a child in the constructor.
     */
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutBinding backLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.EnhanceTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.backLayout = (com.obberix.gbjy.databinding.BackLayoutBinding) bindings[1];
        setContainedBinding(this.backLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in, since 0x2 alone passes the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included layout too, so it rebinds in the same pass.
        backLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
        backLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.obberix.gbjy.exam.viewmodel.ExamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.exam.viewmodel.ExamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a concurrent setViewModel keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.exam.viewmodel.ExamViewModel viewModel = mViewModel;
        // Example: setViewModel(m) leaves 0x1 set, so m is forwarded; a pass with neither bit set
        // skips forwarding but still runs the included binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setViewModel(viewModel);
        }
        // Runs the included binding on every pass, after any new model has been passed to it.
        executeBindingsOn(backLayout);
    }
    // 0x1: view model changed, 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
