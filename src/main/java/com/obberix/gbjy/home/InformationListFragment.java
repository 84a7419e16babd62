/*
 * Shows one page of information items for a single category. The category id travels in the
 * arguments, and createViewModel passes it to the view model through a factory. lazyLoad starts
 * the first refresh and wires the list, refresh and load-more to the view model. Each status
 * update ends the animations and hides the loader, then sets the empty flag, shows a failure toast
 * or marks that no more data exists.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.FragmentCommonListBinding;
import com.obberix.gbjy.home.adapter.InformationAdapter;
import com.obberix.gbjy.home.viewmodel.InformationListViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class InformationListFragment extends Lazy2Fragment<InformationListViewModel, FragmentCommonListBinding> {
    public String categoryId;
    public InformationAdapter adapter;

    /**
     * Leaves categoryId unset; createViewModel reads it from the arguments instead.
     */
    public InformationListFragment() {
    }

    /**
     * categoryId is also kept in the arguments, because a page that the system recreates comes
     * through the empty constructor.
     */
    public InformationListFragment(String categoryId) {
        this.categoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public InformationListViewModel createViewModel() {
        // Requires arguments holding categoryId, which the one-argument constructor provides; this
        // value replaces the field on every creation.
        categoryId = getArguments().getString("categoryId");
        return new ViewModelProvider(this,
                new InformationListViewModel.InformationListFactory(categoryId)
        ).get(InformationListViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // The loader is hidden by the first status update that reaches updateViewState.
        showLoading();
        viewModel.refresh();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new InformationAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Each emission replaces the adapter's data with the full list.
        viewModel.itemsLiveData.observe(this, datas -> bindList(datas));

        viewModel.statusLiveData.observe(this, viewStatus -> updateViewState(viewStatus));
    }

    private void updateViewState(ViewStatus viewStatus) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        // Only EMPTY and SHOW_CONTENT change the empty flag; the other statuses leave it as it
        // was.
        switch (viewStatus) {
            case EMPTY:
                binding.setEmpty(true);
                break;
            case LOADING:
                showLoading();
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                binding.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
        }
    }

    private void bindList(List datas) {
        adapter.setDatas(datas);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }


}
