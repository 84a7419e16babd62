/*
 * Points-order screen: the status bar is translucent with light text, and a vertical list shows
 * orders through OrderAdapter. loadRank is requested once in onCreate, and each rankLiveData
 * emission replaces the adapter's data. The back image closes the screen.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityJfOrderBinding;
import com.obberix.gbjy.home.adapter.OrderAdapter;
import com.obberix.gbjy.mine.viewmodel.JfOrderViewModel;

import java.util.List;

import statusbar.StatusBarUtil;

/**
 * 积分订单
 */
public class JfOrderActivity extends BaseActivity<JfOrderViewModel, ActivityJfOrderBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_jf_order;
    }

    @Override
    public JfOrderViewModel createViewModel() {
        return new ViewModelProvider(this).get(JfOrderViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn under a translucent status bar, and dark status-bar text is turned off
        // so the icons stay light.
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setDarkStatusBarText(getWindow(), false);
        binding.setViewModel(viewModel);

        binding.leftImage.setOnClickListener(this::onBackClicked);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((ActivityJfOrderBinding)binding).orderList.setLayoutManager(linearLayoutManager);
        OrderAdapter orderAdapter = new OrderAdapter();
        ((ActivityJfOrderBinding)binding).orderList.setAdapter(orderAdapter);
        // The load starts before the observer is attached; LiveData still delivers the latest
        // value when observation begins.
        viewModel.loadRank();
        viewModel.rankLiveData.observe(this,(List orderDataViewModels) -> setAdapterData(orderAdapter,orderDataViewModels));
    }

    /**
     * Static and stateless: it only forwards the raw list to the adapter's setDatas.
     */
    public static void setAdapterData(OrderAdapter orderAdapter, List orderDataViewModels){

        orderAdapter.setDatas(orderDataViewModels);
    }

    private void onBackClicked(View view) {
        finish();
    }
}
