/*
 * Binds one week row from a WeekTimeListBean.WeekListBean: the week string, the answer state in a
 * color chosen by that state, and a points line. setWeekListBean and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits, and
 * updates the views only when bit 0 or 1 was set. The divider is found by id into slot 4 and
 * carries no binding.
 */
package com.obberix.gbjy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.mine.model.bean.WeekTimeListBean;
import com.obberix.gbjy.R;

public class ItemWeekBindingImpl extends ItemWeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // divider4 has an id but no expression, so it is looked up by id into slot 4 and its tag
        // is left alone.
        sViewsWithIds.put(R.id.divider4, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 4 go to titleView, statusView and divider; slot 3 stays in this class as
        // mboundView3 and receives the points text.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every view; it replaces the all-ones start value with
        // the full-rebind bit.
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
        // Other ids return false and leave state unchanged; a value of the wrong type under this
        // id fails the cast.
        if (42 == variableId) {
            setWeekListBean((WeekTimeListBean.WeekListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWeekListBean(@Nullable WeekTimeListBean.WeekListBean WeekListBean) {
        this.mWeekListBean = WeekListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that races with this pass leave fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekTimeListBean.WeekListBean weekListBean = mWeekListBean;
        int integraNumber = 0;
        int statusColor = 0;
        String integralText = null;
        String weekListBeanWeekStr = null;
        String weekListBeanIsAnswer = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (weekListBean != null) {
                // A null bean leaves integraNumber at 0 and both strings null, so the row reads
                // "+0积分" with empty title and status text.
                integraNumber = weekListBean.getIntegraNumber();
                weekListBeanWeekStr = weekListBean.getWeekStr();
                weekListBeanIsAnswer = weekListBean.getIsAnswer();
            }

            // Example: integraNumber 5 gives "+5积分".
            String plusText = "+" + integraNumber;
            // Only the exact state "未作答" picks answer_wrong_text; any other state, null included,
            // gets text_finished.
            boolean weekListBeanIsAnswerEqualsContent = "未作答".equals(weekListBeanIsAnswer);
            if ((dirtyFlags & 0x3L) != 0) {
                if (weekListBeanIsAnswerEqualsContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            integralText = plusText + "积分";
            statusColor = weekListBeanIsAnswerEqualsContent ? getColorFromResource(statusView, R.color.answer_wrong_text) : getColorFromResource(statusView, R.color.text_finished);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, integralText);
            TextViewBindingAdapter.setText(this.titleView, weekListBeanWeekStr);
            TextViewBindingAdapter.setText(this.statusView, weekListBeanIsAnswer);
            this.statusView.setTextColor(statusColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    // dirty flag: bit 0 marks a changed variable, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
