/*
 * Lets the user type a keyword, runs a search through SearchTrainViewModel and shows the results
 * in a paged list with pull-to-refresh and load-more. Both the keyboard search action and a button
 * lead into search, which checks the text and passes it to the view model. The view model answers
 * through two LiveData streams. The result list replaces the adapter's data. A ViewStatus first
 * ends any refresh or load-more in progress, then switches the empty flag, loading dialog, error
 * toast or no-more-data footer. The keyboard opens shortly after creation and is hidden once a
 * search starts.
 */
package com.obberix.gbjy.train;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivitySearchBlockBinding;
import com.obberix.gbjy.home.viewmodel.viewdata.TrainDataViewModel;
import com.obberix.gbjy.train.adapter.TrainAdapter;
import com.obberix.gbjy.train.viewmodel.SearchTrainViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

import statusbar.StatusBarUtil;

public class SearchTrainActivity extends BaseActivity<SearchTrainViewModel, ActivitySearchBlockBinding> {
    public TrainAdapter adapter;
    /**
     * Static, so any activity can close the soft keyboard; it passes the decor view's window token
     * rather than a single field's token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.theme_color), true);
        // Editor actions go to onSearchAction, which decides from the action id whether to start a
        // search.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        binding.closeButton.setOnClickListener(this::onBackClick);
        // clearButton runs the same search as the keyboard action, using the current trimmed text.
        binding.clearButton.setOnClickListener(this::onSearchClick);
        binding.commonList.refreshLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.commonList.recyclerView.setLayoutManager(layoutManager);

        adapter = new TrainAdapter();

        binding.commonList.recyclerView.setAdapter(adapter);
        binding.commonList.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.commonList.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Both observers are tied to this activity's lifecycle, so they receive updates only while
        // it is active.
        viewModel.searchTrainsData.observe(this, this::updateTrains);
        viewModel.searchStatusData.observe(this, this::updateStatus);
        // The keyboard is requested 450 ms after creation instead of immediately, giving the
        // window time to become visible first.
        binding.searchInput.postDelayed(this::showKeyboardDelayed, 450);
    }

    /**
     * The input is made focusable and focused before the request, because showSoftInput acts on
     * the view that has focus.
     */
    public void showKeyboard() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.searchInput, 0);
    }

    public final void search(String keyword) {
        // Blank input, including text that was only spaces before the callers trimmed it, shows a
        // toast and never reaches the view model.
        if (keyword.isEmpty()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }
        // Clears any no-more-data state left by a previous query, so load-more works again for the
        // new keyword.
        binding.commonList.refreshLayout.setNoMoreData(false);
        viewModel.search(keyword);
        hideKeyboard(this);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_UNSPECIFIED is 0, the same value as the IME_NULL a hardware Enter key
        // reports, so Enter also searches. Returning true consumes the action; other actions fall
        // through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            String keyword = binding.searchInput.getText().toString().trim();
            search(keyword);
            return true;
        }
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        String keyword = binding.searchInput.getText().toString().trim();
        search(keyword);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }


    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }


    private void updateTrains(List<TrainDataViewModel> datas) {
        adapter.setDatas(datas);
    }

    private void updateStatus(ViewStatus status) {
        // Runs for every status. The refresh and load-more indicators and the loading dialog are
        // all cleared first, so only LOADING puts a dialog back up.
        binding.commonList.refreshLayout.finishRefresh();
        binding.commonList.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            // The binding's visible flag is set true only for EMPTY and false only for
            // SHOW_CONTENT; other statuses leave it as it was.
            case EMPTY:
                binding.setVisible(true);
                break;
            case LOADING:
                showLoading();
                break;
            case SHOW_CONTENT:
                binding.setVisible(false);
                break;
            // A failed refresh and a failed load-more show the same toast and leave the current
            // list in place.
            case LOAD_MORE_FAILED:
            case REFRESH_ERROR:
                ToastUtils.showShortToast("加载失败");
                break;
            case NO_MORE_DATA:
                // Load-more stays off until the next search resets this flag.
                binding.commonList.refreshLayout.setNoMoreData(true);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_block;
    }

    @Override
    public SearchTrainViewModel createViewModel() {
        return new ViewModelProvider(this).get(SearchTrainViewModel.class);
    }

    private void showKeyboardDelayed() {
        showKeyboard();
    }
}
