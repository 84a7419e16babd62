/*
 * Declares an exam option row binding with two bindable variables, an ExamOptionBean option and a
 * selected flag. It also holds an icon, a container layout and a content text view, all passed in
 * already located. Both setters are abstract; the implementation stores each value and refreshes
 * only the views that depend on it.
 */
package com.obberix.gbjy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.exam.model.bean.ExamAnswerBean;

public abstract class ItemExamingBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ExamAnswerBean.ExamInfoListBean.ExamOptionBean mOption;
    @Bindable
    public boolean mSelected;

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView contentView;

    public ItemExamingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.RelativeLayout container
        , android.widget.TextView contentView
    ) {
        // Gives ViewDataBinding the component, root and observed-field count before the three
        // views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.contentView = contentView;
     }

    public abstract void setOption(@Nullable ExamAnswerBean.ExamInfoListBean.ExamOptionBean Option);

    public abstract void setSelected(boolean Selected);
}
