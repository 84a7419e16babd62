/*
 * Fills an item layout from a SxbSxxxDataViewModel. photoUrl goes through
 * ImageBindingAdapter.loadImage into photoImage, and name, source and time go into three
 * TextViews. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the bits, reads all four fields in one pass and
 * writes all four views together. Bit 0x1 stands for a new view model and bit 0x2 for a full
 * refresh.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;

public class ItemSxbSxxxBindingImpl extends ItemSxbSxxxBinding  {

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
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView sourceText;
    @NonNull
    public final android.widget.TextView timeText;

    public ItemSxbSxxxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: 0 is the root LinearLayout, 1 the name, 2 the photo, 3 the source and 4
        // the time, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSxbSxxxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The photo and name views go to the base class, so their tags are cleared below through
        // the inherited fields photoImage and nameView.
        super(bindingComponent, root, 0
            , (com.obberix.gbjy.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.photoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[3];
        this.sourceText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Called last so that every view field is assigned before the first rebind can run. It
        // sets bit 0x2 in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts only the id that setViewModel reports through notifyPropertyChanged. The cast
        // throws ClassCastException if another type arrives under that id.
        if (77 == variableId) {
            setViewModel((com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered; the local field count
        // given to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits atomically, so changes made during the view updates below
        // trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel viewModel = mViewModel;
        java.lang.String viewModelSource = null;
        java.lang.String viewModelPhotoUrl = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four strings null. The image loader then gets a
                // null URL and the three TextViews are given null text.
                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.source;
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.photoUrl;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
        }
        // Either bit leads here. For example, setViewModel leaves 0x1, and 0x1 & 0x3 = 0x1, so
        // every view is rewritten even if only one field of the model differs.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.photoImage, viewModelPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, viewModelSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
