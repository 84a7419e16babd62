/*
 * Declares the preview dialog binding: a photo pager, a root layout, and caption and label text
 * views, all set once in the constructor. It also has a nullable String caption variable, whose
 * setter and rebind the subclass supplies.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.widget.viewpictures.PhotoViewPager;

public abstract class DialogPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoViewPager photoPager;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView labelView;

  /**
   * This is the only bindable value; the pager and the label have no bound value in this class.
   */
  @Bindable
  public String mCaption;

  public DialogPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoViewPager photoPager, RelativeLayout rootLayout, TextView captionView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoPager = photoPager;
    this.rootLayout = rootLayout;
    this.captionView = captionView;
    this.labelView = labelView;
  }

  public abstract void setCaption(@Nullable String Caption);
}
