/*
 * Shows a four-tab pager of book lists. onCreate fills titles first and then builds one
 * BookShelfListFragment for each title, passing its index, so the two lists stay the same length
 * and share indices. The inner adapter hands out those prebuilt fragments, and TabLayoutMediator
 * labels each tab from titles. A header click closes the screen.
 */
package com.obberix.gbjy.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.base.BaseViewModel;
import com.obberix.gbjy.databinding.ActivityBookshelfBinding;
import com.obberix.gbjy.home.viewmodel.InformationViewModel;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

public class BookShelfActivity extends BaseActivity<BaseViewModel, ActivityBookshelfBinding> {

    /**
     * Filled in onCreate in title order, so position i holds the page for titles.get(i).
     */
    public List<BookShelfListFragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookshelf;
    }

    @Override
    public InformationViewModel createViewModel() {
        return new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(),this)).get(InformationViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setFullScreen(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.text_color_white), true);

        binding.headerImage.setOnClickListener(this::onBackClick);

        BookShelfVPAdapter adapter = new BookShelfVPAdapter(this);


        binding.tabLayout.bindViewPager(binding.viewPager);
        titles.add("书架");
        titles.add("阅读中");
        titles.add("未阅读");
        titles.add("已阅读");

        for (int i = 0; i < titles.size(); i++) {
            fragments.add(new BookShelfListFragment(i));
        }
        // With four titles, this limit covers every other page, so each list page is created early
        // and kept rather than rebuilt on swipes.
        binding.viewPager.setOffscreenPageLimit(titles.size());
        binding.viewPager.setAdapter(adapter);
        // attach() comes after setAdapter. TabLayoutMediator makes one tab for each adapter item
        // and calls configureTab with that tab's position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }

    public class BookShelfVPAdapter extends FragmentStateAdapter {

        public BookShelfVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);

        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance rather than a new one, so position must be below
            // fragments.size(), which equals getItemCount() once onCreate has run.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            // FragmentStateAdapter's default id is the position itself, so the ids 0 to 3 map
            // one-to-one to the pages.
            return super.getItemId(position);
        }
    }
}
