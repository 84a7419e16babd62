/*
 * Renders one row from an ExamDataViewModel: the title, plus score, credit and time lines built by
 * joining fixed literal prefixes and suffixes with the data's fields. setExamData stores the
 * value, marks bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit 0x2, and
 * mask 0x3 in executeBindings accepts either bit. The score view is hidden when
 * myExamManagementStatus equals one fixed literal and shown otherwise. The status stamp image is
 * only located by id and not written here.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.R;

public class ItemExamBindingImpl extends ItemExamBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // statusStamp is found by resource id in slot 5 of the six-slot array. The other five
        // slots are cast and passed to the parent constructor in descending order.
        sViewsWithIds.put(R.id.statusStamp, 5);
    }

    public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.creditView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after every tag is cleared, so the first pass fills all four text views and the
        // score visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 23 is accepted. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (23 == variableId) {
            setExamData((com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamData(@Nullable com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel ExamData) {
        this.mExamData = ExamData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            mDirtyFlags = 0;
        }
        com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel examData = mExamData;
        java.lang.String examDataExamCredit = null;
        java.lang.String examDataMaxExamScore = null;
        java.lang.String examDataEndTime = null;
        java.lang.String examDataStartTime = null;
        java.lang.String examDataMyExamManagementStatus = null;
        java.lang.String examDataTitle = null;
        java.lang.String scoreText = null;
        java.lang.String creditText = null;
        java.lang.String timeText = null;
        int scoreVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null examData all six strings stay null, and each line below then contains the
            // text null in place of the missing field.
            if (examData != null) {
                // read examData.maxExamScore
                examDataMaxExamScore = examData.maxExamScore;
                // read examData.title
                examDataTitle = examData.title;
                // read examData.endTime
                examDataEndTime = examData.endTime;
                // read examData.myExamManagementStatus
                examDataMyExamManagementStatus = examData.myExamManagementStatus;
                // read examData.startTime
                examDataStartTime = examData.startTime;
                // read examData.examCredit
                examDataExamCredit = examData.examCredit;
            }

            // the score is hidden while the exam has not been taken
            boolean notJoined = "\u672a\u53c2\u52a0".equals(examDataMyExamManagementStatus);
            if ((dirtyFlags & 0x3L) != 0) {
                if (notJoined) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For example, a maxExamScore of "90" gives the fixed prefix, then 90, then the fixed
            // suffix.
            scoreText = "\u6210\u7ee9\uff1a" + examDataMaxExamScore + "\u5206";
            creditText = "\u5b66\u5206\uff1a" + examDataExamCredit;
            // Start and end times are joined by a fixed separator literal. A null field appears as
            // the text null.
            timeText = "\u65f6\u95f4\uff1a" + examDataStartTime + "\uff5e" + examDataEndTime;
            // GONE removes the score view from the layout, so neighbouring views can take its
            // space. A null status never equals the literal, so the score is then shown.
            scoreVisibility = notJoined ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreText);
            // The visibility is set in the same pass as the score text, so the two always match
            // the same data.
            this.scoreView.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditView, creditText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeText);
            // The title is written as is and may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, examDataTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examData
        flag 1 (0x2L): null
    flag mapping end*/
}
