/*
 * Binds a layout whose root LinearLayout holds an included back_layout_white bar, an EditText and
 * three labels, and forwards its view model only to the bar; the text views get no bound values.
 * setViewModel sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2 and also refreshes
 * the bar. executeBindings swaps the bits out under the lock and passes the model on when either
 * bit is set. No observable is registered, so onFieldChange has nothing to handle.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ActivityWorkBindingImpl extends ActivityWorkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the include inside it, and 2 to 5 are the views found by
        // id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout_white});
        // view ids mapped to their binding indexes
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the second constructor: 4 is editText, 5 is
        // firstLabel, 2 is secondLabel and 3 is thirdLabel.
        sViewsWithIds.put(R.id.secondLabel, 2);
        sViewsWithIds.put(R.id.thirdLabel, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.firstLabel, 5);
    }
    // views
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutWhiteBinding backLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The include is not a base-class field here, so this class holds backLayout itself and
        // registers it as contained.
        this.backLayout = (com.obberix.gbjy.databinding.BackLayoutWhiteBinding) bindings[1];
        setContainedBinding(this.backLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer's all-ones value has already run, and this narrows it to
                // 0x2 for the first pass.
                mDirtyFlags = 0x2L;
        }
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
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 93 is accepted, matching setViewModel's notice; a value of another type fails in
        // the cast.
        if (93 == variableId) {
            setViewModel((com.obberix.gbjy.train.viewmodel.WorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.train.viewmodel.WorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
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
        com.obberix.gbjy.train.viewmodel.WorkViewModel viewModel = mViewModel;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the bar
        // receives the model even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.backLayout.setViewModel(viewModel);
        }
        executeBindingsOn(backLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
