/*
 * Abstract binding base for a course card that keeps final references to its cover, info container
 * and four text views, plus one bindable CourseDataViewModel. A concrete subclass passes the views
 * in constructor order and implements setCourseData to move the course data into them.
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
 * One course card: cover, name, credits, progress and the chosen/not-chosen status.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView creditsText;

  @Bindable
  public CourseDataViewModel mCourseData;

  /**
   * coverImage must be a RoundImageView, so the subclass casts its slot to that type; the four
   * TextViews are positional, and swapping any two still compiles.
   */
  public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, RelativeLayout infoLayout, TextView progressText,
      TextView statusText, TextView nameText, TextView creditsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.progressText = progressText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.creditsText = creditsText;
  }

  public abstract void setCourseData(@Nullable CourseDataViewModel courseData);
}
