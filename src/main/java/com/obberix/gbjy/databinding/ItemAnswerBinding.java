/*
 * Declares an answer-option row with an icon, a container and a content text view, plus the option
 * value it shows. The constructor only stores the three views, and setOption is abstract.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemAnswerBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView iconView;
  @NonNull
  public final android.widget.RelativeLayout optionContainer;
  @NonNull
  public final android.widget.TextView contentText;

    public ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.RelativeLayout optionContainer
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.optionContainer = optionContainer;
        this.contentText = contentText;
    }
    public abstract void setOption(@Nullable com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean option);
      /**
       * Read by the implementation's executeBindings; assign it through setOption so that a rebind
       * is scheduled.
       */
      @Bindable
      public com.obberix.gbjy.exam.model.bean.ExamAnswerBean.ExamInfoListBean.ExamOptionBean mOption;
}
