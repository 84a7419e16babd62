package com.obberix.gbjy.base.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import customview.ICustomView;

/**
 * A list row built from its own binding layout, without a click listener on the row.
 */
public abstract class BaseNoClickCustomView<VB extends ViewDataBinding, S extends BaseCustomViewModel>
        extends LinearLayout implements ICustomView<S> {

    private VB dataBinding;

    private S viewModel;

    public BaseNoClickCustomView(Context context) {
        super(context);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getViewLayoutId(), this, false);
        addView(dataBinding.getRoot());
    }

    /**
     * Keeps the item and hands it to setDataToView; the bindings run at once.
     */
    @Override
    public void setData(S data) {
        viewModel = data;
        setDataToView(data);
        dataBinding.executePendingBindings();
    }

    public VB getDataBinding() {
        return dataBinding;
    }

    public S getViewModel() {
        return viewModel;
    }

    /**
     * 返回自定义view的layout
     */
    public abstract int getViewLayoutId();

    /**
     * 绑定数据
     */
    public abstract void setDataToView(S data);
}
