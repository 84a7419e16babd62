/*
 * Binds one SpecialColumnDataViewModel to a layout made of a RelativeLayout root and a single
 * ImageView, and loads the model's indexImgUrl into that image. setViewModel and invalidateAll
 * record what changed as bits in mDirtyFlags, set under a lock, and then ask for a rebind.
 * executeBindings later takes and clears those bits and pushes the value to the view. Bit 0x1
 * marks a new view model and bit 0x2 marks a full refresh; either one reloads the image.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;

public class ItemSpecialColumnBindingImpl extends ItemSpecialColumnBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView indexImage;

    public ItemSpecialColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a two-slot array with no included layouts and no id table.
        // Slot 0 holds the root and slot 1 holds the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSpecialColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so onFieldChange never has a field to
        // react to.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indexImage = (android.widget.ImageView) bindings[1];
        this.indexImage.setTag(null);
        setRootTag(root);
        // Runs only after both views are assigned, so the first rebind finds them. It replaces the
        // all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so a pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 test in executeBindings, so the image is still reloaded.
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
        // Accepts only the id that setViewModel also passes to notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false.
        if (69 == variableId) {
            setViewModel((com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter called while the views are being
        // written then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndexImgUrl = null;
        com.obberix.gbjy.home.viewmodel.viewdata.SpecialColumnDataViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the URL stays null, and loadImage is still called with
                // null.
                if (viewModel != null) {
                    // read viewModel.indexImgUrl
                    viewModelIndexImgUrl = viewModel.indexImgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.indexImage, viewModelIndexImgUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
