/*
 * Lazily built list of orders of one type: initView loads orders for orderType, passes the type to
 * the layout and shows each emission of ordersLiveData through OrderAdapter.
 */
package com.obberix.gbjy.home;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentOrderListBinding;
import com.obberix.gbjy.home.adapter.OrderAdapter;
import com.obberix.gbjy.home.viewmodel.OrderListViewModel;

import java.util.List;

public class OrderListFragment extends LazyFragment<OrderListViewModel, FragmentOrderListBinding> {

    public OrderAdapter adapter;//订单Adapter

    /**
     * Must be set before initView runs, since it is read there both for the load and for the
     * binding; a null type is passed on unchanged.
     */
    public String orderType;

    @Override
    public void initView() {
        super.initView();
        viewModel.loadOrders(orderType);
        binding.setListType(orderType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The fragment itself is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.ordersLiveData.observe(this, this::setOrders);

    }

    private void setOrders(List orders) {
        adapter.setDatas(orders);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    public void initViews(View rootView) {

    }

    @Override
    public OrderListViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrderListViewModel.class);
    }
}
