/*
 * Shows the user's courses in a two-column grid, with two tab buttons, pull-down refresh and
 * pull-up paging. onCreate wires it all together. The tabs and the refresh layout call the view
 * model's refresh or loadMore, and the view model pushes each course list through courseLiveData
 * into the adapter. A single viewStatus observer ends whatever refresh, load-more or loading
 * indicator is active, then switches between the list, the empty view, the no-more-data state and
 * a failure toast. Any back event from the view model closes the page.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityMyCourseBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;
import com.obberix.gbjy.mine.viewmodel.MyCourseViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

import app.util.ToastUtils;

/**
 * 我的课程页面
 */
public class MyCourseActivity extends BaseActivity<MyCourseViewModel, ActivityMyCourseBinding> {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);

        // 绑定ViewModel
        binding.setViewModel(viewModel);

        // 观察ViewModel事件
        viewModel.getBackEvent().observe(this, finishEvent -> {
            // 收到事件后关闭页面
            handleShowLoading(finishEvent);
        });

        // The initial load requests "1", the same value selectTabOne sends, so the page opens on
        // the first tab's courses; this loading indicator is cleared only by the viewStatus
        // observer below.
        showLoading();
        // 加载课程数据
        viewModel.refresh("1");

        // 设置切换按钮监听器
        binding.textFirst.setOnClickListener(this::selectTabOne);
        binding.textSecond.setOnClickListener(this::selectTabTwo);

        // 设置RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        // One adapter instance serves both tabs; each list emitted by courseLiveData is handed
        // whole to setDatas through bindCourses.
        HomeCourseAdapter homeCourseAdapter = new HomeCourseAdapter();
        binding.recyclerView.setAdapter(homeCourseAdapter);

        // 设置下拉刷新和上拉加载
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 观察课程数据变化
        viewModel.courseLiveData.observe(this, courses -> {
            // 数据变化时更新RecyclerView
            bindCourses(homeCourseAdapter, courses);
        });

        // 观察状态变化，统一处理刷新状态
        viewModel.viewStatus.observe(this, status -> {
            // 结束刷新和加载更多
            binding.refreshLayout.finishRefresh();
            // Both finish calls run on every status, so whichever gesture started the request
            // stops animating, and the loading dialog is dismissed before the switch; the LOADING
            // case then shows it again.
            binding.refreshLayout.finishLoadMore();
            dismissLoading();
            switch (status) {
                case SHOW_CONTENT:
                    // 显示内容
                    binding.emptyView.emptyLayout.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    break;
                case EMPTY:
                    // 显示空状态
                    binding.emptyView.emptyLayout.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    break;
                // After this, pull-up loading stays off until setNoMoreData(false) is called,
                // which only the two tab handlers do; pull-down refresh does not reset it.
                case NO_MORE_DATA:
                    // 显示无更多数据状态
                    binding.refreshLayout.setNoMoreData(true);
                    break;
                case LOADING:
                    showLoading();
                    break;
                case REFRESH_ERROR:
                case LOAD_MORE_FAILED:
                    // Both failure statuses only show a toast; the current list and the visibility
                    // of the views stay as they were.
                    ToastUtils.showShortToast("加载失败");
                    break;
            }
        });
    }

    /**
     * 关闭页面
     */
    private void handleShowLoading(String type) {
        // The string carried by the back event is ignored; any emission finishes the activity.
        finish();
    }

    /**
     * 选择第一个标签
     */
    private void selectTabOne(View view) {
        showLoading();
        // 设置第一个标签为选中状态
        binding.textFirst.setTextColor(getResources().getColor(R.color.white));
        binding.textSecond.setTextColor(getResources().getColor(R.color.color_666));

        // 设置背景
        binding.textFirst.setBackgroundResource(R.drawable.bg_btn_2dp_7b75e5);
        binding.textSecond.setBackgroundResource(0);

        // Clears the no-more-data flag left by the previous tab, so paging works again for the
        // newly selected list.
        binding.refreshLayout.setNoMoreData(false);
        // 加载对应课程数据
        viewModel.refresh("1");
    }

    /**
     * 选择第二个标签
     */
    private void selectTabTwo(View view) {
        showLoading();
        // 设置第二个标签为选中状态
        binding.textSecond.setTextColor(getResources().getColor(R.color.white));
        binding.textFirst.setTextColor(getResources().getColor(R.color.color_666));

        // 设置背景
        binding.textSecond.setBackgroundResource(R.drawable.bg_btn_2dp_7b75e5);
        binding.textFirst.setBackgroundResource(0);

        binding.refreshLayout.setNoMoreData(false);
        // 加载对应课程数据
        viewModel.refresh("2");
    }

    /**
     * 下拉刷新回调
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // 刷新数据
        viewModel.refresh("");
    }

    /**
     * 上拉加载回调
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // 加载更多数据
        viewModel.loadMore();
    }

    /**
     * 绑定课程数据
     */
    public static void bindCourses(HomeCourseAdapter adapter, List courses) {
        // Static and raw-typed, so it uses no activity state; the whole emitted list goes to the
        // adapter each time.
        adapter.setDatas(courses);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public MyCourseViewModel createViewModel() {
        return new ViewModelProvider(this).get(MyCourseViewModel.class);
    }
}
