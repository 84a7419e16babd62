/*
 * Hosts two exam lists in a ViewPager2, with tabs above it. onCreate fills the parallel lists
 * titles and fragments in the same order. It then sets MyExamVPAdapter, which serves the pre-built
 * fragments by position and takes its page count from titles. Finally it attaches a
 * TabLayoutMediator whose configureTab callback labels each tab from titles. Any back event from
 * the view model closes the page.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityMyExamBinding;
import com.obberix.gbjy.exam.ExamListFragment;
import com.obberix.gbjy.mine.viewmodel.MyExamViewModel;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

/**
 * 我的考试页面
 */
public class MyExamActivity extends BaseActivity<MyExamViewModel, ActivityMyExamBinding> {

    /**
     * Index i in fragments and index i in titles describe the same page; both lists must grow
     * together, because the page count comes from titles while the pages come from fragments.
     */
    public List<ExamListFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏
        StatusBarUtil.setStatusBarLightMode(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_367EFA), false);

        // 绑定ViewModel
        binding.setViewModel(viewModel);

        // 观察ViewModel事件
        viewModel.getBackEvent().observe(this, finishEvent -> {
            // 收到事件后关闭页面
            handleShowLoading(finishEvent);
        });
        MyExamVPAdapter myExamVPAdapter = new MyExamVPAdapter(this);

        binding.tabLayout.bindViewPager(binding.viewPager);

        titles.add("基础考试");
        ExamListFragment examListFragment0 = new ExamListFragment("MY_EXAM","2");
        fragments.add(examListFragment0);
        titles.add("培训班考试");
        ExamListFragment examListFragment1 = new ExamListFragment("MY_EXAM", "4");
        fragments.add(examListFragment1);
        // Both lists are filled before the adapter is set and the mediator attached, so the first
        // page-count query already sees both pages.
        binding.viewPager.setAdapter(myExamVPAdapter);
        // attach() creates one tab per adapter item and calls configureTab for each, so the
        // adapter must already be set on the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();

    }
    /**
     * 关闭页面
     */
    private void handleShowLoading(String type) {
        // The event's string is ignored; any emission finishes the activity.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exam;
    }

    @Override
    public MyExamViewModel createViewModel() {
        return new ViewModelProvider(this).get(MyExamViewModel.class);
    }


    public class MyExamVPAdapter extends FragmentStateAdapter {
        public MyExamVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in onCreate rather than a new one, so each page shows the
            // arguments chosen there.
            return getFragments().get(position);
        }

        @Override
        public int getItemCount() {
            return getTitles().size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    public List<ExamListFragment> getFragments() {
        return fragments;
    }

    public List<String> getTitles() {
        return titles;
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }
}
