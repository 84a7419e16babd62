/*
 * Declares the views of an order screen, three images, a header layout and a RecyclerView for the
 * order list, together with a bindable JfOrderViewModel. The constructor only stores the view
 * references a subclass passes in, and the subclass provides setViewModel.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obberix.gbjy.mine.viewmodel.JfOrderViewModel;

public abstract class ActivityJfOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView orderList;

  @Bindable
  public JfOrderViewModel mViewModel;

  /**
   * The parameter order decides which slot becomes which image, so the subclass must pass the
   * left, middle and right images in that order, then the header and the list.
   */
  public ActivityJfOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView middleImage, ImageView rightImage, RelativeLayout headerLayout,
      RecyclerView orderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.middleImage = middleImage;
    this.rightImage = rightImage;
    this.headerLayout = headerLayout;
    this.orderList = orderList;
  }

  public abstract void setViewModel(@Nullable JfOrderViewModel viewModel);
}
