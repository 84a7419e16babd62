/*
 * Shows a paged list of push notices that can be pulled to refresh, backed by PushViewModel.
 * onCreate binds the view model and starts the first refresh. It then sets up the RecyclerView
 * with a PushAdapter and routes the refresh layout's refresh and load-more gestures to the view
 * model's refresh and loadMore. Results come back through two LiveData streams: noticeLiveData
 * replaces the adapter's list, and viewStatus stops the spinners and picks what to show. The view
 * model's back event closes the screen.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityPushBinding;
import com.obberix.gbjy.mine.adapter.PushAdapter;
import com.obberix.gbjy.mine.viewmodel.PushViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

import app.util.ToastUtils;

public class PushActivity extends BaseActivity<PushViewModel, ActivityPushBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_push;
    }

    @Override
    public PushViewModel createViewModel() {
        return new ViewModelProvider(this).get(PushViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_blue), true);
        binding.setViewModel(viewModel);
        ((PushViewModel) viewModel).getBackEvent().observe(this, this::handleShowLoading);

        // The first refresh starts before the observers below are attached. This is fine because
        // LiveData hands its latest value to an observer once it becomes active, so a result that
        // arrives early is still delivered.
        showLoading();
        viewModel.refresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commonList.recyclerView.setLayoutManager(layoutManager);
        PushAdapter adapter = new PushAdapter();
        binding.commonList.recyclerView.setAdapter(adapter);
        //给刷新loadMore添加事件
        binding.commonList.refreshLayout.setOnRefreshListener(refreshLayout -> PushActivity.this.onRefresh(refreshLayout));
        binding.commonList.refreshLayout.setOnLoadMoreListener(refreshLayout -> PushActivity.this.onLoadMore(refreshLayout));
        ((PushViewModel) viewModel).noticeLiveData.observe(this, datas -> setAdapterData(adapter, datas));
        ((PushViewModel) viewModel).viewStatus.observe(this, (ViewStatus viewStatus) -> PushActivity.this.onStatusChanged(viewStatus));
    }

    /**
     * Ignores the emitted string and closes the activity on every back event.
     */
    private void handleShowLoading(String s) {
        finish();
    }

    /**
     * Both spinners are stopped and the loading dialog is dismissed on every status, so a status
     * that comes from a refresh also ends a pending load-more. LOADING then shows the dialog
     * again.
     */
    private void onStatusChanged(ViewStatus viewStatus) {
        //暂停刷新和loadMore
        binding.commonList.refreshLayout.finishRefresh();
        binding.commonList.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (viewStatus) {
            case EMPTY:
                // EMPTY sets the binding's checked flag, which the layout reads; SHOW_CONTENT
                // clears it.
                binding.setChecked(true);
                break;
            case LOADING:
                showLoading();
                break;
            case SHOW_CONTENT:
                binding.setChecked(false);
                break;
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                // Tells the refresh layout there are no further pages, so it stops offering
                // load-more.
                binding.commonList.refreshLayout.setNoMoreData(true);
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    /**
     * Takes a raw List that is passed through unchecked; the adapter replaces its list with this
     * reference and redraws every row.
     */
    public static void setAdapterData(PushAdapter adapter, List datas) {
        adapter.setDatas(datas);
    }
}
