/*
 * Shows one tab and one list page per information category. When categories arrive, bindCategories
 * appends a title and an InformationListFragment for each one to two parallel lists, sets the
 * pager adapter that reads those lists by position, and attaches a TabLayoutMediator that labels
 * each tab from titles. The back event finishes the activity and the finish event opens search.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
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
import com.obberix.gbjy.databinding.ActivityInformationBinding;
import com.obberix.gbjy.home.model.bean.InformationCategoryBean;
import com.obberix.gbjy.home.viewmodel.InformationViewModel;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity<InformationViewModel, ActivityInformationBinding> {
    public List<InformationListFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public InformationViewModel createViewModel() {
        // The saved-state factory gives the view model access to saved state tied to this
        // activity.
        return new ViewModelProvider(this, new SavedStateViewModelFactory(getApplication(), this)).get(InformationViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, s -> handleFinish(s));
        viewModel.getFinishEvent().observe(this, s -> openSearch(s));

        InformationVPAdapter adapter = new InformationVPAdapter(this);
        binding.tabLayout.bindViewPager(binding.viewPager);
        // The adapter is created before categories arrive and is set on the pager only in
        // bindCategories.
        viewModel.categories.observe(this, infoCategories -> bindCategories(adapter, infoCategories));
    }

    private void openSearch(String s) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    private void handleFinish(String s) {
        finish();
    }

    private void bindCategories(InformationVPAdapter adapter, List<InformationCategoryBean> infoCategories) {
        // The lists are appended to, not cleared, so each emission adds its categories after any
        // already present.
        for (int i = 0; i < infoCategories.size(); i++) {
            String title = infoCategories.get(i).getName();
            titles.add(title);
            fragments.add(new InformationListFragment(infoCategories.get(i).getCategoryId()));
        }
        if (!infoCategories.isEmpty()) {
            // Keeps every page alive; with 3 categories the limit is 3. An empty list is skipped
            // because ViewPager2 rejects a limit of 0.
            binding.viewPager.setOffscreenPageLimit(infoCategories.size());
        }
        binding.viewPager.setAdapter(adapter);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> configureTab(tab, position)).attach();
    }

    /**
     * Tab text comes from titles at the same position as the page, so titles and pages stay
     * paired.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        binding.tabLayout.addTextTab(tab, titles.get(position));
    }

    public class InformationVPAdapter extends FragmentStateAdapter {

        public InformationVPAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance from fragments instead of creating a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The count comes from titles, which always grows together with fragments, so every
            // position has a fragment.
            return titles.size();
        }

        @Override
        public long getItemId(int position) {
            // Keeps the default position-based ids.
            return super.getItemId(position);
        }

    }
}
