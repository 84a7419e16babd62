/*
 * Fills one row from an EBookDataViewModel: its title goes to the text view in slot 2, and its
 * urlImg is passed to ImageBindingAdapter.loadImage with the round image. setData stores the
 * value, marks bit 0x1, notifies listeners and requests a rebind. executeBindings clears the flags
 * and, when bit 0x1 or the invalidate bit 0x2 is set, rewrites both views together. The plain
 * image view in slot 3 is only located here and never written.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ItemEbookBindingImpl extends ItemEbookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view carries no binding expression, so it is found by resource id and placed
        // in slot 3 of the four-slot array.
        sViewsWithIds.put(R.id.image, 3);
    }

    public ItemEbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemEbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.obberix.gbjy.widget.RoundImageView) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout, slot 1 the round image and slot 2 the title text
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.roundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the all-ones starting value and satisfies mask 0x3, so the
            // first pass writes both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 19 is accepted. Other ids return false, and a value of another type throws
        // ClassCastException at the cast.
        if (19 == variableId) {
            setData((com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setter that runs during the pass schedule
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.ebooks.viewmodel.viewdata.EBookDataViewModel data = mData;
        java.lang.String dataUrlImg = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data both strings stay null, so setText is given null and loadImage
            // receives a null URL.
            if (data != null) {
                // read data.title
                dataTitle = data.title;
                // read data.urlImg
                dataUrlImg = data.urlImg;
            }
        }
        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2), so text and image are always
        // refreshed as a pair.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            bindingadapter.ImageBindingAdapter.loadImage(this.roundImage, dataUrlImg);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
