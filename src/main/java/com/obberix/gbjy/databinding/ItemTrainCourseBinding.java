/*
 * Declares the views of a training-course row and its courseData variable. The constructor only
 * stores the views it is handed, in parameter order. Binding the course data is left to a subclass
 * through setCourseData.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.viewdata.CourseDataViewModel;
import com.obberix.gbjy.widget.RoundImageView;

/**
 * Base binding for a course row of a training class: cover, title, teacher, progress and credits.
 */
public abstract class ItemTrainCourseBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView mIgvImage;

  @NonNull
  public final RelativeLayout mItemLayout;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View mDivider;

  /**
   * Shows the study progress.
   */
  @NonNull
  public final TextView mIgvNum;

  /**
   * Shows the credits.
   */
  @NonNull
  public final TextView mIgvPrice;

  /**
   * Shows the teacher.
   */
  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Null until setCourseData is called.
   */
  @Bindable
  public CourseDataViewModel courseData;

  /**
   * The views must arrive in the same order as the fields, because each parameter is assigned to
   * the field of the same position.
   */
  public ItemTrainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView mIgvImage, RelativeLayout mItemLayout, View mDivider, TextView mIgvNum,
      TextView mIgvPrice, TextView mPriceTv, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIgvImage = mIgvImage;
    this.mItemLayout = mItemLayout;
    this.mDivider = mDivider;
    this.mIgvNum = mIgvNum;
    this.mIgvPrice = mIgvPrice;
    this.mPriceTv = mPriceTv;
    this.mTvTitle = mTvTitle;
  }

  public abstract void setCourseData(@Nullable CourseDataViewModel courseData);
}
