/*
 * Shows a pull-to-refresh, paged list of trains. initViews starts the first load, wires a
 * RecyclerView to a TrainAdapter and observes two LiveData streams from TrainListViewModel. Train
 * lists flow into the adapter, while ViewStatus values drive the refresh layout, the loading view
 * and failure toasts. Pull-down and pull-up gestures call the view model's refresh and loadMore,
 * and the search icon opens SearchTrainActivity.
 */
package com.obberix.gbjy.train;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentListTrainBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.train.adapter.TrainAdapter;
import com.obberix.gbjy.train.viewmodel.TrainListViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class TrainListFragment extends LazyFragment<TrainListViewModel, FragmentListTrainBinding> {

    /**
     * Created in initViews before the trains observer is attached, so onTrainsChanged always finds
     * it set.
     */
    public TrainAdapter trainAdapter;

    @Override
    public TrainListViewModel createViewModel() {
        return new ViewModelProvider(this).get(TrainListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_train;
    }

    @Override
    public void initViews() {
        super.initViews();
        showLoading();
        // The first refresh starts before the observers are attached. LiveData still hands its
        // latest value to each observer once it is registered, so an early result is not lost.
        viewModel.refresh();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        trainAdapter = new TrainAdapter();
        binding.recyclerView.setAdapter(trainAdapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        viewModel.trainsData.observe(this, this::onTrainsChanged);
        viewModel.statusData.observe(this, this::applyViewStatus);
        binding.imageView.setOnClickListener(this::onSearchClick);
    }

    /**
     * The refresh and load-more indicators and the loading view are reset for every status, which
     * is why LOADING has to show loading again after the reset. A status without a case gets only
     * this reset.
     */
    private void applyViewStatus(ViewStatus viewStatus) {
        binding.refreshLayout.finishRefresh(); // 结束刷新
        binding.refreshLayout.finishLoadMore(); // 结束加载
        hideLoading();
        switch (viewStatus) {
            case LOADING:
                showLoading();
                break;
            case EMPTY:
                binding.setLoading(true);
                break;
            case SHOW_CONTENT:
                binding.setLoading(false);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                binding.refreshLayout.setNoMoreData(true);
                break;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Runs on every resume. The hardware layer is set only when the application's
        // htmlSpecialValue equals "1", and nothing here switches it back.
        if ("1".equals(MyApplication.htmlSpecialValue)) {
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    /**
     * The adapter keeps this same list and rebinds every row.
     */
    private void onTrainsChanged(List<TrainDataViewModel> trainDataViewModels) {
        trainAdapter.setDatas(trainDataViewModels);
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(getContext(), SearchTrainActivity.class);
        intent.putExtra("data1", "train");
        startActivity(intent);
    }

    @Override
    public void initListeners(View view) {

    }
}
