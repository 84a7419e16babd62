/*
 * Shows a person row from an SxbSxdyDataViewModel: photo, name, unit and position. setViewModel
 * stores the model, raises dirty bit 0x1 and schedules a rebind. executeBindings copies and clears
 * the dirty word, reads the model's public fields and writes the four views. Unit and position
 * each prefer the user's own value and fall back to the train value only when the user value is
 * null. Extra dirty bits 0x4 to 0x20 record which branch was taken, so a train field is read only
 * when it is needed.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obberix.gbjy.R;

public class ItemChildBindingImpl extends ItemChildBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close view is mapped by id; slots 1 to 4 are the photo, name, unit and position
        // views, which the constructor casts by index.
        sViewsWithIds.put(R.id.close, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tag on each view that receives data; the close view is left as found.
        this.photoImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.unitText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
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
        // 76 is the variable id for viewModel; other ids return false.
        if (76 == variableId) {
            setViewModel((com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from a single model reference.
        com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel viewModel = mViewModel;
        java.lang.String viewModelNameName = null;
        java.lang.String viewModelPhotoUrl = null;
        java.lang.String viewModelUserUnitName = null;
        java.lang.String viewModelUserPosition = null;
        java.lang.String viewModelTrainUnitName = null;
        java.lang.String viewModelTrainPosition = null;
        boolean viewModelUserUnitNameNull = false;
        boolean viewModelUserPositionNull = false;
        java.lang.String unitValue = null;
        java.lang.String positionValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every string null; the null checks below then take the train
                // branch, which also yields null, so the three text views get null text.
                if (viewModel != null) {
                    // read ViewModel.userUnitName
                    viewModelUserUnitName = viewModel.userUnitName;
                    // read ViewModel.userPosition
                    viewModelUserPosition = viewModel.userPosition;
                    // read ViewModel.photoUrl
                    viewModelPhotoUrl = viewModel.photoUrl;
                    // read ViewModel.name
                    viewModelNameName = viewModel.name;
                }

                // read ViewModel.userUnitName == null
                viewModelUserUnitNameNull = (viewModelUserUnitName) == (null);
                // read ViewModel.userPosition == null
                viewModelUserPositionNull = (viewModelUserPosition) == (null);
            // These bits only record which side of each fallback applies; they live in the local
            // snapshot, not in the field, so they vanish after this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUserUnitNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelUserPositionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Bit 0x8 means the user position was null, and only then is trainPosition read; for
        // example, a null userPosition with trainPosition "Manager" shows "Manager".
        if ((dirtyFlags & 0x8L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.trainPosition
                    viewModelTrainPosition = viewModel.trainPosition;
                }
        }
        // The same rule applies to the unit: trainUnitName is read only when userUnitName was
        // null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.trainUnitName
                    viewModelTrainUnitName = viewModel.trainUnitName;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // fall back to the training unit and position when the user's own are missing
                unitValue = ((viewModelUserUnitNameNull) ? (viewModelTrainUnitName) : (viewModelUserUnitName));
                // A non-null but empty user value is kept as is, since only null triggers the
                // fallback.
                positionValue = ((viewModelUserPositionNull) ? (viewModelTrainPosition) : (viewModelUserPosition));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The photo goes through bindingadapter.ImageBindingAdapter.loadImage with the raw
            // URL, which may be null.
            bindingadapter.ImageBindingAdapter.loadImage(this.photoImage, viewModelPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): ViewModel.userPosition != null
        flag 3 (0x8L): ViewModel.userPosition == null
        flag 4 (0x10L): ViewModel.userUnitName != null
        flag 5 (0x20L): ViewModel.userUnitName == null
    flag mapping end*/
}
