/*
 * Declares a course type label view and a bindable selected flag; the constructor stores the
 * label, and setSelected is abstract, so an implementation decides how selection changes the
 * label.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemCourseTypeBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.TextView label;

    public ItemCourseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setSelected(boolean selected);
      @Bindable
      public boolean mSelected;
}
