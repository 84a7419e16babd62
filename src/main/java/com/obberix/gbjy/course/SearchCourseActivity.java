/*
 * Lets the user type a keyword, search for courses through SearchCourseViewModel and browse the
 * results in a two-column grid that supports pull-to-refresh and load-more. Input comes from the
 * keyboard's search action or a button and passes through search. That method rejects an empty
 * query, then asks the view model to search and hides the keyboard. The view model answers through
 * two LiveData streams. Course lists go straight into HomeCourseAdapter, and view statuses drive
 * the loading view, the empty state, the no-more-data footer and the error toasts.
 */
package com.obberix.gbjy.course;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import statusbar.StatusBarUtil;
import app.util.ToastUtils;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.course.viewmodel.SearchCourseViewModel;
import com.obberix.gbjy.databinding.ActivitySearchBlockBinding;
import com.obberix.gbjy.home.adapter.HomeCourseAdapter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchCourseActivity extends BaseActivity<SearchCourseViewModel, ActivitySearchBlockBinding> {
    /**
     * Uses the decor view's window token, so the keyboard closes whichever view in the window
     * holds focus; it needs only the activity, so it can be static.
     */
    public static void hideKeyboard(Activity activity) {
        // 获取 InputMethodManager 实例
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // 获取 Activity 窗口的 DecorView
        View currentFocus = activity.getWindow().getDecorView();
        // 隐藏软件键盘
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    /**
     * Every status first stops the refresh and load-more animations and removes the loading view,
     * so no old spinner is left running; LOADING then shows it again.
     */
    private void renderViewStatus(ViewStatus status) {
        // Stop refresh/load-more animations and dismiss the loading view
        binding.commonList.refreshLayout.finishRefresh();
        binding.commonList.refreshLayout.finishLoadMore();
        dismissLoading();

        switch (status) {
            case LOADING:
                showLoading();
                break;
            case SHOW_CONTENT:
                // The binding's visible flag is true only for EMPTY and false once content
                // arrives; other statuses leave it unchanged.
                binding.setVisible(false);
                break;
            case EMPTY:
                binding.setVisible(true);
                break;
            case NO_MORE_DATA:
                // Load-more stays off until search clears this flag again.
                binding. commonList.refreshLayout.setNoMoreData(true);
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                // Show error message for failed loading
                ToastUtils.showShortToast("加载失败");
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorAccent), true);
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.closeButton.setOnClickListener(this::onBackClick);
        // The view bound as clearButton runs a search with the current text.
        binding.clearButton.setOnClickListener(this::onSearchClick);
        binding.commonList.refreshLayout.setPadding(10,10,20,0);
        // With clipping turned off, content can draw into the padding just set instead of being
        // cut at its edge.
        binding.commonList.refreshLayout.setClipToPadding(false);
        binding.commonList.refreshLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        // Initialize the list
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.commonList.recyclerView.setLayoutManager(layoutManager);

        // Create the adapter and set it to the RecyclerView
        HomeCourseAdapter adapter = new HomeCourseAdapter();
        binding.commonList.recyclerView.setAdapter(adapter);
        binding.commonList.refreshLayout.setOnRefreshListener(this::onRefreshCourses);
        binding.commonList.refreshLayout.setOnLoadMoreListener(this::onLoadMoreCourses);
        // Observe LiveData
        viewModel.courseListLiveData.observe(this, courses -> updateAdapter(adapter, courses));
        viewModel.viewStatusLiveData.observe(this, this::renderViewStatus);
        // Show the keyboard after a short delay
        binding.searchInput.postDelayed(this::showKeyboardDelayed, 450);

    }

    /**
     * Makes the field focusable and gives it focus before asking for the keyboard, because
     * showSoftInput acts on the focused view.
     */
    public void showKeyboard() {
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, 0);
    }

    /**
     * Callers pass trimmed text, so a blank or whitespace-only entry shows a toast and starts
     * nothing; the query must not be null. Otherwise it shows loading and turns load-more back on
     * if an earlier NO_MORE_DATA turned it off. It then starts the search and hides the keyboard.
     */
    public final void search(String query) {
        if (query.isEmpty()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }
        showLoading();
        binding.commonList.refreshLayout.setNoMoreData(false);
        viewModel.search(query);
        hideKeyboard(this);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key of a hardware keyboard, so both it and the soft keyboard's
        // search action run the search; returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            String query = binding.searchInput.getText().toString().trim();
            search(query);
            return true;
        }
        return false;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        String query = binding.searchInput.getText().toString().trim();
        search(query);
    }

    /**
     * Pull-to-refresh calls the view model's loadCourses.
     */
    private void onRefreshCourses(RefreshLayout refreshLayout) {
        viewModel.loadCourses();
    }

    /**
     * Load-more calls the view model's refresh.
     */
    private void onLoadMoreCourses(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    /**
     * Static and raw-typed, so it accepts any List and passes it unchanged to setDatas.
     */
    public static void updateAdapter(HomeCourseAdapter adapter, List courses) {
        adapter.setDatas(courses);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_block;
    }

    /**
     * Runs 450 ms after onCreate through postDelayed on the search field, so the window has time
     * to attach before the keyboard is requested.
     */
    private void showKeyboardDelayed() {
        showKeyboard();
    }

    @Override
    public SearchCourseViewModel createViewModel() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes, so the search state outlives a rotation.
        return new ViewModelProvider(this).get(SearchCourseViewModel.class);
    }
}
