/*
 * Shows one tab per batch in a ViewPager2, each page an SxdyFragment built from that batch's id
 * and the sxbId in the "data1" extra. The screen also shows a member count and opens a search
 * screen. The adapter and tab mediator share the fragments and titles lists, which addBatchTabs
 * refills in step, so index i of titles names the page at index i of fragments. sxbId is read
 * before super.onCreate, and createViewModel passes it to the SxbSxdyViewModel factory, so it must
 * already be set when that runs. A back event from the ViewModel finishes the screen.
 */
package com.obberix.gbjy.sxb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseSxbActivity;
import com.obberix.gbjy.databinding.ActivitySxbSxdyBinding;
import com.obberix.gbjy.sxb.bean.SxbBatchBean;
import com.obberix.gbjy.sxb.viewmodel.SxbSxdyViewModel;

import java.util.ArrayList;
import java.util.List;

public class SxbSxdyActivity extends BaseSxbActivity<SxbSxdyViewModel, ActivitySxbSxdyBinding> {

    public String sxbId;
    public List<SxdyFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public class SxdyVPAdapter extends FragmentStateAdapter {
        public SxdyVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than building a new one. Positions stay within
            // titles' size, which addBatchTabs keeps equal to the size of fragments.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    private class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
        @Override
        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            // Fills each tab with the batch name at the same position through the binding's
            // tabLayout.
            binding.tabLayout.addTextTab(tab, titles.get(position));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        sxbId = getIntent().getStringExtra("data1");
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);

        // Any back event closes the screen; its value is ignored.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        showLoading();
        viewModel.loadBatches();

        viewModel.trainUserNum.observe(this, this::showCount);

        SxdyVPAdapter adapter = new SxdyVPAdapter(this);
        // The tab layout is bound to the pager here, but the pager gets its adapter only in
        // addBatchTabs, once the batch list arrives.
        binding.tabLayout.bindViewPager(binding.viewPager);

        // Tabs are built only when the batch list arrives; each emission replaces the contents
        // of the lists.
        viewModel.batchList.observe(this, list -> addBatchTabs(adapter, list));

        binding.team.setOnClickListener(this::openSearch);
    }

    /**
     * 返回事件，关闭页面
     * @param status 事件内容
     */
    private void handleShowLoading(String status) {
        finish();
    }

    /**
     * 添加批次标签页
     * @param adapter 适配器
     * @param data 批次数据
     */
    private void addBatchTabs(SxdyVPAdapter adapter, List<SxbBatchBean.SxptBatchListBean> data) {
        // Clearing first makes a repeated emission rebuild the tabs instead of appending. For
        // example, a second list of 3 batches still yields 3 tabs.
        titles.clear();
        fragments.clear();
        for (int i = 0; i < data.size(); i++) {
            titles.add(data.get(i).getBatchName());
            fragments.add(new SxdyFragment(data.get(i).getId(), sxbId));
        }
        // Keeps every page alive off screen. ViewPager2 rejects a limit of 0, hence Math.max: 4
        // batches give a limit of 4, and an empty list gives 1.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, data.size()));
        // Setting the adapter again on each emission makes the pager rebuild its pages from the
        // refilled lists.
        binding.viewPager.setAdapter(adapter);
        // Attached only after the adapter is set, because TabLayoutMediator.attach requires the
        // pager to already have an adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabConfigStrategy()).attach();
    }

    /**
     * 显示人数统计
     * @param num 人数
     */
    private void showCount(Integer num) {
        binding.setMemberCount(num);
    }

    /**
     * 打开搜索页面
     * @param v 点击控件
     */
    private void openSearch(View v) {
        Intent intent = new Intent(this, SxbSxdySearchActivity.class);
        // Passes the same sxbId on, so the search is scoped to it.
        intent.putExtra("data1", sxbId);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sxb_sxdy;
    }

    @Override
    public SxbSxdyViewModel createViewModel() {
        return new ViewModelProvider(this, new SxbSxdyViewModel.SxbSxdyFactory(sxbId)).get(SxbSxdyViewModel.class);
    }

}
