/*
 * Shows one bookshelf list page: a three-column grid of e-books backed by a BookShelfListViewModel
 * built for this page's tab position. All setup happens in lazyLoad. It starts a load, wires the
 * pull-to-refresh and load-more gestures to the view model, and observes two LiveData streams.
 * ebookListData feeds the adapter, and viewStatus drives the refresh footer, the empty flag, the
 * loading dialog and the error toast.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.FragmentCommonListBinding;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.mine.viewmodel.BookShelfListViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class BookShelfListFragment extends Lazy2Fragment<BookShelfListViewModel, FragmentCommonListBinding> {
    /**
     * Tab index from BookShelfActivity (0 to 3). createViewModel reassigns it from the arguments,
     * so it is right even when the page came through the empty constructor.
     */
    public int position;

    /**
     * Leaves position at 0 until createViewModel reads it from the arguments.
     */
    public BookShelfListFragment() {
    }

    /**
     * position is also kept in the arguments, because a page that the system recreates comes
     * through the empty constructor.
     */
    public BookShelfListFragment(int position) {
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public BookShelfListViewModel createViewModel() {
        // Relies on the arguments bundle set by the int constructor; with no arguments,
        // getArguments() returns null and this line throws.
        position = getArguments().getInt("position");
        // The factory receives the position so each tab's view model is set up for its own list.
        // The provider scopes it to this fragment, so the four pages never share one.
        return new ViewModelProvider(this, new BookShelfListViewModel.BookShelfListFactory(position)).get(BookShelfListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void lazyLoad() {
        // The loading dialog stays up until the first viewStatus arrives, because handleViewStatus
        // dismisses it for every status.
        showLoading();
        viewModel.loadMore();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        EBookAdapter adapter = new EBookAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels: 30 on the left and right, none on the top and bottom.
        params.setMargins(30, 0, 30, 0);
        binding.recyclerView.setLayoutParams(params);



        // The observers are added after loadMore() has started. LiveData hands its latest value to
        // a newly active observer, so a result set before this line is still delivered.
        viewModel.ebookListData.observe(this, adapter::setDatas);
        viewModel.viewStatus.observe(this, this::handleViewStatus);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    /**
     * Every status first runs finishLoadMore() and finishRefresh() and dismisses the loading dialog.
     * LOADING is therefore the only status that leaves loading visible. Statuses not listed only
     * get this reset.
     */
    private void handleViewStatus(ViewStatus isSuccess) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        switch (isSuccess) {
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
                binding.refreshLayout.setNoMoreData(true);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }
}
