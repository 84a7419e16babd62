/*
 * Holds the views of the app's main shell: a pager and four bottom tabs, each built from a layout,
 * an icon and a label. All of them are stored once by the constructor in public final fields, so
 * code can restyle any one tab's icon or label by field. The owning activity and its view model
 * come in through two abstract setters.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.MainViewModel;
import com.obberix.gbjy.base.NoScollViewPager;

/**
 * The main screen: the page holder and the four bottom tabs (home, course, train list, mine), each
 * a layout with an icon and a label.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTrain;

  @NonNull
  public final LinearLayout courseTab;

  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final LinearLayout mineTab;

  @NonNull
  public final LinearLayout trainListTab;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvTrain;

  /**
   * The pager is the project's own NoScollViewPager type, not the stock ViewPager type.
   */
  @NonNull
  public final NoScollViewPager viewPager;

  /**
   * The tab clicks call switchTab on this activity; while it is null, clicks do nothing.
   */
  @Bindable
  public MainActivity activity;

  /**
   * The field is named mViewModel while its setter is setViewModel. Writing the field directly
   * skips whatever that setter triggers.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * Each group of four parameters follows the order course, home, mine, train. Keep that order in
   * the subclass's call, since views of one type passed swapped still compile.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, ImageView ivHome, ImageView ivMine, ImageView ivTrain,
      LinearLayout courseTab, LinearLayout homeTab, LinearLayout mineTab,
      LinearLayout trainListTab, TextView tvCourse, TextView tvHome, TextView tvMine,
      TextView tvTrain, NoScollViewPager viewPager) {
    // Must run first. ViewDataBinding gets the root view and the local field count before any view
    // field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivTrain = ivTrain;
    this.courseTab = courseTab;
    this.homeTab = homeTab;
    this.mineTab = mineTab;
    this.trainListTab = trainListTab;
    this.tvCourse = tvCourse;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvTrain = tvTrain;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
