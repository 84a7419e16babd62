/*
 * Holds the views of a profile screen with a radar chart, including the custom RadarView and
 * EmptyView. The subclass passes each view to the constructor, which stores it in a public final
 * field that is fixed from then on. Two bindable values, a user info bean and an image url string,
 * come in through abstract setters that the subclass implements.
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

import com.obberix.gbjy.home.EmptyView;
import com.obberix.gbjy.mine.model.bean.UserInfoBean;
import com.obberix.gbjy.widget.RadarView;

/**
 * Learning profile: user header, two tabs (radar chart of dimensions, list of bar charts) and the
 * empty view of the list tab.
 */
public abstract class ActivityIntelligentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Indicator under the list tab.
   */
  @NonNull
  public final ImageView listContainer;

  /**
   * Indicator under the chart tab.
   */
  @NonNull
  public final ImageView dimensionInfoLayout;

  @NonNull
  public final ImageView minDimensionIcon;

  @NonNull
  public final ImageView maxDimensionIcon;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LinearLayout listTab;

  @NonNull
  public final LinearLayout chartTab;

  /**
   * This is a custom chart view. No bindable variable in this class carries chart data, so
   * whatever fills it works on this field directly.
   */
  @NonNull
  public final RadarView radarChart;

  @NonNull
  public final RelativeLayout radarLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView listTabText;

  @NonNull
  public final TextView zfText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView chartTabText;

  @NonNull
  public final TextView minDimensionText;

  @NonNull
  public final TextView maxDimensionText;

  @NonNull
  public final View divider;

  /**
   * Set through setUserInfo, whose name drops the m prefix. Both bindable fields start null.
   */
  @Bindable
  public UserInfoBean mUserInfo;

  @Bindable
  public String mImageUrl;

  /**
   * There are six ImageViews and seven TextViews here, and each group is interchangeable to the
   * compiler. The subclass must keep this exact parameter order, or views end up swapped without
   * an error.
   */
  public ActivityIntelligentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyView emptyView, ImageView backImage, ImageView avatarImage,
      ImageView listContainer, ImageView dimensionInfoLayout, ImageView minDimensionIcon,
      ImageView maxDimensionIcon, LinearLayout chartContainer, LinearLayout listTab,
      LinearLayout chartTab, RadarView radarChart, RelativeLayout radarLayout,
      RelativeLayout titleLayout, TextView titleText, TextView listTabText, TextView zfText,
      TextView userNameText, TextView chartTabText, TextView minDimensionText,
      TextView maxDimensionText, View divider) {
    // This call must come first. The views below are assigned only after ViewDataBinding has the
    // root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.avatarImage = avatarImage;
    this.listContainer = listContainer;
    this.dimensionInfoLayout = dimensionInfoLayout;
    this.minDimensionIcon = minDimensionIcon;
    this.maxDimensionIcon = maxDimensionIcon;
    this.chartContainer = chartContainer;
    this.listTab = listTab;
    this.chartTab = chartTab;
    this.radarChart = radarChart;
    this.radarLayout = radarLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.listTabText = listTabText;
    this.zfText = zfText;
    this.userNameText = userNameText;
    this.chartTabText = chartTabText;
    this.minDimensionText = minDimensionText;
    this.maxDimensionText = maxDimensionText;
    this.divider = divider;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  /**
   * Only the url string is stored. Turning it into a picture is not done in this class.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);
}
