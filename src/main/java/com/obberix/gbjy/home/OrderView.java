/*
 * List item for one order: it binds OrderDataViewModel into item_order as the layout's viewModel
 * variable, and tapping an item does nothing.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.view.View;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.customview.BaseCustomView;
import com.obberix.gbjy.databinding.ItemOrderBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;

public class OrderView extends BaseCustomView<ItemOrderBinding, OrderDataViewModel> {

    public OrderView(Context context) {
        super(context);
    }

    /**
     * item单击事件
     */
    @Override
    public void onItemClick(View item) {

    }

    /**
     * 绑定数据
     */
    @Override
    public void setDataToView(OrderDataViewModel data) {
        getDataBinding().setViewModel(data);
    }

    /**
     * 返回自定义view的layout
     */
    @Override
    public int getViewLayoutId() {
        return R.layout.item_order;
    }

}
