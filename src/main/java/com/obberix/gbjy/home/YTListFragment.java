/*
 * Shows items in a two-column grid filtered by a selected area, with a four-column area picker
 * above it. lazyLoad registers the picker observer, loads the first page for the current area,
 * wires load-more and item clicks, and observes the items and status. Picking an area resets the
 * end-of-list flag and reloads for that code. Tapping an item reports its id and opens
 * WebViewActivity in INFORMATION mode with the item's HTML. Pull-to-refresh is disabled, so paging
 * only moves forward until another area is picked.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.base.customview.BaseCustomViewModel;
import com.obberix.gbjy.databinding.FragmentListYtBinding;
import com.obberix.gbjy.home.adapter.CityAdapter;
import com.obberix.gbjy.home.adapter.YTAdapter;
import com.obberix.gbjy.home.viewmodel.YTListViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class YTListFragment extends Lazy2Fragment<YTListViewModel, FragmentListYtBinding> {
    /**
     * Area code passed to every load. It stays empty until an area is picked, and a null pick sets
     * it back to empty.
     */
    public String selectedArea = "";
    public YTAdapter adapter;

    /**
     * The system recreates a page through this one. The page keeps no argument, so nothing is lost.
     */
    public YTListFragment() {
    }

    /**
     * Both arguments are ignored, so the page starts in the same state as one made with the empty
     * constructor.
     */
    public YTListFragment(String s, String infoCode) {
    }

    @Override
    public void lazyLoad() {
        // Registered before the first load so the picker fills whenever the area list arrives.
        viewModel.dicts.observe(this, this::showCities);

        showLoading();
        viewModel.load(selectedArea);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new YTAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(false);
        // Only the load-more gesture is wired; the handler named onRefresh calls loadMore.
        binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
        adapter.setOnItemClickListener(this::openInformation);
        viewModel.ytItems.observe(this, this::showDatas);
        viewModel.status.observe(this, this::updateViewState);

    }

    /**
     * The id is sent both to this view model and, as data3, to WebViewActivity, which submits it
     * again. data4 is not set, so the info type there is null.
     */
    private void openInformation(BaseCustomViewModel item) {
        viewModel.submit(item.id);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("data1", "INFORMATION");
        intent.putExtra("data2", item.content);
        intent.putExtra("data3", item.id);
        getContext().startActivity(intent);
    }

    private void showCities(List cities) {
        // Vertical scrolling is turned off so the picker shows every area in rows of four. Each
        // published list builds a new adapter, so any earlier selection is dropped.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.secondRecyclerView.setLayoutManager(layoutManager);
        CityAdapter cityAdapter = new CityAdapter();
        binding.secondRecyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((position, item) -> onCitySelected(cityAdapter, position, item));
        cityAdapter.setDatas(cities);
    }

    private void onCitySelected(CityAdapter cityAdapter, int position, String code) {
        cityAdapter.setSelectedPosition(position);
        // Clears the flag set by NO_MORE_DATA, so load-more works again for the new area.
        binding.refreshLayout.setNoMoreData(false);
        if (code == null) {
            selectedArea = "";
        } else {
            selectedArea = code;
        }
        showLoading();
        viewModel.load(selectedArea);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void showDatas(List items) {
        adapter.setDatas(items);
    }

    /**
     * Same status handling as the training list: the gestures and dialog are stopped first, then
     * the status is applied, and LOADING reopens the dialog.
     */
    private void updateViewState(ViewStatus status) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        switch (status) {
            case EMPTY:
                binding.setEmpty(true);
                break;
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                binding.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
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
        return R.layout.fragment_list_yt;
    }

    @Override
    public void initView(View rootView) {

    }


    @Override
    public YTListViewModel createViewModel() {
        return new ViewModelProvider(this).get(YTListViewModel.class);
    }
}
