/*
 * Fills ActivityIntelligentIntroBinding from a RelativeLayout root that has an included white back
 * bar and a text view found by id. The only variable, a NormalViewModel, sets bit 0x2 and is
 * passed down to the back bar in executeBindings, after which the back bar's own bindings run. The
 * included binding is also the only observed field, with id 0, and a change it reports sets bit
 * 0x1.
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
import androidx.lifecycle.LifecycleOwner;

import com.obberix.gbjy.NormalViewModel;
import com.obberix.gbjy.R;

public class ActivityIntelligentIntroBindingImpl extends ActivityIntelligentIntroBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root, the back_layout_white include at 1, and the footerView
        // id at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_white"},
            new int[] {1},
            new int[] {R.layout.back_layout_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerView, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityIntelligentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityIntelligentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is declared, the back bar at field id 0. The TextView in slot 2
        // is the view with id footerView, stored as contentView.
        super(bindingComponent, root, 1
            , (BackLayoutWhiteBinding) bindings[1]
            , (TextView) bindings[2]
            );
        // Registers the back bar as contained, so its rebinds run through this binding.
        setContainedBinding(this.backLayoutWhite);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests 0x6, so the model is sent
                // again for a new model (0x2) or a full invalidate, but not for a back-bar change
                // (0x1) alone.
                mDirtyFlags = 0x4L;
        }
        backLayoutWhite.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayoutWhite.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((NormalViewModel) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the back bar observe with the same lifecycle.
        backLayoutWhite.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the back bar, is handled, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackLayoutWhite((BackLayoutWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBackLayoutWhite(BackLayoutWhiteBinding BackLayoutWhite, int fieldId) {
        // Only property id 0 counts. It sets bit 0x1 and returns true, and any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        NormalViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.backLayoutWhite.setViewModel(viewModel);
        }
        // The back bar runs after it receives the model, so it binds the value just passed.
        executeBindingsOn(backLayoutWhite);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
