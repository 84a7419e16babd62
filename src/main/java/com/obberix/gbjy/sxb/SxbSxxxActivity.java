/*
 * Shows a pull-to-refresh, load-more list for the id passed in the intent extra "data1". onCreate
 * stores that id and registers observers that carry the view model's list and status to the
 * adapter and the refresh layout. Swiping down calls refresh and scrolling past the end calls
 * loadNextPage. Each status update first clears both refresh indicators and the loading dialog,
 * then applies the new state.
 */
package com.obberix.gbjy.sxb;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.databinding.ActivitySxbSxxxBinding;
import com.obberix.gbjy.sxb.adapter.SxbSxxxAdapter;
import com.obberix.gbjy.sxb.viewmodel.SxbSxxxViewModel;
import com.obberix.gbjy.sxb.viewmodel.viewdata.SxbSxxxDataViewModel;

import java.util.List;

import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SxbSxxxActivity extends BaseSxbActivity<SxbSxxxViewModel, ActivitySxbSxxxBinding> {
    public String dataId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate because createViewModel passes dataId to the view model
        // factory, so it must already be set when the view model is built.
        dataId = getIntent().getStringExtra("data1");
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        // The back icon sends a back event, which closes this screen; its string is ignored.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // The loading dialog shown here is dismissed by renderStatus on the first status the view
        // model posts.
        showLoading();
        viewModel.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listBinding.recyclerView.setLayoutManager(layoutManager);

        SxbSxxxAdapter adapter = new SxbSxxxAdapter();
        binding.listBinding.recyclerView.setAdapter(adapter);

        binding.listBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.listBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Each emitted list replaces the adapter's data as a whole rather than being appended.
        viewModel.listLiveData.observe(this, list -> bindList(adapter, list));
        viewModel.statusLiveData.observe(this, this::renderStatus);
    }

    private void handleShowLoading(String loading) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxb_sxxx;
    }

    @Override
    public SxbSxxxViewModel createViewModel() {
        // ViewModelProvider reuses an existing instance for this activity, so the factory and its
        // dataId only matter the first time the view model is created.
        return new ViewModelProvider(this, new SxbSxxxViewModel.SxbSxxxFactory(dataId)).get(SxbSxxxViewModel.class);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    public static void bindList(SxbSxxxAdapter adapter, List<SxbSxxxDataViewModel> datas) {
        adapter.setDatas(datas);
    }

    private void renderStatus(ViewStatus status) {
        // Both indicators are stopped on every status, so whichever gesture started the load ends
        // here. For LOADING the dialog is dismissed and then shown again at once.
        binding.listBinding.refreshLayout.finishRefresh();
        binding.listBinding.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
            case EMPTY:
                binding.setEmpty(true);
                break;
            case NO_MORE_DATA:
                // Only the load-more footer changes here; the empty flag keeps whatever value it
                // had before.
                binding.listBinding.refreshLayout.setNoMoreData(true);
                break;
            case LOAD_MORE_FAILED:
            // Both failures only show a short toast, and the list keeps the data it already had.
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            default:
                break;
        }
    }
}
