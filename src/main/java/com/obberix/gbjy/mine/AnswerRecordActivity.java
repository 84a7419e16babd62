/*
 * Shows paged answer records under two tabs, with record type "1" or "2" held in recordType. Tab
 * taps, pull-to-refresh and load-more all call RecordViewModel with the current recordType.
 * Records arrive through recordLiveData and are passed to RecordAdapter. viewStatus drives the
 * refresh layout, the empty state, the loading dialog and the failure toast.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityRecordBinding;
import com.obberix.gbjy.mine.adapter.RecordAdapter;
import com.obberix.gbjy.mine.viewmodel.RecordViewModel;
import com.obberix.gbjy.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;
import app.util.ToastUtils;

public class AnswerRecordActivity extends BaseActivity<RecordViewModel, ActivityRecordBinding> {
    /**
     * Read by every refresh and load-more call, so pages always belong to the selected tab.
     */
    public String recordType = "1";//刷题记录对应类型， 1为模拟 2为每周刷题
    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public RecordViewModel createViewModel() {
        return new ViewModelProvider(this).get(RecordViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.answer_status_bar), true);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // The first load starts before the observers are attached. LiveData delivers its latest
        // value when observed, so an early result still reaches the adapter.
        viewModel.refresh(recordType);
        //初始化RecyclerView 布局管理器
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recordList.recyclerView.setLayoutManager(layoutManager);
        RecordAdapter adapter=new RecordAdapter();
        binding.recordList.recyclerView.setAdapter(adapter);
        // Every emitted list is passed to the adapter whole through bindRecords.
        viewModel.recordLiveData.observe(this,list ->bindRecords(adapter,list));
        binding.recordList.refreshLayout.setOnRefreshListener(this::refreshRecords);
        binding.recordList.refreshLayout.setOnLoadMoreListener(this::loadMoreRecords);
        //选中模拟
        binding.firstTab.setOnClickListener(this::selectFirstTab);
        //选中周刷题
        binding.secondTab.setOnClickListener(this::selectSecondTab);
        viewModel.viewStatus.observe(this,this::onStatusChanged);
    }
    private void handleShowLoading(String s) {
        finish();
    }

    private void selectFirstTab(View view) {
        recordType = "1";
        binding.secondIndicator.setVisibility(View.INVISIBLE);
        binding.firstIndicator.setVisibility(View.VISIBLE);
        binding.firstTabText.setTextColor(getResources().getColor(R.color.theme_red));
        binding.firstIndicator.setBackgroundColor(getResources().getColor(R.color.theme_red));
        binding.secondTabText.setTextColor(getResources().getColor(R.color.text_dark_gray));
        // The new tab may have more pages, so the no-more-data flag from the other tab is cleared
        // before reloading.
        binding.recordList.refreshLayout.setNoMoreData(false);
        viewModel.refresh(recordType);
    }
    private void selectSecondTab(View view) {
        recordType= "2";
        binding.secondIndicator.setVisibility(View.VISIBLE);
        binding.firstIndicator.setVisibility(View.INVISIBLE);
        binding.secondTabText.setTextColor(getResources().getColor(R.color.theme_red));
        binding.secondIndicator.setBackgroundColor(getResources().getColor(R.color.theme_red));
        binding.firstTabText.setTextColor(getResources().getColor(R.color.text_dark_gray));
        binding.recordList.refreshLayout.setNoMoreData(false);
        viewModel.refresh(recordType);
    }

    /**
     * Every status first stops both refresh animations and hides the loading dialog; LOADING then
     * shows it again. Statuses not listed here do nothing further.
     */
    private void onStatusChanged(ViewStatus viewStatus) {
        binding.recordList.refreshLayout.finishRefresh();
        binding.recordList.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (viewStatus) {
            case EMPTY:
                binding.recordList.setEmpty(true);
                break;
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                binding.recordList.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.recordList.setEmpty(false);
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }

    public static void bindRecords(RecordAdapter adapter, List list) {
        adapter.setDatas(list);
    }
    /**
     * Clearing the flag lets load-more work again after a refresh that follows a NO_MORE_DATA
     * status.
     */
    private void refreshRecords(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        viewModel.refresh(recordType);
    }
    private void loadMoreRecords(RefreshLayout refreshLayout) {
        viewModel.loadMore(recordType);
    }
}
