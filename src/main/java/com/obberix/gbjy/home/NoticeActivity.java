/*
 * Paged notice list: onCreate binds NoticeViewModel, shows a loading dialog, starts a refresh and
 * sets up a vertical list on NoticeAdapter. Pull-to-refresh and load-more call the view model;
 * itemsLiveData hands new data to the adapter, and statusLiveData ends the refresh indicators and
 * reports failures. A back event from the view model closes the screen.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityNoticeBinding;
import com.obberix.gbjy.home.adapter.NoticeAdapter;
import com.obberix.gbjy.home.viewmodel.NoticeViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class NoticeActivity extends BaseActivity<NoticeViewModel, ActivityNoticeBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定创建好的viewModel和视图XML
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        showLoading();
        // The refresh starts before the adapter and observers exist; LiveData keeps the latest
        // value and delivers it once observe is called.
        viewModel.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commonList.recyclerView.setLayoutManager(layoutManager);
        NoticeAdapter adapter = new NoticeAdapter();
        binding.commonList.recyclerView.setAdapter(adapter);
        viewModel.itemsLiveData.observe(this, data -> bindNotices(adapter, data));
        //监听刷新事件
        binding.commonList.refreshLayout.setOnRefreshListener(this::onRefreshList);
        binding.commonList.refreshLayout.setOnLoadMoreListener(this::onLoadMoreList);
        //监听状态
        viewModel.statusLiveData.observe(this, this::handleStatus);
    }

    /**
     * Every status first stops both refresh indicators and hides the dialog; LOADING then shows it
     * again, NO_MORE_DATA turns off further load-more, and both failure statuses share one short
     * toast.
     */
    private void handleStatus(ViewStatus status) {
        binding.commonList.refreshLayout.finishLoadMore();
        binding.commonList.refreshLayout.finishRefresh();
        dismissLoading();
        switch (status) {
            case NO_MORE_DATA:
                binding.commonList.refreshLayout.setNoMoreData(true);
                break;
            case LOADING:
                showLoading();
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
            default:
                break;
        }
    }

    private void handleShowLoading(String ore) {
        finish();
    }

    /**
     * Takes a raw List, so the element type is not checked here; each emission's whole list is
     * passed to setDatas.
     */
    public static void bindNotices(NoticeAdapter adapter, List data) {
        adapter.setDatas(data);
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout layout
     */
    private void onRefreshList(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout layout
     */
    private void onLoadMoreList(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public NoticeViewModel createViewModel() {
        return new ViewModelProvider(this).get(NoticeViewModel.class);
    }
}
