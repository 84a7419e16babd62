/*
 * Shows one category of e-books: a category list beside a three-column grid of books, with
 * load-more paging. onCreate wires it all together. The view model loads the categories, and when
 * they arrive the shared categoryList and the CategoryAdapter are refilled and page 1 is searched
 * for the category id from the intent. Tapping a category scrolls the list, marks that category
 * selected and searches page 1 for it. Book results and view status come back through LiveData
 * observers, and pulling up asks the view model for the next page.
 */
package com.obberix.gbjy.ebooks;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityEbookCategoryBinding;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.ebooks.model.bean.CategoryBean;
import com.obberix.gbjy.ebooks.viewmodel.EBookViewModel;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

import com.obberix.gbjy.ebooks.adapter.CategoryAdapter;

import statusbar.StatusBarUtil;

public class EBookCategoryActivity extends BaseActivity<EBookViewModel, ActivityEbookCategoryBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_ebook_category;
    }

    @Override
    public EBookViewModel createViewModel() {
        return new ViewModelProvider(this).get(EBookViewModel.class);
    }

    /**
     * Runs on every status: the load-more footer is finished and any loading dialog dismissed
     * before the switch, so each case only adds its own effect. NO_MORE_DATA turns off further
     * load-more, and statuses not listed change nothing else.
     */
    private void renderStatus(ViewStatus status) {
        binding.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            case SHOW_CONTENT:
                binding.setLoading(false);
                break;
            case NO_MORE_DATA:
                binding.refreshLayout.setNoMoreData(true);
                break;
            case EMPTY:
                binding.setLoading(true);
                break;
            case LOADING:
                showLoading();
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.c_f7f7f7), true);
        // Category id from the "data1" extra; it is the first selected category and the first one
        // searched.
        String categoryid = getIntent().getStringExtra("data1");
        binding.setViewModel(viewModel);
        binding.imageView.setOnClickListener(this::onBackClicked);
        // Shared by both listeners below: the observer fills it and the click handler reads it by
        // position, so a tap uses whichever list was delivered last.
        List<CategoryBean> categoryList = new ArrayList<>();
        viewModel.loadCategories();
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, R.layout.item_ebook_category_name, categoryid);
        binding.listView.setAdapter(categoryAdapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                onCategorySelected(categoryAdapter, categoryList, parent, view, position, id));
        viewModel.categoryLiveData.observe(this, newCategories ->
                onBooksLoaded(categoryList, categoryAdapter, categoryid, newCategories));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        EBookAdapter eBookAdapter = new EBookAdapter();
        binding.recyclerView.setAdapter(eBookAdapter);
        // Only load-more is used; pull-down refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onRefreshRequested);
        viewModel.bookLiveData.observe(this, eBookAdapter::setDatas);
        viewModel.statusLiveData.observe(this, this::renderStatus);
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onCategorySelected(CategoryAdapter categoryAdapter, List<CategoryBean> categoryList, AdapterView<?> parent, View view, int position, long id1) {
        // 根据点击位置滚动分类列表
        switch (position) {
            // Positions 0–5 scroll to the top. Positions 6–19 bring item position − 5 to the top,
            // so a tap on 10 shows item 5 first. Positions 20–24 scroll to the last item, and any
            // other position does not scroll.
            case 0: case 1: case 2: case 3: case 4: case 5:
                binding.listView.smoothScrollToPosition(0);
                break;
            case 6: case 7: case 8: case 9:
            case 10: case 11: case 12: case 13:
            case 14: case 15: case 16: case 17: case 18: case 19:
                binding.listView.smoothScrollToPositionFromTop(position - 5, 0);
                break;
            case 20: case 21: case 22: case 23: case 24:
                binding.listView.smoothScrollToPosition(categoryAdapter.getCount() - 1);
                break;
        }
        // categoryList holds the same items the adapter was given, so the tapped position picks
        // the category shown at that row for both the selection and the search.
        categoryAdapter.setSelectedId(categoryList.get(position).getCategoryId());
        categoryAdapter.notifyDataSetChanged();
        viewModel.search(1, "", categoryList.get(position).getCategoryId());
    }

    private void onBooksLoaded(List<CategoryBean> categoryList, CategoryAdapter categoryAdapter, String categoryid, List<CategoryBean> newCategories) {
        // Cleared before refilling, so categoryList mirrors exactly the latest delivery, the same
        // list the adapter is given next.
        categoryList.clear();
        categoryList.addAll(newCategories);
        categoryAdapter.setData(newCategories);
        viewModel.search(1, "", categoryid);
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}
