/*
 * Hosts three swipeable exam tabs, for course, basic and topic exams, as ExamListFragment pages
 * with source EXAM_CENTER, plus a search icon that opens SearchExamActivity. initView fills titles
 * and fragments in step and sets the adapter. It then links the tabs to the pages through
 * TabLayoutMediator, which labels each tab from titles.
 */
package com.obberix.gbjy.exam;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentExamBinding;
import com.obberix.gbjy.exam.viewmodel.ExamViewModel;
import com.obberix.gbjy.R;

import java.util.ArrayList;
import java.util.List;

public class ExamFragment extends LazyFragment<ExamViewModel, FragmentExamBinding> {

    public List<ExamListFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        FragmentActivity activity = getActivity();

        // The adapter is built on the host activity, so the pages are managed by the activity's
        // fragment manager and lifecycle rather than this fragment's.
        ExamVPAdapter adapter = new ExamVPAdapter(activity);
        binding.tabLayout.bindViewPager(binding.viewPager);
        // A limit of 3 keeps all three pages alive once they have been created.
        binding.viewPager.setOffscreenPageLimit(3);

        titles.add("课程考试");
        titles.add("基础考试");
        titles.add("专题考试");
        // The exam type is the tab index plus one: tab 0 gets "1" (course), tab 1 gets "2" (basic)
        // and tab 2 gets "3" (topic), matching the codes in ExamListFragment.
        for (int i = 0; i < titles.size(); i++) {
            ExamListFragment fragment = new ExamListFragment("EXAM_CENTER",String.valueOf(i+1));
            fragments.add(fragment);
        }

        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::setTabText).attach();
        binding.icon.setOnClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        startActivity(new Intent(getContext(), SearchExamActivity.class));
    }

    private void setTabText(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, titles.get(position));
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

    @Override
    public ExamViewModel createViewModel() {
        return new ViewModelProvider(this).get(ExamViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam;
    }

    @Override
    public void setupListeners(View rootView) {

    }
}
