/*
 * Concrete binding for that layout. The constructor takes the root and three id-only views from a
 * 4-slot array. No expressions are bound, so executeBindings only clears the dirty mask. The view
 * model setter just stores the reference and sets no dirty bit.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ActivityUmPushBindingImpl extends ActivityUmPushBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views have ids but no expressions; they take slots 1–3 after the root in slot 0.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityUmPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUmPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; since executeBindings clears the whole mask, a
                // rebind pass only resets pending state.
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
        // Only variable id 91 is accepted; any other id returns false.
        if (91 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit, calls no notifyPropertyChanged and requests
     * no rebind, and executeBindings reads nothing from it.
     */
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.WebViewViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the mask makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
