package com.obberix.gbjy.base.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import customview.ICustomView;

/**
 * A list row built from its own binding layout. A tap on the row reaches onClick, which passes it
 * to onItemClick unless a subclass overrides it.
 */
public abstract class BaseCustomView<VB extends ViewDataBinding, S extends BaseCustomViewModel>
        extends LinearLayout implements ICustomView<S>, View.OnClickListener {

    private VB dataBinding;

    private S viewModel;

    public BaseCustomView(Context context) {
        super(context);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getViewLayoutId(), this, false);
        dataBinding.getRoot().setOnClickListener(this);
        addView(dataBinding.getRoot());
        initViews(dataBinding.getRoot());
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

    /**
     * 返回自定义view的layout
     */
    public abstract int getViewLayoutId();

    /**
     * 绑定数据
     */
    public abstract void setDataToView(S data);
}
