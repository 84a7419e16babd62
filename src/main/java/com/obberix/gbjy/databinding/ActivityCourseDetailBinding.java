/*
 * Holds the course detail page's views as final fields, plus four bindable variables that the
 * subclass reads when it binds. The constructor first hands its three leading arguments to
 * ViewDataBinding, then copies twenty views in parameter order. The four setters are abstract, so
 * the concrete subclass decides how each new value reaches the views. The two flags are primitive
 * booleans and start as false until set, while the handler and the course detail start as null.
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

import com.obberix.gbjy.course.CourseDetailActivity;
import com.obberix.gbjy.course.model.bean.CourseDetailBean;
import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.widget.video.IVideoPlayer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the course detail page (player, intro and comment tabs, ware and comment lists) and
 * the four variables the subclass binds: handler, course detail, and the viewShown and expanded
 * flags.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footerCourse;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout tabCourse;

  @NonNull
  public final RelativeLayout headerCourse;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final RecyclerView wareRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tabIntro;

  @NonNull
  public final TextView tabOrder;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView txtCredits;

  @NonNull
  public final TextView txtCurriculum;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final IVideoPlayer videoPlayer;

  /**
   * Read only when one of the three clickable views is tapped; while it is null, clicks do
   * nothing.
   */
  @Bindable
  public CourseDetailActivity.CourseDetailListener mCourseHandler;

  /**
   * Primitive boolean, so it defaults to false and setViewShown can never receive null. mExpanded
   * behaves the same way.
   */
  @Bindable
  public boolean mViewShown;

  @Bindable
  public CourseDetailBean mCourseDetail;

  @Bindable
  public boolean mExpanded;

  /**
   * The subclass passes the views in this exact parameter order.
   */
  public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footerCourse, EmptyView empty, ImageView star1, ImageView star2,
      ImageView star3, ImageView star4, ImageView star5, LinearLayout tabCourse,
      RelativeLayout headerCourse, RecyclerView commentRecycler, RecyclerView wareRecycler,
      SmartRefreshLayout refresh, TextView tabIntro, TextView tabOrder, TextView textProgress,
      TextView txtCredits, TextView txtCurriculum, TextView txtDuration, TextView txtType,
      IVideoPlayer videoPlayer) {
    // ViewDataBinding receives the binding component, the root view and the local field count. The
    // assignments after it only copy each view parameter into its field, so the parameter order
    // alone decides which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCourse = footerCourse;
    this.empty = empty;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.tabCourse = tabCourse;
    this.headerCourse = headerCourse;
    this.commentRecycler = commentRecycler;
    this.wareRecycler = wareRecycler;
    this.refresh = refresh;
    this.tabIntro = tabIntro;
    this.tabOrder = tabOrder;
    this.textProgress = textProgress;
    this.txtCredits = txtCredits;
    this.txtCurriculum = txtCurriculum;
    this.txtDuration = txtDuration;
    this.txtType = txtType;
    this.videoPlayer = videoPlayer;
  }

  /**
   * All four setters are abstract, and each takes the value for the matching m-prefixed field
   * above. The two object setters accept null, while the two boolean setters cannot.
   */
  public abstract void setCourseHandler(@Nullable CourseDetailActivity.CourseDetailListener courseHandler);

  public abstract void setViewShown(boolean viewShown);

  public abstract void setCourseDetail(@Nullable CourseDetailBean courseDetail);

  public abstract void setExpanded(boolean expanded);
}
