/*
 * Shows one paged exam list for a given source and exam type. These two values arrive through the
 * constructor, are stored in the arguments and are read back in createViewModel to build
 * ExamListViewModel through its factory. lazyLoad starts the first load, then wires a RecyclerView
 * with ExamAdapter, the pull-to-refresh and load-more callbacks, and observers for the list and
 * for view status. Every status update first stops the refresh and load-more animations and
 * dismisses the loader. It then sets the empty view or the no-more-data flag, shows a reloading
 * spinner, or shows a failure toast.
 */
package com.obberix.gbjy.exam;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.FragmentCommonListBinding;
import com.obberix.gbjy.exam.viewmodel.ExamListViewModel;
import com.obberix.gbjy.exam.viewmodel.viewdata.ExamDataViewModel;
import com.obberix.gbjy.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

/**
 * 考试列表
 */
public class ExamListFragment extends Lazy2Fragment<ExamListViewModel, FragmentCommonListBinding> {

    /**
     * source：考试模块入口，EXAM_CENTER：考试中心，EXAM_TRAIN：培训班考试；
     * examType：考试类型，1：课程考试；2：基础考试；3：专题考试；4：培训班考试
     */
    public String examType;
    public String source;

    public ExamListFragment() {
        super();
    }

    /**
     * s is the source and t the exam type; both go to ExamListFactory in createViewModel. They
     * are also kept in the arguments, because a page that the system recreates comes through the
     * no-argument constructor, which by itself leaves them null.
     */
    public ExamListFragment(String s, String t) {
        super();
        examType = t;
        source = s;
        Bundle bundle = new Bundle();
        bundle.putString("source", s);
        bundle.putString("examType", t);
        setArguments(bundle);
    }

    @Override
    public void lazyLoad() {

        // The loader stays up until the first status update, which onStatusChanged always answers
        // by dismissing it.
        showLoading();

        viewModel.loadMore();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ExamAdapter adapter = new ExamAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Each list emission replaces the whole adapter data; observing with this fragment as
        // owner stops updates once the fragment is destroyed.
        viewModel.examListLiveData.observe(this, examList -> setAdapterData(adapter, examList));
        viewModel.viewStatusLiveData.observe(this, this::onStatusChanged);
    }

    private static void setAdapterData(ExamAdapter adapter, List<ExamDataViewModel> examList) {
        adapter.setDatas(examList);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onStatusChanged(ViewStatus status) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        dismissLoading();
        // SHOW_CONTENT and EMPTY only toggle the binding's empty flag; statuses not listed do
        // nothing beyond the shared cleanup above.
        switch (status) {
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
            case EMPTY:
                binding.setEmpty(true);
                break;
            case NO_MORE_DATA:
                binding.refreshLayout.setNoMoreData(true);
                break;
            case LOADING:
                // The loader was dismissed just above, so a LOADING status brings it back.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView(@Nullable View view) {}

    @Override
    public ExamListViewModel createViewModel() {
        // With null arguments the fields keep whatever they already hold, which after the empty
        // constructor is null.
        if (getArguments() != null) {
            source = getArguments().getString("source");
            examType = getArguments().getString("examType");
        }
        return new ViewModelProvider(this, new ExamListViewModel.ExamListFactory(source,examType)).get(ExamListViewModel.class);
    }
}
