/*
 * Lets the user type a keyword and lists matching exams in a refreshable, paged RecyclerView. A
 * search from the keyboard action or the button clears the no-more-data flag and asks the view
 * model to search; pull-to-refresh and load-more are forwarded to the view model too. The view
 * model answers through two LiveData streams. The exam list goes straight into the adapter, and a
 * ViewStatus drives the empty page, the loading indicator, the end-of-list flag and the error
 * toast.
 */
package com.obberix.gbjy.exam;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivitySearchBlockBinding;
import com.obberix.gbjy.exam.viewmodel.SearchExamViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

import statusbar.StatusBarUtil;

/**
 * 搜索试卷界面
 *
 */
public class SearchExamActivity extends BaseActivity<SearchExamViewModel, ActivitySearchBlockBinding> {
    /**
     * Uses the decor view's window token, so the keyboard is hidden whichever view holds focus.
     */
    public static void hideKeyboard(Activity activity) {
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
    /**
     * 返回布局文件 ID。
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_block;
    }

    /**
     * 返回与 Activity 对应的 ViewModel 实例。
     */
    @Override
    public SearchExamViewModel createViewModel() {
        // Uses the default provider with no factory, so the view model gets no constructor
        // arguments.
        return new ViewModelProvider(this).get(SearchExamViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this,  getResources().getColor(R.color.theme_grey),true);
        binding.searchInput.setOnEditorActionListener(this::onEditorAction);
        binding.closeButton.setOnClickListener(this::onBackClick);
        // Despite the view name, this button runs a search with the current text.
        binding.clearButton.setOnClickListener(this::onSearchClick);
        binding.commonList.refreshLayout.setBackgroundColor(getResources().getColor(R.color.theme_bg));
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this);
        binding.commonList.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        final ExamAdapter adapter = new ExamAdapter();
        binding.commonList.recyclerView.setAdapter(adapter);
        binding.commonList.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.commonList.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 监听 ViewModel 的业务数据
        viewModel.examListLiveData.observe(this,  list -> updateAdapter(adapter, list));
        // 监听状态事件，统一处理显示/隐藏
        viewModel.statusLiveData.observe(this, this::renderStatus);

        // 延迟弹出键盘
        binding.searchInput.postDelayed(this::showKeyboardDelayed, 450);
    }

    /**
     * 统一渲染不同的 UI 状态
     */
    private void renderStatus(ViewStatus status) {
        // 先结束下拉刷新/上拉加载
        binding.commonList.refreshLayout.finishRefresh();
        // Every status first ends both refresh and load-more animations and dismisses loading;
        // LOADING then shows loading again.
        binding.commonList.refreshLayout.finishLoadMore();
        // 关闭 Loading
        dismissLoading();
        switch (status) {
            // EMPTY sets the binding's visible flag to true for the empty page, and SHOW_CONTENT
            // sets it back to false.
            case EMPTY:
                // 显示空页面
                binding.setVisible(true);
                break;
            case LOADING: // 加载中
                showLoading();
                break;
            case NO_MORE_DATA: // 沒有更多數據了
                // Stops further load-more calls until search resets the flag.
                binding.commonList.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                binding.setVisible(false);
                break;
            // Both failure kinds share one toast; statuses not listed here only get the reset
            // above.
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }

    private void showKeyboardDelayed() {
        showKeyboard();
    }

    public void showKeyboard() {
        // 设置为可聚焦并请求焦点
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        // showSoftInput needs the field focused, so it is made focusable and focused first.
        binding.searchInput.requestFocus();
        // 弹出软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchInput, 0);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    public static void updateAdapter(ExamAdapter adapter, List datas) {
        adapter.setDatas(datas);
    }

    public final void search(String text) {
        // Callers trim the text, so input that is only whitespace counts as empty.
        if (text.isEmpty()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }
        // Cleared before the new search so an earlier end-of-list state does not block paging the
        // new results.
        binding.commonList.refreshLayout.setNoMoreData(false);
        viewModel.searchExams(text);
        hideKeyboard(this);
    }


    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Also accepts IME_ACTION_UNSPECIFIED, the id reported when no specific editor action is
        // set; returning true consumes the event.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
            search(binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSearchClick(View v) {
        search(binding.searchInput.getText().toString().trim());
    }
}
