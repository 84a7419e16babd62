/*
 * Home tab of the e-book section: a vertical list of home sections loaded from EBookHomeViewModel.
 * initView shows a loading indicator and starts the load. Pull-to-refresh reloads the same data,
 * and each status change ends the refresh and dismisses loading. The search box opens
 * EBookSearchActivity.
 */
package com.obberix.gbjy.ebooks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obberix.gbjy.MyApplication;
import com.obberix.gbjy.R;
import com.obberix.gbjy.ViewStatus;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentEbookBinding;
import com.obberix.gbjy.ebooks.adapter.EBookHomeAdapter;
import com.obberix.gbjy.ebooks.viewmodel.EBookHomeViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ToastUtils;

public class EBookFragment extends LazyFragment<EBookHomeViewModel, FragmentEbookBinding> {

    @Override
    public void initListener(View view) {
    }

    @Override
    public void initView() {
        super.initView();
        // This loading indicator is dismissed by renderStatus on the first status the view model
        // posts.
        showLoading();
        viewModel.loadHome();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        EBookHomeAdapter adapter = new EBookHomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener((refreshLayout -> onRefreshRequested(refreshLayout)));
        viewModel.homeLiveData.observe(this, adapter::setDatas);
        binding.textView.setOnClickListener(v -> onSearchClicked(v));
        viewModel.statusLiveData.observe(this, status -> renderStatus(status));
    }

    @Override
    public EBookHomeViewModel createViewModel() {
        return new ViewModelProvider(this).get(EBookHomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ebook;
    }

    /**
     * A refresh reloads the whole home list, not one page.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        viewModel.loadHome();
    }

    private void renderStatus(ViewStatus status) {
        // Every status ends the pull-to-refresh animation and dismisses loading; statuses the
        // switch does not list do nothing more.
        binding.refreshLayout.finishRefresh();

        dismissLoading();
        switch (status) {
            case SHOW_CONTENT:
                binding.setLoading(false);
                break;
            case EMPTY:
                binding.setLoading(true);
                break;
            case REFRESH_ERROR:
            case LOAD_MORE_FAILED:
                ToastUtils.showShortToast("加载失败");
                break;
        }
    }

    private void onSearchClicked(View v) {
        Intent i = new Intent(getContext(), EBookSearchActivity.class);
        startActivity(i);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Only when MyApplication.htmlSpecialValue is "1" does a resume switch the window's decor
        // view to a hardware layer.
        if ("1".equals(MyApplication.htmlSpecialValue)){
            getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
