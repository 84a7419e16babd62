/*
 * Binds a layout whose root LinearLayout holds an included back_layout_sxb bar and a WebView, and
 * passes its single view model down to that bar. setViewModel sets a dirty bit and asks for a
 * rebind. executeBindings swaps the bits out under the object lock. When the model bit or the
 * refresh bit is set, it hands the model to the bar before running the bar's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the bar, so the two refresh
 * and report together.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ActivityWebviewSxbBindingImpl extends ActivityWebviewSxbBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the back_layout_sxb include placed inside slot 0, and 2
        // is the WebView found by id; the second constructor casts each slot to its view type.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"back_layout_sxb"},
            new int[] {1},
            new int[] {com.obberix.gbjy.R.layout.back_layout_sxb});
        sViewsWithIds = new SparseIntArray();
        // web view
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @Nullable
    public final com.obberix.gbjy.databinding.BackLayoutSxbBinding backLayout;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWebviewSxbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebviewSxbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.backLayout = (com.obberix.gbjy.databinding.BackLayoutSxbBinding) bindings[1];
        setContainedBinding(this.backLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point, so invalidateAll narrows
        // the flags to 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 91 is accepted, the same id that setViewModel notifies; other ids return false
        // and store nothing.
        if (91 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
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
        com.obberix.gbjy.home.viewmodel.WebViewViewModel viewModel = mViewModel;
        // Mask 0x3 covers the model bit 0x1 and the refresh bit 0x2, so either one pushes the
        // current model, even a null one, into the bar.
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
