/*
 * Shows a paged, pull-to-refresh list. onCreate starts the first refresh, wires the RecyclerView
 * and refresh layout to the view model's refresh and loadMore, and renders items and status from
 * its LiveData. Each status update first ends any refresh or load-more animation and hides the
 * loader, then sets the loading flag, shows a failure toast or marks that no more data exists. A
 * back event from the view model finishes the activity.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityGbjtBinding;
import com.obberix.gbjy.home.adapter.GbjtAdapter;
import com.obberix.gbjy.home.viewmodel.GbjtViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class GbjtActivity extends BaseActivity<GbjtViewModel, ActivityGbjtBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_gbjt;
    }

    @Override
    public GbjtViewModel createViewModel() {
        return new ViewModelProvider(this).get(GbjtViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);

        viewModel.getBackEvent().observe(this, s -> handleFinish(s));
        // The loader shown here is hidden by the first status update that reaches showViewState.
        showLoading();
        viewModel.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.fragmentCommonList.recyclerView.setLayoutManager(layoutManager);

        GbjtAdapter adapter = new GbjtAdapter();
        binding.fragmentCommonList.recyclerView.setAdapter(adapter);

        binding.fragmentCommonList.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.fragmentCommonList.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Every emission replaces the adapter's data with the whole list held by the view model.
        viewModel.itemsLiveData.observe(this, gbjtDataViewModels -> bindList(adapter, gbjtDataViewModels));

        viewModel.statusLiveData.observe(this, viewStatus -> showViewState(viewStatus));
    }

    private void showViewState(ViewStatus viewStatus) {
        binding.fragmentCommonList.refreshLayout.finishLoadMore();
        binding.fragmentCommonList.refreshLayout.finishRefresh();
        dismissLoading();
        // EMPTY sets the binding's loading flag to true and SHOW_CONTENT sets it to false; the
        // other statuses leave that flag as it was.
        switch (viewStatus) {
            case EMPTY:
                binding.setLoading(true);
                break;
            case LOADING:
                showLoading();
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                binding.fragmentCommonList.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setLoading(false);
                break;
        }
    }

    private void handleFinish(String s) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    /**
     * Static and takes a raw list, so it depends only on its two arguments.
     */
    public static void bindList(GbjtAdapter adapter, List list) {
        adapter.setDatas(list);
    }

}
