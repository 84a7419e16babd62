/*
 * Searches entries scoped to the sxbId from "data1" and lists them in a RecyclerView inside a
 * smart refresh layout. onCreate runs an initial empty-key search, then wires the keyboard search
 * action, pull-down and pull-up gestures to the ViewModel. Results arrive on listLiveData and
 * replace the adapter's data. statusLiveData drives the refresh spinners, the empty state and the
 * loading indicator. A back event finishes the screen.
 */
package com.obberix.gbjy.sxb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.databinding.ActivitySxdySearchBinding;
import com.obberix.gbjy.sxb.adapter.SxbSxdySearchAdapter;
import com.obberix.gbjy.sxb.viewmodel.SxbSxdySearchViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class SxbSxdySearchActivity extends BaseSxbActivity<SxbSxdySearchViewModel, ActivitySxdySearchBinding> {

    public String sxbId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sxbId = getIntent().getStringExtra("data1");
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        showLoading();
        // The first search uses an empty key, through the same ViewModel call that a typed search
        // makes.
        viewModel.search("", sxbId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listBinding.recyclerView.setLayoutManager(layoutManager);
        SxbSxdySearchAdapter adapter = new SxbSxdySearchAdapter();
        binding.listBinding.recyclerView.setAdapter(adapter);

        // A pull-down gesture ends in viewModel.loadData() by way of loadMore.
        binding.listBinding.refreshLayout.setOnRefreshListener(this::loadMore);
        // A pull-up past the end ends in viewModel.loadNextPage() by way of refresh.
        binding.listBinding.refreshLayout.setOnLoadMoreListener(this::refresh);

        viewModel.listLiveData.observe(this, list -> setAdapterData(adapter, list));

        viewModel.statusLiveData.observe(this, this::handleStatus);
    }

    /**
     * 返回事件，关闭页面
     * @param status 事件内容
     */
    private void handleShowLoading(String status) {
        finish();
    }

    /**
     * 编辑框操作回调
     * @param v 控件
     * @param actionId 操作类型
     * @param event 事件
     * @return 是否处理
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL arrives for the enter key, so both the search action and enter start a search.
        // The key is trimmed first, so "  ab " searches "ab".
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            String key = binding.searchInput.getText().toString().trim();
            search(key);
            return true;
        }
        return false;
    }

    /**
     * 处理页面状态
     * @param status 页面状态
     */
    private void handleStatus(ViewStatus status) {
        // Both refresh-layout spinners and the loading dialog are stopped on every status, then
        // LOADING turns the dialog back on. This way whichever gesture started the request never
        // keeps spinning.
        binding.listBinding.refreshLayout.finishRefresh();
        binding.listBinding.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                // Blocks further load-more until search() resets it with setNoMoreData(false).
                binding.listBinding.refreshLayout.setNoMoreData(true);
                break;
            case EMPTY:
                binding.setEmpty(true);
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                // Refresh and load-more failures share one toast.
                ToastUtils.showShortToast("加载失败");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxdy_search;
    }

    @Override
    public SxbSxdySearchViewModel createViewModel() {
        return new ViewModelProvider(this).get(SxbSxdySearchViewModel.class);
    }

    /**
     * 执行搜索
     * @param key 搜索关键词
     */
    public final void search(String key) {
        showLoading();
        // A new search clears any earlier no-more-data state, so paging works again for the new
        // key.
        binding.listBinding.refreshLayout.setNoMoreData(false);
        viewModel.search(key, sxbId);
        hideKeyboard(this);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        viewModel.loadData();
    }

    private void refresh(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * 设置适配器数据
     * @param adapter 适配器
     * @param data 数据
     */
    public static void setAdapterData(SxbSxdySearchAdapter adapter, List data) {
        adapter.setDatas(data);
    }

    /**
     * 隐藏键盘
     * @param activity 活动
     */
    public static void hideKeyboard(Activity activity) {
        // Uses the decor view's window token, so the keyboard is hidden whichever view in the
        // window holds focus.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

}
