/*
 * Styles a course type label by its selected state. setSelected stores the flag, raises dirty bit
 * 0x1 and schedules a rebind. executeBindings copies and clears the dirty word, picks a text color
 * and a background drawable from the flag, and applies both to the label. No view is looked up by
 * id, so the id table is null and the two slots hold the root and the label.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obberix.gbjy.R;

public class ItemCourseTypeBindingImpl extends ItemCourseTypeBinding  {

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

    public ItemCourseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCourseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 39 is the variable id for selected; the value is cast to Boolean and then unboxed when
        // passed to setSelected.
        if (39 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Setting the same value again still marks the binding dirty and rebinds, because
            // there is no equality check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
        // The flag is read once, so the color and the background always agree within a pass.
        boolean selected = mSelected;
        int labelTextColor = 0;
        android.graphics.drawable.Drawable labelBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Bits 0x4 to 0x20 record the branch taken in this pass's copy only; nothing later
            // reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read selected ? selected text color : unselected text color
                labelTextColor = getColorFromResource(label, selected ? R.color.answer_status_bar : R.color.text_black);
                // read selected ? selected background : unselected background
                labelBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(label.getContext(), selected ? R.drawable.bg_type_selected : R.drawable.bg_tab_selected_round);
        }
        // Example: selected true gives the answer_status_bar color and the bg_type_selected
        // background; false gives text_black and bg_tab_selected_round.
        if ((dirtyFlags & 0x3L) != 0) {
            // getColorFromResource resolved the color through the label view, so the value is a
            // color int ready for setTextColor.
            this.label.setTextColor(labelTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, labelBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): !selected
        flag 3 (0x8L), flag 5 (0x20L): selected
    flag mapping end*/
}
