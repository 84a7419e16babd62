/*
 * Holds the views of a training detail screen: a header, three tabs with their texts, a pair of
 * course type texts, a RecyclerView and an EmptyView. The constructor stores each view once in a
 * public final field. Four bindable values come in through abstract setters that the subclass
 * implements: an empty flag, a TrainDataViewModel, a tab listener nested in TrainDetailActivity,
 * and the selected tab number.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.train.TrainDetailActivity;

/**
 * Base binding for the train detail screen: the header texts, the three tabs (courses, works,
 * exams) with their texts, the required/elective switch and the shared list.
 */
public abstract class ActivityTrainDetailBinding extends ViewDataBinding {
  /**
   * This sits beside the RecyclerView. Both are fields here, so code can toggle either one
   * directly.
   */
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView levelImage;

  /**
   * Holds the required and elective texts; shown only on the course tab.
   */
  @NonNull
  public final LinearLayout courseTypeLayout;

  /**
   * The course tab: a click selects position 0.
   */
  @NonNull
  public final LinearLayout tabTwoLayout;

  /**
   * The exam tab: a click selects position 2.
   */
  @NonNull
  public final LinearLayout tabOneLayout;

  /**
   * The work tab: a click selects position 1.
   */
  @NonNull
  public final LinearLayout tabThreeLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView electiveTabText;

  @NonNull
  public final TextView requiredTabText;

  @NonNull
  public final TextView firstTabText;

  @NonNull
  public final TextView thirdTabText;

  @NonNull
  public final TextView organizerText;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView signUpPeriodText;

  @NonNull
  public final TextView headerTitleText;

  @NonNull
  public final TextView trainPeriodText;

  @NonNull
  public final TextView secondTabText;

  /**
   * True shows the empty view in place of the list.
   */
  @Bindable
  public boolean empty;

  /**
   * Starts null, and setViewModel accepts null.
   */
  @Bindable
  public TrainDataViewModel viewModel;

  /**
   * This type is nested in TrainDetailActivity, so this binding depends on that activity class. It
   * is null until setListener runs.
   */
  @Bindable
  public TrainDetailActivity.TabListener listener;

  /**
   * The selected tab: 0, 1 or 2.
   */
  @Bindable
  public int status;

  /**
   * tabTwoLayout comes before tabOneLayout. secondTabText comes last, after the header texts, and
   * is not next to firstTabText and thirdTabText. The subclass must keep this exact order, because
   * views of the same type passed swapped still compile.
   */
  public ActivityTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, ImageView leftImage, ImageView middleImage, ImageView levelImage,
      LinearLayout courseTypeLayout, LinearLayout tabTwoLayout, LinearLayout tabOneLayout,
      LinearLayout tabThreeLayout, RelativeLayout headerLayout, RecyclerView recyclerView,
      TextView electiveTabText, TextView requiredTabText, TextView firstTabText,
      TextView thirdTabText, TextView organizerText, TextView introductionText,
      TextView signUpPeriodText, TextView headerTitleText, TextView trainPeriodText,
      TextView secondTabText) {
    // Must come first in Java, before the twenty final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.levelImage = levelImage;
    this.courseTypeLayout = courseTypeLayout;
    this.tabTwoLayout = tabTwoLayout;
    this.tabOneLayout = tabOneLayout;
    this.tabThreeLayout = tabThreeLayout;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.electiveTabText = electiveTabText;
    this.requiredTabText = requiredTabText;
    this.firstTabText = firstTabText;
    this.thirdTabText = thirdTabText;
    this.organizerText = organizerText;
    this.introductionText = introductionText;
    this.signUpPeriodText = signUpPeriodText;
    this.headerTitleText = headerTitleText;
    this.trainPeriodText = trainPeriodText;
    this.secondTabText = secondTabText;
  }

  /**
   * empty and status are primitives, so they start as false and 0 before any setter runs. That
   * makes 0 the selected tab from the start.
   */
  public abstract void setEmpty(boolean empty);

  public abstract void setViewModel(@Nullable TrainDataViewModel viewModel);

  public abstract void setListener(@Nullable TrainDetailActivity.TabListener listener);

  /**
   * Takes any int. Nothing in this class limits the value to 0, 1 or 2.
   */
  public abstract void setStatus(int status);
}
