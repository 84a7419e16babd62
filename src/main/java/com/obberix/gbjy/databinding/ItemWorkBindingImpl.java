/*
 * Binds one assignment row from a TrainWorkDataViewModel: the name, the state, an end-date line
 * shown only when the date is non-empty, and a score line hidden when the state is "未参加" or the
 * type is "1". setWorkData and invalidateAll set mDirtyFlags bits under the lock and request a
 * rebind. executeBindings takes and clears the bits, works out the texts and visibilities, then
 * writes the views only when bit 0 or 1 was set.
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

import com.obberix.gbjy.home.viewmodel.viewdata.TrainWorkDataViewModel;
import com.obberix.gbjy.R;

public class ItemWorkBindingImpl extends ItemWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it fills slot 5 by id and keeps its tag.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5, 3, 2 and 1 follow the superclass parameter order: score, divider, state, end
        // date, name.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreView.setTag(null);
        this.stateView.setTag(null);
        this.endDateView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees all views; it replaces the all-ones start value with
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
        // Other ids return false and leave state untouched; a value of the wrong type under this
        // id fails the cast.
        if (84 == variableId) {
            setWorkData((TrainWorkDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkData(@Nullable TrainWorkDataViewModel WorkData) {
        this.mWorkData = WorkData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass leaves bits
            // for another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrainWorkDataViewModel workData = mWorkData;
        long changed = dirtyFlags & 0x3L;
        String workDataState;
        String workDataWorkName;
        boolean workDataStateNotJoined;
        String endDateText;
        String scoreText;
        int endDateVisibility;

        if (changed != 0) {
            String workDataEndDate;
            String workDataMaxExamScore;
            if (workData != null) {
                workDataState = workData.state;
                workDataEndDate = workData.endDate;
                workDataMaxExamScore = workData.maxExamScore;
                workDataWorkName = workData.workName;
            } else {
                workDataState = null;
                workDataEndDate = null;
                workDataMaxExamScore = null;
                workDataWorkName = null;
            }

            // Exact match only, so a null state counts as joined.
            workDataStateNotJoined = "未参加".equals(workDataState);
            endDateText = "截止时间：" + workDataEndDate;
            String scorePrefix = "成绩：" + workDataMaxExamScore;
            if (changed != 0) {
                if (workDataStateNotJoined) {
                        // In the local copy, bit 0x8 marks the not-joined case and bit 0x4 the
                        // joined case; 0x4 gates the type lookup below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Null and empty dates both give length 0 and hide the line: "" leads to GONE, while
            // any non-empty date is VISIBLE with "截止时间：" before it.
            int endDateLength = workDataEndDate != null ? workDataEndDate.length() : 0;
            // Example: maxExamScore "90" yields "成绩：90分", and a null score yields "成绩：null分".
            scoreText = scorePrefix + "分";
            boolean hasEndDate = endDateLength > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasEndDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            endDateVisibility = hasEndDate ? View.VISIBLE : View.GONE;
        } else {
            endDateText = null;
            scoreText = null;
            workDataState = null;
            endDateVisibility = 0;
            workDataWorkName = null;
            workDataStateNotJoined = false;
        }

        // the type is only read when the state check did not already hide the score
        boolean hideScore;
        if ((dirtyFlags & 0x4L) != 0) {
            hideScore = "1".equals(workData != null ? workData.type : null);
        } else {
            hideScore = false;
        }
        long bound = dirtyFlags & 0x3L;
        int scoreVisibility;
        if (bound != 0) {
            // A not-joined state hides the score whatever the type; otherwise the type result
            // stands. With a null workData both state and type are null, so the score stays
            // VISIBLE.
            if (workDataStateNotJoined) {
                hideScore = true;
            }
            if (bound != 0) {
                if (hideScore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            scoreVisibility = hideScore ? View.GONE : View.VISIBLE;
        } else {
            scoreVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.scoreView, scoreText);
            this.scoreView.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.stateView, workDataState);
            TextViewBindingAdapter.setText(this.endDateView, endDateText);
            this.endDateView.setVisibility(endDateVisibility);
            TextViewBindingAdapter.setText(this.nameView, workDataWorkName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag: bit 0 marks a changed variable, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
