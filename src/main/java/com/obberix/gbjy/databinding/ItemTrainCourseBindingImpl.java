/*
 * Binds one course row: a CourseDataViewModel set via setCourseData or setVariable becomes an
 * image load, a required/elective label with its background, and the progress, credit, teacher and
 * name texts. Setters and invalidateAll mark mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the flags, derives every value from one read of courseData,
 * and writes the views only when bit 0 or 1 was set. Two views found by id alone fill slots 7 and
 * 8 of the nine-slot binding array.
 */
package com.obberix.gbjy.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;
import com.obberix.gbjy.R;

import bindingadapter.ImageBindingAdapter;

public class ItemTrainCourseBindingImpl extends ItemTrainCourseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression are located by id into these slots, so they
        // get no setTag(null) in the constructor.
        sViewsWithIds.put(R.id.item_train_course_7, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mBtnStyle;

    public ItemTrainCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the bound views at 1 to 6, and the two id-only views at 7 and
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTrainCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[5]
            , (RelativeLayout) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mIgvImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is kept in this class rather than passed to the superclass; it carries the nature
        // label and its background.
        this.mBtnStyle = (TextView) bindings[6];
        this.mBtnStyle.setTag(null);
        this.mIgvNum.setTag(null);
        this.mIgvPrice.setTag(null);
        this.mPriceTv.setTag(null);
        this.mTvTitle.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every view assigned; it replaces the all-ones start
        // value with the full-rebind bit.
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
        // Any other id returns false without touching state; a value that is not a
        // CourseDataViewModel fails the cast under this id.
        if (81 == variableId) {
            setCourseData((CourseDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseData(@Nullable CourseDataViewModel CourseData) {
        this.courseData = CourseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running mid-bind adds new bits and
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDataViewModel courseData = this.courseData;
        long changed = dirtyFlags & 0x3L;
        String courseDataCourseName;
        String courseUrl;
        String courseTeacher;
        String natureText;
        Drawable natureBackground;
        String creditsText;
        String progressText;
        boolean teacherMissing;

        if (changed != 0) {
            String courseNature;
            String courseProgress;
            String credits;
            if (courseData != null) {
                courseNature = courseData.courseNature;
                courseDataCourseName = courseData.courseName;
                courseProgress = courseData.courseProgress;
                credits = courseData.credits;
                courseUrl = courseData.courseUrl;
                courseTeacher = courseData.courseTeacher;
            } else {
                courseTeacher = null;
                courseNature = null;
                courseDataCourseName = null;
                courseProgress = null;
                credits = null;
                courseUrl = null;
            }

            // Only the exact string "1" counts as required; null or any other value selects
            // elective.
            boolean courseDataCourseNatureEquals1 = "1".equals(courseNature);
            // Null fields concatenate as "null": a null progress gives "进度：null%" and a null
            // credits value gives "学分：null".
            String progressPrefix = "进度：" + courseProgress;
            creditsText = "学分：" + credits;
            // The teacher is the one field guarded against null, so a missing teacher yields just
            // "主讲人：" rather than "主讲人：null".
            teacherMissing = courseTeacher == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseDataCourseNatureEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= teacherMissing ? 0x20L : 0x10L;
            }

            // The drawable is resolved with the label view's own context: "1" picks
            // bg_label_required, anything else bg_tab_normal_round.
            natureBackground = AppCompatResources.getDrawable(mBtnStyle.getContext(), courseDataCourseNatureEquals1 ? R.drawable.bg_label_required : R.drawable.bg_tab_normal_round);
            natureText = courseDataCourseNatureEquals1 ? "必修" : "选修";
            // Example: courseProgress "40" becomes "进度：40%".
            progressText = progressPrefix + "%";
        } else {
            courseTeacher = null;
            natureText = null;
            courseDataCourseName = null;
            teacherMissing = false;
            progressText = null;
            creditsText = null;
            natureBackground = null;
            courseUrl = null;
        }
        long bound = dirtyFlags & 0x3L;
        // Computed outside the changed branch but still null when nothing is dirty, which matches
        // the guard on the writes below.
        String teacherText = bound != 0 ? "主讲人：" + (teacherMissing ? "" : courseTeacher) : null;
        if (bound != 0) {
            // The image loader receives courseUrl as is, including null when courseData is null.
            ImageBindingAdapter.loadImage(this.mIgvImage, courseUrl);
            ViewBindingAdapter.setBackground(this.mBtnStyle, natureBackground);
            TextViewBindingAdapter.setText(this.mBtnStyle, natureText);
            TextViewBindingAdapter.setText(this.mIgvNum, progressText);
            TextViewBindingAdapter.setText(this.mIgvPrice, creditsText);
            TextViewBindingAdapter.setText(this.mPriceTv, teacherText);
            TextViewBindingAdapter.setText(this.mTvTitle, courseDataCourseName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    // dirty flag: bit 0 marks a changed variable, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
