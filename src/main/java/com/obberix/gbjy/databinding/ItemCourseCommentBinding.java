/*
 * Declares the like icon and actions layout of a course comment row, plus the comment it shows.
 * The constructor only stores the two views; setComment is abstract, and mComment is the value an
 * implementation reads when it rebinds.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemCourseCommentBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView likeIcon;
  @NonNull
  public final android.widget.LinearLayout actionsLayout;

    public ItemCourseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView likeIcon
        , android.widget.LinearLayout actionsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeIcon = likeIcon;
        this.actionsLayout = actionsLayout;
    }
    public abstract void setComment(@Nullable com.obberix.gbjy.course.model.bean.CourseCommentBean comment);
      @Bindable
      public com.obberix.gbjy.course.model.bean.CourseCommentBean mComment;
}
