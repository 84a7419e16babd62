/*
 * Shows one course channel: a horizontal strip of sub-types above a two-column course grid with
 * pull-to-refresh and load-more. createViewModel reads the typeId argument that CourseFragment
 * sets and passes it through CourseListViewModel's factory, so each page has a view model for its
 * own type. All setup happens in lazyLoad, which starts loading, wires the views and observes the
 * view model's type, course and status LiveData. Picking a sub-type resets the no-more-data flag
 * and asks the view model for that type.
 */
package com.obberix.gbjy.course;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.course.viewmodel.CourseListViewModel;
import com.obberix.gbjy.databinding.FragmentCourseListBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.ToastUtils;

public class CourseListFragment extends Lazy2Fragment<CourseListViewModel, FragmentCourseListBinding> {
    /**
     * Filled in createViewModel from the "typeId" argument.
     */
    public String typeId;

    @Override
    public void initView(@Nullable View rootView) {
    }

    @Override
    public void lazyLoad() {
        showLoading();
        viewModel.loadCourseTypes();

        // Each emission builds a new CourseTypeAdapter, so the strip's selected position starts
        // over whenever types are delivered again.
        viewModel.courseTypes.observe(this, courseTypes -> {
            showTypes(courseTypes);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Created once per lazyLoad and captured by the courses observer, so later lists replace
        // its data instead of swapping adapters.
        HomeCourseAdapter adapter = new HomeCourseAdapter();
        binding.recyclerView.setAdapter(adapter);

        // 下拉刷新与上拉加载监听
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        viewModel.courses.observe(this, courseList -> {
            setCourses(adapter, courseList);
        });
        viewModel.viewStatus.observe(this, viewStatus -> onStatusChanged(viewStatus));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    public CourseListViewModel createViewModel() {
        // Needs the arguments Bundle that CourseFragment attaches; if getArguments returned null
        // this line would throw.
        typeId = getArguments().getString("typeId");
        return new ViewModelProvider(this, new CourseListViewModel.CourseListFactory(typeId))
                .get(CourseListViewModel.class);
    }

    private void showTypes(List types) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.pagerRecycler.setLayoutManager(layoutManager);
        CourseTypeAdapter adapter = new CourseTypeAdapter();
        binding.pagerRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((position, data) -> onTypeSelected(adapter, position, data));
        binding.pagerRecycler.setVisibility(View.VISIBLE);
        adapter.setDatas(types);
    }

    private void onTypeSelected(CourseTypeAdapter adapter, int position, String data) {
        adapter.setSelectedPosition(position);
        // Clears the flag set on NO_MORE_DATA so the newly chosen type can load further pages.
        binding.refreshLayout.setNoMoreData(false);
        showLoading();
        viewModel.selectType(data);
    }

    public static void setCourses(HomeCourseAdapter adapter, List courses) {
        adapter.setDatas(courses);
    }

    /**
     * Every status first runs finishRefresh, finishLoadMore and dismissLoading, then its own
     * step. Statuses not listed get only these common steps.
     */
    private void onStatusChanged(ViewStatus viewStatus) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        dismissLoading();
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
                // Stays set until onTypeSelected clears it.
                binding.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setLoading(false);
                break;
        }
    }

    /**
     * The result comes back through viewStatus, whose handler finishes the refresh animation.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadCourses();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.cancelLoading();
    }
}
