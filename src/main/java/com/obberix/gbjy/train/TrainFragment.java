/*
 * Hosts four training-list pages in a ViewPager2 with a tab strip, and opens the search screen
 * from the header image. initView builds one TrainListFragment per title. The nested adapter hands
 * those same instances out by position, and the mediator labels each tab from the same titles
 * array, so that array sets the page count.
 */
package com.obberix.gbjy.train;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.LazyFragment;
import com.obberix.gbjy.databinding.FragmentTrainBinding;
import com.obberix.gbjy.train.viewmodel.TrainViewModel;

import java.util.ArrayList;
import java.util.List;

public class TrainFragment extends LazyFragment<TrainViewModel, FragmentTrainBinding> {

    public List<TrainListFragment> fragments = new ArrayList<>();

    /**
     * Its length drives the number of fragments, the adapter's item count and the tab labels, so
     * adding a title adds a page.
     */
    public String[] tabTitles = new String[]{"组织调训", "干部选学", "其他形式", "专题培训"};

    @Override
    public void initListener(View fragmentLayout) {
    }

    private void openSearch(View view) {
        // Starts SearchTrainActivity with "train" stored under data1.
        Intent intent = new Intent(getContext(), SearchTrainActivity.class);
        intent.putExtra("data1", "train");
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        FragmentActivity activity = getActivity();
        TrainVPAdapter adapter = new TrainVPAdapter(activity);
        binding.tabLayout.bindViewPager(binding.viewPager);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(new TrainListFragment());
        }
        // With four pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            configureTab(tab, position);
        }).attach();
        binding.headerImage.setOnClickListener(this::openSearch);
    }

    @Override
    public TrainViewModel createViewModel() {
        return new ViewModelProvider(this).get(TrainViewModel.class);
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, tabTitles[position]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train;
    }


    /**
     * Returns the fragments already built in the list rather than creating new ones.
     * createFragment therefore works only for positions below the list's size, which initView
     * makes equal to the title count.
     */
    public class TrainVPAdapter extends FragmentStateAdapter {

        public TrainVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return tabTitles.length;
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

}
