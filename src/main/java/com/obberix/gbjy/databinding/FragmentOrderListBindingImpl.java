/*
 * Sets the header texts of a list screen from one string, listType. setListType stores it, sets a
 * dirty bit and schedules a rebind, and executeBindings then picks a text for the left and right
 * labels. The choice runs in two stages: it first tests for "1" and then, only when that fails,
 * tests for "2", with intermediate dirty bits deciding which texts get computed. The flags are
 * shared between the setter and the pass under this object's lock, and the constructor forces one
 * full pass through invalidateAll.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.R;

public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id and take slots 3 and 4 of the five slots that mapBindings
        // fills.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rightLabel, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 (listType changed) it forms the
                // 0x3 mask that decides whether the labels are rewritten.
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
        // Any other variable id returns false. A value that is not a String throws
        // ClassCastException, while null is accepted.
        if (56 == variableId) {
            setListType((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListType(@Nullable String ListType) {
        this.mListType = ListType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setListType call during the
            // pass sets its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
            java.lang.String listType = mListType;
        // header texts: "1" shows name and credit, "2" course and play count, anything else unit and average credit
        boolean listTypeEqls1 = false;
        java.lang.String leftLabelText = null;
        java.lang.String leftLabelOtherText = null;
        java.lang.String rightLabelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // The literal is the receiver of equals, so a null listType simply compares
                    // false and leads to the default texts.
                    listTypeEqls1 = ("1").equals(listType);

                // Bits 0x20 and 0x80 mark the "1" branch. Bits 0x10 and 0x40 mark that the left
                // and right texts must come from the "2" test below. These bits exist only in the
                // local copy.
                if(listTypeEqls1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
        }
        // Reached only when listType is not "1". It chooses between the two remaining pairs of
        // literals: the first operand of each ternary for "2", and the second for every other
        // value.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean listTypeEqls2 = ("2").equals(listType);
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= listTypeEqls2 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dirtyFlags |= listTypeEqls2 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                leftLabelOtherText = listTypeEqls2 ? "\u8bfe\u7a0b" : "\u5355\u4f4d";
            }
            if ((dirtyFlags & 0x40L) != 0) {
                rightLabelText = listTypeEqls2 ? "\u64ad\u653e\u6b21\u6570" : "\u5e73\u5747\u5b66\u5206";
            }
        }
        // Example: for "1", the left text takes its own literal and the right text is overwritten.
        // For "2" or null, both texts stay as the block above chose them.
        if ((dirtyFlags & 0x3L) != 0) {
            leftLabelText = listTypeEqls1 ? "\u59d3\u540d" : leftLabelOtherText;
            if (listTypeEqls1) {
                rightLabelText = "\u5b66\u5206";
            }
        }
        else {
            // Without bit 0x1 or 0x2 no label is written, so the value assigned here never reaches
            // a view.
            rightLabelText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.leftLabel, leftLabelText);
            TextViewBindingAdapter.setText(this.rightLabel, rightLabelText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
