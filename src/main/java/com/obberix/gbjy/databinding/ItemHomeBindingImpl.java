/*
 * Binds one course data object to a course list item: cover image, name, standard, duration,
 * credits, nature tag, progress and chosen status. setCourseData stores the object and sets dirty
 * bit 0. executeBindings turns the course's coded string fields into labels, a color, a background
 * and a visibility, then writes them all at once. The type, nature and chooseStudy codes are
 * compared with the strings "1" or "2", so any other value, null included, takes the else branch.
 * Apart from the three text views declared here, the views are fields inherited from
 * ItemHomeBinding.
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

public class ItemHomeBindingImpl extends ItemHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id item_home_9 is found by id and stored at index 9 of the 10-entry bindings
    // array; it is passed to the superclass but receives no values here.
    sViewsWithIds.put(R.id.item_home_9, 9);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView natureText;

  // bit 0: courseData, bit 1: full rebind
  public long mDirtyFlags = -1;

  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void setCourseData(@Nullable CourseDataViewModel courseData) {
    this.mCourseData = courseData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CourseDataViewModel courseData = mCourseData;
    String courseDataCourseUrl = null;
    String courseDataCourseStandard = null;
    String courseDataCourseName = null;
    String courseDataType = null;
    String courseDataCourseNature = null;
    String courseDataCourseTimelength = null;
    String courseDataChooseStudy = null;
    String courseDataCredits = null;
    String durationLabel = null;
    String creditsLabel = null;
    String natureLabel = null;
    Drawable natureBackground = null;
    String statusLabel = null;
    int statusColor = 0;
    int statusVisibility = 0;
    boolean typeIsOne = false;
    String progressLabel = null;

    // Mask 0x3 covers the courseData bit and the full rebind bit, and either one recomputes every
    // label. With a null courseData all codes are null, so each check is false and the duration
    // and credits labels begin with the text null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (courseData != null) {
          courseDataCourseUrl = courseData.courseUrl;
          courseDataCourseStandard = courseData.courseStandard;
          courseDataCourseName = courseData.courseName;
          courseDataType = courseData.type;
          courseDataCourseNature = courseData.courseNature;
          courseDataCourseTimelength = courseData.courseTimelength;
          courseDataChooseStudy = courseData.chooseStudy;
          courseDataCredits = courseData.credits;
        }

        typeIsOne = "1".equals(courseDataType);
        boolean typeIsTwo = "2".equals(courseDataType);
        boolean isCompulsory = "1".equals(courseDataCourseNature);
        // For courseTimelength "45" the duration label is 45 followed by its fixed suffix; credits
        // get their own suffix the same way.
        durationLabel = courseDataCourseTimelength + "分钟";
        boolean isChosen = "1".equals(courseDataChooseStudy);
        creditsLabel = courseDataCredits + "学分";
        if((dirtyFlags & 0x3L) != 0) {
            if(typeIsOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    // Bit 0x40 marks that type is not "1" and opens the progress read further
                    // down.
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(typeIsTwo) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isCompulsory) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isChosen) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        // the status label is hidden for type "2"
        statusVisibility = ((typeIsTwo) ? (8) : (0));
        // Nature "1" selects the compulsory text and bg_label_required; anything else selects the
        // other text and bg_tab_normal_round.
        natureLabel = ((isCompulsory) ? ("必修") : ("选修"));
        natureBackground = AppCompatResources.getDrawable(natureText.getContext(), isCompulsory ? R.drawable.bg_label_required : R.drawable.bg_tab_normal_round);
        // chooseStudy "1" selects the chosen text and the home_course_required color; anything
        // else selects the other text and text_gray.
        statusLabel = ((isChosen) ? ("已选") : ("未选"));
        statusColor = getColorFromResource(statusText, isChosen ? R.color.home_course_required : R.color.text_gray);
    }

    // course progress is only read when type is not "1"
    if ((dirtyFlags & 0x40L) != 0) {
        // Example: type "2" sets 0x40, so progressLabel becomes the course's progress text, and
        // the status text gets visibility 8 (View.GONE) instead of 0 (View.VISIBLE).
        if (courseData != null) {
          progressLabel = courseData.courseProgress;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Type "1" skips the progress read and shows an empty progress text instead.
        if (typeIsOne) {
          progressLabel = "";
        }
    }
    else {
        progressLabel = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Every view is written whenever the mask matched, so one changed course rewrites all of
      // them.
      ImageBindingAdapter.loadRoundImage(this.coverImage, courseDataCourseUrl);
      TextViewBindingAdapter.setText(this.standardText, courseDataCourseStandard);
      TextViewBindingAdapter.setText(this.durationText, durationLabel);
      ViewBindingAdapter.setBackground(this.natureText, natureBackground);
      TextViewBindingAdapter.setText(this.natureText, natureLabel);
      TextViewBindingAdapter.setText(this.progressText, progressLabel);
      TextViewBindingAdapter.setText(this.statusText, statusLabel);
      this.statusText.setTextColor(statusColor);
      this.statusText.setVisibility(statusVisibility);
      TextViewBindingAdapter.setText(this.nameText, courseDataCourseName);
      TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 2L is the full rebind bit, which alone satisfies the 0x3 mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes 1 and 5 to 9 go to the superclass fields, 2 to 4 to the three fields declared here,
    // and 0 is the root layout.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1], (RelativeLayout) bindings[9],
        (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    this.coverImage.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.standardText = (TextView) bindings[2];
    this.standardText.setTag(null);
    this.durationText = (TextView) bindings[3];
    this.durationText.setTag(null);
    this.natureText = (TextView) bindings[4];
    this.natureText.setTag(null);
    this.progressText.setTag(null);
    this.statusText.setTag(null);
    this.nameText.setTag(null);
    this.creditsText.setTag(null);
    setRootTag(root);
    // Called only after the fields above are assigned, so the scheduled full pass finds every
    // view.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass is told of 0 observed fields, so there is never a field change to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 14 is the one setCourseData reports through notifyPropertyChanged; any other id is
    // rejected with false.
    if (14 == variableId) {
      setCourseData((CourseDataViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
