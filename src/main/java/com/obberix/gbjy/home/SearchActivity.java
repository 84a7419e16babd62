/*
 * Lets the user search by keyword, typed in the input or picked from stored history tags, and
 * shows paged results from the view model. The same HistoryDao fills the tag list and is handed to
 * the view model factory. It is closed either by closeSearch or by onDestroy and set to null
 * afterwards, so the second path skips closing it again. A search hides the keyboard, rejects
 * empty text, switches the screen from history to results and hands the keyword to the view model.
 * After that, refresh and load-more go straight to the view model.
 */
package com.obberix.gbjy.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.history.HistoryDao;
import app.util.ToastUtils;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.dao.bean.HistoryBean;
import com.obberix.gbjy.databinding.ActivitySearchBinding;
import com.obberix.gbjy.home.adapter.InformationAdapter;
import com.obberix.gbjy.home.viewmodel.SearchViewModel;

import tag.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

public class SearchActivity extends BaseActivity<SearchViewModel, ActivitySearchBinding> {


    public SearchHistoryAdapter searchAdapter;

    /**
     * The list handed to SearchHistoryAdapter. onTitleClick refills it in place and notifies the
     * adapter instead of making a new one.
     */
    public List<HistoryBean> historyList = new ArrayList<>();
    public HistoryDao historyHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public SearchViewModel createViewModel() {
        return new ViewModelProvider(this, new SearchViewModel.SearchFactory(historyHelper)).get(SearchViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // createViewModel passes historyHelper to the factory, so it must be set before the view
        // model is built; it is created here ahead of super.onCreate.
        historyHelper = new HistoryDao(getApplicationContext());
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.grey_F3F3F3), true);

        historyList.addAll(historyHelper.getAll());
        binding.setResultShown(false);
        binding.setListener(new SearchCallbacks());

        searchAdapter = new SearchHistoryAdapter(this, historyList);
        binding.tagLayout.setAdapter(searchAdapter);
        // A tag tap writes its text into the input and runs the search with it.
        searchAdapter.setOnTagClickListener(this::handleShowLoading);

        binding.searchInput.setOnEditorActionListener(this::onEditorAction);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.commonList.recyclerView.setLayoutManager(manager);
        InformationAdapter adapter = new InformationAdapter();
        binding.commonList.recyclerView.setAdapter(adapter);
        binding.commonList.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.commonList.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        viewModel.resultsLiveData.observe(this, adapter::setDatas);
        viewModel.statusLiveData.observe(this, this::showStatus);

        binding.searchInput.postDelayed(this::delayShowKeyboard, 450);
    }

    private void handleShowLoading(String type) {
        binding.searchInput.setText(type);
        search(type);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Besides the search action, an unspecified action also triggers a search. The text is
        // trimmed, so input of only spaces reaches search as empty and is rejected. Returning true
        // marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            this.search(binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    public final void search(String search) {
        hideKeyboard();
        // The keyboard is already hidden at this point, but the screen keeps its current view and
        // no request is made.
        if (search.isEmpty()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }
        binding.setResultShown(true);
        binding.hotTitle.setText(search);
        // Clears any no-more-data mark a previous keyword left, so results for the new keyword can
        // page again.
        binding.commonList.refreshLayout.setNoMoreData(false);
        viewModel.search(search);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    private void delayShowKeyboard() {
        showKeyboard();
    }

    private void showStatus(ViewStatus viewStatus) {
        binding.commonList.refreshLayout.finishLoadMore();
        binding.commonList.refreshLayout.finishRefresh();
        dismissLoading();
        switch (viewStatus) {
            case EMPTY:
                binding.setEmptyShown(true);
                break;
            case SHOW_CONTENT:
                binding.setEmptyShown(false);
                break;
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                binding.commonList.refreshLayout.setNoMoreData(true);
                break;
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both keys close the DAO and finish the activity. The event is consumed, so the default
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_HOME) {
            closeSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void hideKeyboard() {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view token lets the keyboard be hidden whichever view holds focus.
        m.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void showKeyboard() {
        // The caret goes to the end of the text before focus is requested and the keyboard is
        // shown.
        binding.searchInput.setSelection(binding.searchInput.getText().length());
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(binding.searchInput, 0);
    }


    public void closeSearch() {
        if (historyHelper != null) {
            historyHelper.close();
            historyHelper = null;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // On rotation the kept view model still uses the DAO it was built with.
        if (historyHelper != null && !isChangingConfigurations()) {
            historyHelper.close();
            historyHelper = null;
        }
        super.onDestroy();
    }

    public class SearchCallbacks {
        public void onClearClick() {
            // Only the input is cleared; the result view stays as it is.
            binding.searchInput.setText("");
        }

        public void onImageClick() {
            SearchActivity.this.closeSearch();
        }

        public void onTitleClick() {
            // Reloads history from the DAO so the tags reflect what it holds now, then returns to
            // the history view with the keyboard up.
            if (historyList != null) historyList.clear();
            historyList.addAll(historyHelper.getAll());
            searchAdapter.notifyDataChanged();
            binding.setResultShown(false);
            showKeyboard();
        }
    }

}
