/*
 * Shows a two-column, paged grid of courses for the category id passed in the data1 extra. The id
 * is read before super.onCreate because createViewModel hands it to the view model factory. The
 * first refresh starts at once, with a loading indicator. Published courses go to the adapter, and
 * each published status ends the refresh animations and switches the empty view, the no-more-data
 * state or an error toast.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivitySpecialCourseBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;
import com.obberix.gbjy.home.viewmodel.SpecialCourseViewModel;

import app.util.ToastUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

public class SpecialCourseActivity extends BaseActivity<SpecialCourseViewModel, ActivitySpecialCourseBinding> {

    public String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_course;
    }

    @Override
    public SpecialCourseViewModel createViewModel() {
        return new ViewModelProvider(this, new SpecialCourseViewModel.SpecialCourseFactory(categoryId)).get(SpecialCourseViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves categoryId null, and that null is what the factory receives.
        categoryId = getIntent().getStringExtra("data1");
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.grey_F3F3F3), true);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        // The indicator shown here is dismissed by showStatus once the first status arrives.
        showLoading();
        viewModel.refresh();

        // setPadding takes pixels: 15 on the left and right, 6 on top, none at the bottom. With
        // clipping to padding turned off, items scroll through the padded area instead of being
        // cut at it.
        binding.listBinding.refreshLayout.setPadding(15, 6, 15, 0);
        binding.listBinding.refreshLayout.setClipToPadding(false);

        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.listBinding.recyclerView.setLayoutManager(manager);
        HomeCourseAdapter adapter = new HomeCourseAdapter();
        binding.listBinding.recyclerView.setAdapter(adapter);
        binding.listBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.listBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The lambda goes through the static setCourses, which accepts a raw List and forwards it
        // to setDatas.
        viewModel.courses.observe(this, courseDataViewModels -> SpecialCourseActivity.this.setCourses(adapter, courseDataViewModels));
        viewModel.viewStatus.observe(this, this::showStatus);
    }

    private void handleShowLoading(String type) {
        finish();
    }

    private void showStatus(ViewStatus viewStatus) {
        binding.listBinding.refreshLayout.finishLoadMore();
        // Finishing both animations on every status covers whichever of refresh or load-more led
        // to it.
        binding.listBinding.refreshLayout.finishRefresh();
        dismissLoading();
        switch (viewStatus) {
            case EMPTY:
                binding.listBinding.setEmpty(true);
                break;
            case SHOW_CONTENT:
                binding.listBinding.setEmpty(false);
                break;
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                binding.listBinding.refreshLayout.setNoMoreData(true);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    public static void setCourses(HomeCourseAdapter adapter, List courses) {
        adapter.setDatas(courses);
    }

}
