/*
 * Declares a course ware row with title and subtitle text views and three bindable values:
 * selected, title and subtitle. The constructor stores the two views; the three setters are
 * abstract, and the matching public fields are marked bindable.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCourseWareBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;

    public ItemCourseWareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setSelected(boolean selected);
    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
      @Bindable
      public boolean selected;
      @Bindable
      public String title;
      @Bindable
      public String subtitle;
}
