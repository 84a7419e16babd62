/*
 * Binds one ExamBean to the exam-detail screen. It turns the bean's string fields into display
 * texts with unit suffixes and writes them into nine TextViews. The constructor takes the views
 * found by mapBindings, clears their binding tags and calls invalidateAll, so the first
 * executeBindings fills every text. A long dirty-flag field records pending work: setExamBean sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings copies and clears the flags under the object
 * lock before reading the bean, and hasPendingBindings reports whether any flag is still set.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obberix.gbjy.exam.model.bean.ExamBean;
import com.obberix.gbjy.R;

/**
 * 考试详情 ActivityExamDetailBindingImpl
 */
public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {

    /**
     * No included layouts are mapped, so sIncludes stays null and mapBindings gets nothing to
     * inflate into child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 10 to 26 hold the id-only
        // views handed to the superclass, while slots 0 to 9 are the root and the bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_exam_detail_10, 10);
        sViewsWithIds.put(R.id.activity_exam_detail_11, 11);
        sViewsWithIds.put(R.id.activity_exam_detail_12, 12);
        sViewsWithIds.put(R.id.activity_exam_detail_13, 13);
        sViewsWithIds.put(R.id.activity_exam_detail_14, 14);
        sViewsWithIds.put(R.id.activity_exam_detail_15, 15);
        sViewsWithIds.put(R.id.activity_exam_detail_16, 16);
        sViewsWithIds.put(R.id.activity_exam_detail_17, 17);
        sViewsWithIds.put(R.id.activity_exam_detail_18, 18);
        sViewsWithIds.put(R.id.activity_exam_detail_19, 19);
        sViewsWithIds.put(R.id.activity_exam_detail_20, 20);
        sViewsWithIds.put(R.id.activity_exam_detail_21, 21);
        sViewsWithIds.put(R.id.activity_exam_detail_22, 22);
        sViewsWithIds.put(R.id.activity_exam_detail_23, 23);
        sViewsWithIds.put(R.id.activity_exam_detail_24, 24);
        sViewsWithIds.put(R.id.activity_exam_detail_25, 25);
        sViewsWithIds.put(R.id.activity_exam_detail_26, 26);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView totalScoreView;
    @NonNull
    public final TextView passingScoreView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView creditView;
    @NonNull
    public final TextView attemptLimitView;
    @NonNull
    public final TextView pastAttemptsView;
    @NonNull
    public final TextView timeRangeView;
    @NonNull
    public final TextView remarkView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, and
     * bit 0x1 marks a newly set ExamBean.
     */
    public long dirtyFlags = -1;

    public ActivityExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 27 slots, one more than
        // the highest index 26 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    //--------------------------
    // DATA BINDING 自动编译辅助
    //--------------------------

    public ActivityExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[11],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[14],
                (View) bindings[17],
                (View) bindings[21],
                (View) bindings[23],
                (View) bindings[19],
                (View) bindings[15],
                (View) bindings[25]
        );
        // Slots 0 to 9 are the root and the nine TextViews that carry bound text; their tags are
        // cleared once they have been located, since the tags only serve to find them during
        // mapping.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.totalScoreView = (TextView) bindings[2];
        this.totalScoreView.setTag(null);
        this.passingScoreView = (TextView) bindings[3];
        this.passingScoreView.setTag(null);
        this.durationView = (TextView) bindings[4];
        this.durationView.setTag(null);
        this.creditView = (TextView) bindings[5];
        this.creditView.setTag(null);
        this.attemptLimitView = (TextView) bindings[6];
        this.attemptLimitView.setTag(null);
        this.pastAttemptsView = (TextView) bindings[7];
        this.pastAttemptsView.setTag(null);
        this.timeRangeView = (TextView) bindings[8];
        this.timeRangeView.setTag(null);
        this.remarkView = (TextView) bindings[9];
        this.remarkView.setTag(null);

        // setRootTag ties this binding to the root view before invalidateAll requests the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExamBean(@Nullable ExamBean ExamBean) {
        // The bean is stored before the flag is set, so the pass scheduled by requestRebind reads
        // the new value; notifyPropertyChanged(22) uses the same id that setVariable routes to
        // this setter.
        this.examBean = ExamBean;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy-and-clear under the lock: a setExamBean call that lands while views are being
        // filled sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ExamBean examBean = this.examBean;
        java.lang.String passinggrade = null;
        java.lang.String endTime = null;
        java.lang.String datelimit = null;
        java.lang.String totalScore = null;
        java.lang.String numberLimit = null;
        java.lang.String remark = null;
        java.lang.String examCredit = null;
        java.lang.String startTime = null;
        java.lang.String pastNumber = null;
        java.lang.String name = null;

        // Mask 0x3 runs this block for a new bean or a full invalidation; for example totalScore
        // "100" becomes "100分", datelimit "90" becomes "90分钟" and numberLimit "3" becomes "3次".
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all ten locals stay null, and Java string concatenation then yields
            // the word null before each unit, e.g. "null分".
            if (examBean != null) {
                // read examBean.passinggrade
                passinggrade = examBean.getPassinggrade();
                // read examBean.endTime
                endTime = examBean.getEndTime();
                // read examBean.datelimit
                datelimit = examBean.getDatelimit();
                // read examBean.totalScore
                totalScore = examBean.getTotalScore();
                // read examBean.numberLimit
                numberLimit = examBean.getNumberLimit();
                // read examBean.remark
                remark = examBean.getRemark();
                // read examBean.examCredit
                examCredit = examBean.getExamCredit();
                // read examBean.startTime
                startTime = examBean.getStartTime();
                // read examBean.pastNumber
                pastNumber = examBean.getPastNumber();
                // read examBean.name
                name = examBean.getName();
            }

            // read examBean.passinggrade + '分'
            passinggrade = passinggrade + "分";
            // read examBean.datelimit + '分钟'
            datelimit = datelimit + "分钟";
            // read examBean.totalScore + '分'
            totalScore = totalScore + "分";
            // read examBean.numberLimit + '次'
            numberLimit = numberLimit + "次";
            // read examBean.examCredit + '分'
            examCredit = examCredit + "分";
            // read examBean.startTime + '～'
            startTime = startTime + "～";
            // read examBean.pastNumber + '次'
            pastNumber = pastNumber + "次";
            // read (examBean.startTime + '～') + (examBean.endTime)
            endTime = startTime + endTime;
        }

        // Uses the same mask as the computing block, so texts are written exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.totalScoreView, totalScore);
            TextViewBindingAdapter.setText(this.passingScoreView, passinggrade);
            TextViewBindingAdapter.setText(this.durationView, datelimit);
            TextViewBindingAdapter.setText(this.creditView, examCredit);
            TextViewBindingAdapter.setText(this.attemptLimitView, numberLimit);
            TextViewBindingAdapter.setText(this.pastAttemptsView, pastNumber);
            // endTime now holds the whole range, startTime plus ～ plus the end, so "09:00" and
            // "11:00" give "09:00～11:00"; name and remark are shown as read, without a suffix.
            TextViewBindingAdapter.setText(this.timeRangeView, endTime);
            TextViewBindingAdapter.setText(this.remarkView, remark);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter call or invalidateAll until the next executeBindings clears the
            // flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2, which the 0x3 mask
            // still covers.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 is the only variable accepted; any other id returns false and changes nothing.
        if (22 == variableId) {
            setExamBean((ExamBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }
}
