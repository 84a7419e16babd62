/*
 * Order screen: it makes the status bar translucent, asks OrderViewModel for orders of type "2"
 * and shows each emission of ordersLiveData in a vertical list through OrderAdapter. The iconRight
 * view closes the screen.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityOrderBinding;
import com.obberix.gbjy.home.adapter.OrderAdapter;
import com.obberix.gbjy.home.viewmodel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class OrderActivity extends BaseActivity<OrderViewModel, ActivityOrderBinding> {

    /**
     * Created in onCreate before observe is called, so it is set by the time setOrders first runs.
     */
    public OrderAdapter adapter;//订单Adapter

    public List<OrderListFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(getWindow(), false);

        // The load starts before the observer is added; LiveData still delivers a result that
        // arrived first.
        viewModel.loadOrders("2");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderAdapter();
        binding.recyclerView.setAdapter(adapter);

        viewModel.ordersLiveData.observe(this, this::setOrders);

        //XML设置按钮事件
        binding.iconRight.setOnClickListener(this::onBackClick);

    }

    private void setOrders(List orders) {
        adapter.setDatas(orders);
    }

    /**
     * Bound to iconRight rather than a back image.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public OrderViewModel createViewModel() {
        return new ViewModelProvider(this).get(OrderViewModel.class);
    }
}
