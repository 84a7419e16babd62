/*
 * Builds a tabbed pager from the categories the view model publishes, with one SYListFragment page
 * per category plus a fixed YTListFragment page at the end. titles and fragments are filled in
 * step, so position i in one matches position i in the other. The pager adapter reads pages by
 * position, and the tab mediator labels tabs from titles. A back event from the view model
 * finishes the activity.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;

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
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.ActivitySyytBinding;
import com.obberix.gbjy.home.viewmodel.SYYTViewModel;

import java.util.ArrayList;
import java.util.List;

public class SYYTActivity extends BaseActivity<SYYTViewModel, ActivitySyytBinding> {

    /**
     * Kept in parallel with titles. The pager adapter returns these exact instances rather than
     * making new ones.
     */
    public List<Lazy2Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_syyt;
    }

    @Override
    public SYYTViewModel createViewModel() {
        return new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this)).get(SYYTViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        InformationVPAdapter adapter = new InformationVPAdapter(this);

        binding.tabLayout.bindViewPager(binding.viewPager);

        viewModel.categories.observe(this, sortStringInformationPair -> {
            for (int i = 0; i < sortStringInformationPair.size(); i++) {
                String type = sortStringInformationPair.get(i).getName();
                titles.add(type);
                fragments.add(new SYListFragment(type, sortStringInformationPair.get(i).getCategoryId()));
            }
            titles.add("特色教学点");
            fragments.add(new YTListFragment("特色教学点", "-1"));

            // The limit covers every category plus the extra page, so 3 categories give 4 pages
            // and a limit of 4, keeping all of them alive.
            binding.viewPager.setOffscreenPageLimit(sortStringInformationPair.size() + 1);

            // The adapter is attached only after both lists are filled, since getItemCount reads
            // titles.size().
            binding.viewPager.setAdapter(adapter);

            new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();
        });
    }

    /**
     * Whatever value the back event carries, the activity simply finishes.
     */
    private void handleShowLoading(String type) {
        finish();
    }

    public class InformationVPAdapter extends FragmentStateAdapter {

        public InformationVPAdapter(@NonNull FragmentActivity fragmentActivity) {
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

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // Tab text comes from titles at the same position as the page.
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }

}
