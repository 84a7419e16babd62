package com.obberix.gbjy.base.customview;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A BaseNoClickCustomView whose row takes taps: a tap reaches onClick, which passes it to
 * onItemClick unless a subclass overrides it.
 */
public abstract class BaseCustomView<VB extends ViewDataBinding, S extends BaseCustomViewModel>
        extends BaseNoClickCustomView<VB, S> implements View.OnClickListener {

    public BaseCustomView(Context context) {
        super(context);
        getDataBinding().getRoot().setOnClickListener(this);
        initViews(getDataBinding().getRoot());
    }

    @Override
    public void onClick(View v) {
        onItemClick(v);
    }

    /**
     * item单击事件
     */
    public void onItemClick(View item) {
    }

    /**
     * Runs once, after the row layout is inflated.
     */
    public void initViews(View convertView) {
    }
}
