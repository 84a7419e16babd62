/*
 * Fills an answer-option row's text from an exam option bean. setOption stores the bean, raises
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * under the lock, joins the bean's eoption value, a period and its content, and writes the result
 * to the content text view. The icon and container views are mapped by id but never written here.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obberix.gbjy.R;

public class ItemAnswerBindingImpl extends ItemAnswerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 belongs to the content text view cast in the constructor, so these id-only views
        // take slots 2 and 3 of the four.
        sViewsWithIds.put(R.id.optionContainer, 2);
        sViewsWithIds.put(R.id.iconView, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ItemAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable but falls inside the 0x3 mask used by
                // executeBindings, so the first pass writes the text even before any option is
                // set.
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
        // 42 is the variable id of option; any other id returns false.
        if (42 == variableId) {
            setOption((com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean Option) {
        this.mOption = Option;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // Copying then zeroing under the lock lets a setOption call made during the rest of
            // this pass set a fresh bit and queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionSontent = null;
        com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean option = mOption;
        java.lang.String optionEoptionOption = null;
        java.lang.String optionContentOption = null;
        java.lang.String optionEoption = null;

        // Example: eoption "B" and content "Paris" give "B." and then "B.Paris" as the row text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (option != null) {
                    // read option.eoption
                    optionEoption = option.getEoption();
                    // read option.content
                    optionContentOption = option.getContent();
                }

                // read (option.eoption) + (".")
                optionEoptionOption = (optionEoption) + (".");

                // read ((option.eoption) + (".")) + (option.content)
                optionSontent = (optionEoptionOption) + (optionContentOption);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, optionSontent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
