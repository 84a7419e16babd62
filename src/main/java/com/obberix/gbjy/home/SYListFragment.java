/*
 * Shows one paged list of information items for a category and opens a tapped item in
 * WebViewActivity. Once lazyLoad runs, it starts the first refresh, chooses a one-column list for
 * the 优秀师资 type and a two-column grid for any other type, and routes pull-to-refresh and load-more
 * to the view model. The view model publishes the items, which go to the adapter. It also
 * publishes a status, which ends the refresh animations and switches the empty view, the
 * no-more-data state or an error toast.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ToastUtils;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.FragmentCommonListBinding;
import com.obberix.gbjy.home.adapter.SYAdapter;
import com.obberix.gbjy.home.viewmodel.InformationListViewModel;
import com.obberix.gbjy.home.viewmodel.viewdata.InformationDataViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SYListFragment extends Lazy2Fragment<InformationListViewModel, FragmentCommonListBinding> {

    /**
     * The page label. It picks the layout manager, is handed to SYAdapter for item styling and is
     * sent with each tap to submitForm.
     */
    public String type;
    public String categoryId;

    public SYAdapter adapter;

    public SYListFragment() {
    }

    /**
     * type and categoryId are also kept in the arguments, because a page that the system
     * recreates comes through the empty constructor.
     */
    public SYListFragment(String type, String categoryId) {
        this.type = type;
        this.categoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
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
        // Both values are read back from the arguments rather than the fields, so a page rebuilt
        // through the empty constructor gets the same type and category id. categoryId then goes
        // to the factory that builds the view model.
        type = getArguments().getString("type");
        categoryId = getArguments().getString("categoryId");
        return new ViewModelProvider(this, new InformationListViewModel.InformationListFactory(categoryId)).get(InformationListViewModel.class);
    }

    @Override
    public void lazyLoad() {
        // The loading indicator shown here is dismissed by showStatus when the first status
        // arrives.
        showLoading();
        viewModel.refresh();
        if ("优秀师资".equals(type)) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            binding.recyclerView.setLayoutManager(manager);
        }
        adapter = new SYAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::openArticle);

        // Both observers use the fragment as lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.itemsLiveData.observe(this, this::showList);
        viewModel.statusLiveData.observe(this, this::showStatus);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void showList(List<InformationDataViewModel> informationDataViewModels) {
        adapter.setDatas(informationDataViewModels);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void openArticle(InformationDataViewModel informationDataViewModel) {
        viewModel.submitForm(type, informationDataViewModel.articleId);
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // An article_type of "1" sends the inline content and articleId under INFORMATION. Any
        // other value, null included, sends only link_url under INFORMATION_URL.
        if (informationDataViewModel.article_type != null && "1".equals(informationDataViewModel.article_type)) {
            intent.putExtra("data1", "INFORMATION");
            intent.putExtra("data2", informationDataViewModel.content);
            intent.putExtra("data3", informationDataViewModel.articleId);
        } else {
            intent.putExtra("data1", "INFORMATION_URL");
            intent.putExtra("data2", informationDataViewModel.link_url);
        }
        getContext().startActivity(intent);

    }

    private void showStatus(ViewStatus viewStatus) {
        // Both animations are finished and the loading indicator is dismissed on every status,
        // whichever action caused it. LOADING then shows the indicator again.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        dismissLoading();
        switch (viewStatus) {
            case EMPTY:
                binding.setEmpty(true);
                break;
            case SHOW_CONTENT:
                binding.setEmpty(false);
                break;
            case LOADING:
                showLoading();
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
