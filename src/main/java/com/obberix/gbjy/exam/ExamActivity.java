/*
 * Shows exam lists in two swipeable tabs, basic exams and training-class exams, each an
 * ExamListFragment with source EXAM_CENTER and exam type "2" or "4". onCreate binds the
 * ExamViewModel to the layout, subscribes to its two events and then builds the pages. The titles
 * and fragments lists are filled in the same order, so index i of titles labels the page returned
 * from index i of fragments. The adapter counts pages from titles, and TabLayoutMediator reads
 * each tab label from it too.
 */
package com.obberix.gbjy.exam;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityExamBinding;
import com.obberix.gbjy.exam.viewmodel.ExamViewModel;
import com.obberix.gbjy.R;

import java.util.ArrayList;
import java.util.List;

public class ExamActivity extends BaseActivity<ExamViewModel, ActivityExamBinding> {


    /**
     * Runs parallel to titles: both must hold the same number of entries, or createFragment goes
     * out of range.
     */
    public List<ExamListFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam;
    }

    @Override
    public ExamViewModel createViewModel() {
        return new ViewModelProvider(this).get(ExamViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataToView();
        initFunList();
        initView();
    }

    private void setDataToView() {
        binding.setViewModel(viewModel);
    }

    private void initFunList() {

        // The back event closes this screen through handleShowLoading, and the finish event opens
        // SearchExamActivity through handleDismissLoading; the event strings are ignored.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        viewModel.getFinishEvent().observe(this, this::handleDismissLoading);
    }

    private void handleShowLoading(String event) {
        finish();
    }

    private void handleDismissLoading(String event) {
        startActivity(new Intent(this, SearchExamActivity.class));
    }

    private void setTabText(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }

    private void initView() {
        ExamVPAdapter adapter = new ExamVPAdapter(ExamActivity.this);
        binding.tabLayout.bindViewPager(binding.viewPager);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        binding.viewPager.setOffscreenPageLimit(2);

        titles.add("基础考试");
        ExamListFragment fragment = new ExamListFragment("EXAM_CENTER","2");
        fragments.add(fragment);

        titles.add("培训班考试");
        ExamListFragment fragment2 = new ExamListFragment("EXAM_CENTER","4");
        fragments.add(fragment2);

        // The adapter is set only after both lists are filled, because its page count is read from
        // titles.
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::setTabText).attach();

    }

    public class ExamVPAdapter extends FragmentStateAdapter {

        public ExamVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
