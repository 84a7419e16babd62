/*
 * Builds a tabbed pager of SpecialListFragment pages from the category entries the view model
 * publishes. Each entry's dict label becomes the tab title, and its dict value becomes the page's
 * argument. titles and fragments grow in step, so the pager adapter and the tab mediator can read
 * both by the same position. A back event from the view model finishes the activity.
 */
package com.obberix.gbjy.home;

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
import com.obberix.gbjy.databinding.ActivitySpecialBinding;
import com.obberix.gbjy.home.viewmodel.SpecialViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity<SpecialViewModel, ActivitySpecialBinding> {

    /**
     * Parallel to titles. createFragment hands back these stored instances by position.
     */
    public List<SpecialListFragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    public SpecialViewModel createViewModel() {
        // The view model is fetched without a custom factory, so nothing from this activity is
        // passed into it.
        return new ViewModelProvider(this).get(SpecialViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        SpecialVPAdapter adapter = new SpecialVPAdapter(this);

        binding.tabLayout.bindViewPager(binding.viewPager);

        viewModel.categories.observe(this, sortStringInformationPair -> {
            for (int i = 0; i < sortStringInformationPair.size(); i++) {
                String type = sortStringInformationPair.get(i).getDictLabel();
                titles.add(type);
                fragments.add(new SpecialListFragment(sortStringInformationPair.get(i).getDictValue()));
            }

            // The limit equals the number of tabs, but is at least 1, so every page stays created.
            // For example, 4 entries give a limit of 4.
            binding.viewPager.setOffscreenPageLimit(Math.max(1, sortStringInformationPair.size()));

            // Attached after the lists are filled, because getItemCount returns titles.size().
            binding.viewPager.setAdapter(adapter);

            new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();
        });
    }

    /**
     * The back event's value is ignored; it only finishes the activity.
     */
    private void handleShowLoading(String type) {
        finish();
    }

    public class SpecialVPAdapter extends FragmentStateAdapter {

        public SpecialVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);

        }

        @Override
        public int getItemCount() {
            // The page count follows titles, so an empty category list gives a pager with no
            // pages.
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Each tab takes its text from titles at its page position.
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }
}
