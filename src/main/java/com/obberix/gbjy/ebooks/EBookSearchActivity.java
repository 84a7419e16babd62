/*
 * Lets the user search e-books by keyword and shows the results in a three-column grid that loads
 * more items when the user pulls up at the bottom. On create it starts a search with no keyword
 * for page 1. It connects the adapter to the view model's book list and the refresh footer to its
 * status stream, then sets up the input, button and spacing listeners. A search action on the
 * keyboard calls search, which clears the no-more-data flag and restarts paging from page 1. Every
 * status the view model posts goes through renderStatus.
 */
package com.obberix.gbjy.ebooks;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ToastUtils;

import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityEbookSearchBinding;
import com.obberix.gbjy.ebooks.adapter.EBookAdapter;
import com.obberix.gbjy.ebooks.viewmodel.EBookViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import statusbar.StatusBarUtil;

public class EBookSearchActivity extends BaseActivity<EBookViewModel, ActivityEbookSearchBinding> {

    /**
     * 渲染不同的刷新状态
     *
     * @param status
     */
    private void renderStatus(ViewStatus status) {
        // Ending the footer animation and the loading dialog first means that every status, errors
        // included, stops both spinners; LOADING then shows the dialog again.
        binding.refreshLayout.finishLoadMore();
        dismissLoading();
        switch (status) {
            case LOADING:
                showLoading();
                break;
            case NO_MORE_DATA:
                // Blocks further pull-up loads until search clears the flag again.
                binding.refreshLayout.setNoMoreData(true);
                break;
            case SHOW_CONTENT:
                // The binding's loading variable is set to false when content arrives and set to
                // true when a page-1 search comes back empty.
                binding.setLoading(false);
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
            case EMPTY:
                binding.setLoading(true);
                break;
            default:
                break;
        }
    }

    /**
     * dp转px，转换的int值
     *
     * @param dp 待转换的值
     */
    public final int dpToPx(int dp) {
        // DisplayMetrics类中属性density
        // 为屏幕密度（0.75/1.0/1.5）
        float scale = getResources().getDisplayMetrics().density;
        // With density 1.5, dpToPx(2) gives 3; at 0.75 it gives 1.5, which is truncated to 1.
        return (int) (dp * scale);  // 直接截断取整
    }

    /**
     * Hides the keyboard; if it is already closed, it stays closed.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // The decor view's window token is used, so this works whichever view has focus; flag 0
        // adds no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public final void search(String keyword) {
        //隐藏键盘
        hideKeyboard();
        // The keyboard is hidden before this check, so it closes even when an empty search is
        // rejected.
        if (keyword.isEmpty()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }

        //搜索图书
        binding.refreshLayout.setNoMoreData(false);
        // Clearing the no-more-data flag first lets pull-up loading run again after an earlier
        // search reached its last page; the search restarts at page 1 with no category filter.
        viewModel.search(1, keyword, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_white), true);
        // 初始化
        viewModel.search(1, "", "");
        // The empty-keyword search above runs before the observers below are attached; LiveData
        // gives its latest value to an observer when it attaches, so an early result is not lost.
        GridLayoutManager go = new GridLayoutManager(this, 3);
        binding.resultList.setLayoutManager(go);
        EBookAdapter adapter = new EBookAdapter();
        binding.resultList.setAdapter(adapter);

        // Pull-down refresh is turned off, so only pull-up loading is active, and it asks the view
        // model for the next page.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);//监听上拉加载

        //添加观察者-List观察者
        viewModel.bookLiveData.observe(this, adapter::setDatas);
        //创建图书分割线
        binding.resultList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //1. 取模取到每列
                int column = parent.getChildLayoutPosition(view) % 3;
                //2.设置偏移
                switch (column) {
                    // All three columns get the same 2 dp on each side, so two neighbouring cells
                    // are 4 dp apart while the grid edges get 2 dp.
                    case 0:
                        outRect.left = dpToPx(2);
                        outRect.right = dpToPx(2);
                        break;
                    case 1:
                        outRect.left = dpToPx(2);
                        outRect.right = dpToPx(2);
                        break;
                    case 2:
                        outRect.left = dpToPx(2);
                        outRect.right = dpToPx(2);
                        break;
                }
            }
        });

        //回退
        binding.clearButton.setOnClickListener(this::onBackClick);
        //输入框监听
        binding.searchInput.setOnEditorActionListener(this::onSearchAction);
        //清除内容
        binding.searchButton.setOnClickListener(this::onClearClick);

        // 绑定刷新数据状态livedata
        viewModel.statusLiveData.observe(this, this::renderStatus);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * Bound to clearButton, so that button closes the screen.
     */
    private void onBackClick(View view) {
        finish();
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Handles the keyboard's search action and the unspecified action id; returning true
        // consumes the event, while any other action returns false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
            search(binding.searchInput.getText().toString().trim());
            return true;
        }
        return false;
    }


    /**
     * Bound to searchButton, so that button empties the input without starting a search.
     */
    private void onClearClick(View view) {
        binding.searchInput.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ebook_search;
    }

    @Override
    public EBookViewModel createViewModel() {
        // The provider keeps one EBookViewModel per activity across configuration changes and
        // builds it with the no-argument constructor.
        return new ViewModelProvider(this).get(EBookViewModel.class);
    }
}
