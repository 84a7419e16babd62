/*
 * Declares the view fields and the bindable navigator variable of a course detail layout, leaving
 * the handler setter and all binding work to a subclass.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obberix.gbjy.course.CourseThreeDetailActivity;

public abstract class ActivityCourseDetailThreeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageCourse;
  @NonNull
  public final android.widget.RelativeLayout layoutBackIntroOrder;
  @NonNull
  public final android.widget.TextView txtCurriculum;
  @NonNull
  public final android.widget.TextView previous;
  @NonNull
  public final android.widget.TextView next;
  @NonNull
  public final android.widget.TextView txtCollege;

  /**
   * Holds the current navigator; the subclass shown reads it only at click time, so it may stay
   * null until set.
   */
  @Bindable
  public CourseThreeDetailActivity.WareNavigator mActivityHandler;

  /**
   * Stores the views already found in the inflated layout in final fields and passes the local
   * field count straight to ViewDataBinding.
   */
  public ActivityCourseDetailThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageCourse
      , android.widget.RelativeLayout layoutBackIntroOrder
      , android.widget.TextView txtCurriculum
      , android.widget.TextView previous
      , android.widget.TextView next
      , android.widget.TextView txtCollege
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCourse = imageCourse;
    this.layoutBackIntroOrder = layoutBackIntroOrder;
    this.txtCurriculum = txtCurriculum;
    this.previous = previous;
    this.next = next;
    this.txtCollege = txtCollege;
  }
  /**
   * Setter for mActivityHandler, left abstract here.
   */
  public abstract void setActivityHandler(@Nullable CourseThreeDetailActivity.WareNavigator ActivityHandler);
}
