/*
 * Holds the exam detail screen's views in seventeen final fields, set once by the constructor,
 * plus one bindable variable, examBean. The five label TextViews and the six divider Views are
 * kept as fields next to the header pieces and buttons. setExamBean is abstract, so the concrete
 * subclass decides how a new bean reaches the views.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.exam.model.bean.ExamBean;

/**
 * Views of the exam detail screen around the texts that the subclass fills from examBean: header
 * image, back and start buttons, the row labels and their dividers.
 */
public abstract class ActivityExamDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView stampImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView startExam;

  @NonNull
  public final TextView totalScoreLabel;

  @NonNull
  public final TextView passingScoreLabel;

  @NonNull
  public final TextView durationLabel;

  @NonNull
  public final TextView timeRangeLabel;

  @NonNull
  public final TextView attemptLimitLabel;

  @NonNull
  public final TextView titleText;

  /**
   * divider1 to divider6 are typed as plain View. Only View methods, such as setVisibility, can be
   * used on them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @Bindable
  public ExamBean examBean;

  /**
   * The subclass passes slots 12, 13, 11, 10, 26, 16, 18, 20, 24, 22, 14, 17, 21, 23, 19, 15 and
   * 25 in this order.
   */
  public ActivityExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, ImageView stampImage, ImageView back, RelativeLayout titleBar,
      TextView startExam, TextView totalScoreLabel, TextView passingScoreLabel,
      TextView durationLabel, TextView timeRangeLabel, TextView attemptLimitLabel,
      TextView titleText, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6) {
    // The parameter order fixes which view ends up in which field. A subclass that passed two
    // TextViews, or two dividers, in the wrong order would swap them silently, because the types
    // still match.
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.stampImage = stampImage;
    this.back = back;
    this.titleBar = titleBar;
    this.startExam = startExam;
    this.totalScoreLabel = totalScoreLabel;
    this.passingScoreLabel = passingScoreLabel;
    this.durationLabel = durationLabel;
    this.timeRangeLabel = timeRangeLabel;
    this.attemptLimitLabel = attemptLimitLabel;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
  }

  public abstract void setExamBean(@Nullable ExamBean examBean);
}
