/*
 * Declares the bound fields of a screen with six AutoWidthImageView images, a RelativeLayout and
 * an INormalVideoPlayer, plus one bindable TenYearsViewModel. The subclass's setter stores the
 * model and schedules a rebind that passes it to the included back bar.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.TenYearsViewModel;
import com.obberix.gbjy.widget.AutoWidthImageView;
import com.obberix.gbjy.widget.video.INormalVideoPlayer;

public abstract class ActivityTenYearBinding extends ViewDataBinding {
  @NonNull
  public final AutoWidthImageView image1;

  @NonNull
  public final AutoWidthImageView image2;

  @NonNull
  public final AutoWidthImageView image3;

  @NonNull
  public final AutoWidthImageView image4;

  @NonNull
  public final AutoWidthImageView image5;

  @NonNull
  public final AutoWidthImageView image6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final INormalVideoPlayer videoPlayer;

  /**
   * Read by executeBindings in the subclass. Assign it through setViewModel, since writing the
   * field directly sets no dirty bit and triggers no rebind.
   */
  @Bindable
  public TenYearsViewModel mViewModel;

  /**
   * Stores the views in the order given; the subclass chooses which slot goes to each parameter.
   */
  public ActivityTenYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoWidthImageView image1, AutoWidthImageView image2, AutoWidthImageView image3,
      AutoWidthImageView image4, AutoWidthImageView image5, AutoWidthImageView image6,
      RelativeLayout relativeLayout, INormalVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.relativeLayout = relativeLayout;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable TenYearsViewModel viewModel);
}
