/*
 * Binds a SxbSxdyDataViewModel to a search item. The name goes into nameText as it is, while unit,
 * position and batch are each shown after a fixed label prefix. contactText gets one fixed string
 * that never depends on the model. setViewModel and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits, rebuilds every model-driven text when 0x1 or 0x2 is
 * set, and rewrites contactText only on the 0x2 full-refresh bit.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ItemSxdySearchBindingImpl extends ItemSxdySearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers extraText under slot 6 by its resource id, so mapBindings can place it even
        // though nothing is bound to it here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.extraText, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView contactText;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final android.widget.TextView positionText;
    @NonNull
    public final android.widget.TextView batchText;

    public ItemSxdySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: 0 is the root, 1 name, 2 contact, 3 unit, 4 position, 5 batch and 6
        // extraText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSxdySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only extraText goes to the base class. Unlike the six views assigned below, its tag is
        // not cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.contactText = (android.widget.TextView) bindings[2];
        this.contactText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[3];
        this.unitText.setTag(null);
        this.positionText = (android.widget.TextView) bindings[4];
        this.positionText.setTag(null);
        this.batchText = (android.widget.TextView) bindings[5];
        this.batchText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings also writes the fixed contact string.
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
        // Matches only the view-model id that setViewModel passes to notifyPropertyChanged; every
        // other id returns false.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter racing with this pass
        // schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxdyDataViewModel viewModel = mViewModel;
        java.lang.String viewModelBatchName = null;
        java.lang.String viewModelUserPosition = null;
        java.lang.String viewModelUserUnitName = null;
        java.lang.String viewModelName = null;
        java.lang.String unitTextValue = null;
        java.lang.String positionTextValue = null;
        java.lang.String batchTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // On a null model the four fields stay null and nameText gets null. Each labelled
                // text then reads as its label followed by the word null, because Java string
                // concatenation turns a null reference into "null".
                if (viewModel != null) {
                    // read viewModel.userUnitName
                    viewModelUserUnitName = viewModel.userUnitName;
                    // read viewModel.userPosition
                    viewModelUserPosition = viewModel.userPosition;
                    // read viewModel.batchName
                    viewModelBatchName = viewModel.batchName;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }


                    // read ("现工作单位：") + (viewModel.userUnitName)
                    unitTextValue = ("现工作单位：") + (viewModelUserUnitName);
                    // read ("现任职务：") + (viewModel.userPosition)
                    positionTextValue = ("现任职务：") + (viewModelUserPosition);
                    // read ("批次：") + (viewModel.batchName)
                    batchTextValue = ("批次：") + (viewModelBatchName);
        }
        // Runs on either bit: 0x1 from setViewModel or 0x2 from invalidateAll. For example, 0x1 &
        // 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, unitTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, positionTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchText, batchTextValue);
        }
        // Only a full refresh reaches this, because setViewModel sets just 0x1 and 0x1 & 0x2 = 0.
        // Replacing the model therefore never rewrites contactText, whose text does not depend on
        // the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, "联系方式：***********");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
