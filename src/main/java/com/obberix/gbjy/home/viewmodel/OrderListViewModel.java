/*
 * Loads the orders for a given order number and turns each returned bean into a numbered row for
 * the view. A loading indicator is shown before the request and dismissed on both paths, and a
 * failure also shows a short toast. onCleared cancels the repository.
 */
package com.obberix.gbjy.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.home.model.bean.OrderBean;
import com.obberix.gbjy.home.viewmodel.viewdata.OrderDataViewModel;

import app.home.model.OrderModel;

import java.util.ArrayList;
import java.util.List;

import api.Callback;

import app.util.ToastUtils;

public class OrderListViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderDataViewModel>> ordersLiveData = new MutableLiveData<>();
    public OrderModel repository = new OrderModel();

    public void loadOrders(String orderNo) {
        showLoadingEvent.setValue("");
        repository.fetchOrders(orderNo, new Callback<List<OrderBean>>() {
            @Override
            public void onError(Throwable thr) {
                dismissLoadingEvent.setValue("");
                ToastUtils.showShortToast("加载失败");
            }

            @Override
            public void onSuccess(List<OrderBean> bean) {
                List<OrderDataViewModel> orderItems = new ArrayList<>();
                for(int i = 0; i < bean.size(); ++i){
                    OrderBean orderBean = bean.get(i);
                    OrderDataViewModel item = new OrderDataViewModel();
                    // Positions are one-based: the first bean gets pos 1 and the third gets pos 3.
                    item.pos = i + 1;
                    item.name = orderBean.getName();
                    item.num = orderBean.getNum();
                    orderItems.add(item);
                }
                ordersLiveData.setValue(orderItems);
                // Dismissed after the rows are published, so the indicator stays up until the list
                // has been set.
                dismissLoadingEvent.setValue("");
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.cancel();
    }
}
