/*
 * Lists trainings in a refreshable, paged list driven entirely by the view model. onCreate shows
 * the loading dialog and asks for the first page, then attaches the adapter and the pull and
 * load-more handlers. It observes the list data and a status value. The back event closes the page
 * and the finish event opens the search page for trainings. Every status update ends any running
 * refresh or load-more animation before the page reflects the new state.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityTrainBinding;
import com.obberix.gbjy.train.SearchTrainActivity;
import com.obberix.gbjy.train.adapter.TrainAdapter;
import com.obberix.gbjy.train.viewmodel.TrainViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class TrainActivity extends BaseActivity<TrainViewModel, ActivityTrainBinding> {
    public TrainAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // Despite the handler's name, this event opens the search page rather than closing
        // anything.
        viewModel.getFinishEvent().observe(this, this::handleDismissLoading);
        // The dialog opened here is dismissed by the first status that updateViewState receives.
        showLoading();
        viewModel.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TrainAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        viewModel.trainsData.observe(this, this::showDatas);
        viewModel.statusData.observe(this, this::updateViewState);
    }

    private void handleShowLoading(String message) {
        finish();
    }

    private void handleDismissLoading(String message) {
        Intent intent = new Intent(this, SearchTrainActivity.class);
        // The "train" value in data1 tells the search page which kind of result to search.
        intent.putExtra("data1", "train");
        startActivity(intent);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void showDatas(List items) {
        adapter.setDatas(items);
    }

    /**
     * Each status first stops both gestures and the dialog, so none of them is left running.
     * LOADING therefore reopens the dialog right after it is dismissed.
     */
    private void updateViewState(ViewStatus status) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            case EMPTY:
                binding.setEmpty(true);
                break;
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                // Marks the footer as finished, so further load-more is not offered.
                binding.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
            case REFRESH_ERROR:
            // Both kinds of failure fall through to the same short toast; the list keeps whatever
            // it showed before.
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train;
    }

    @Override
    public TrainViewModel createViewModel() {
        return new ViewModelProvider(this).get(TrainViewModel.class);
    }
}
