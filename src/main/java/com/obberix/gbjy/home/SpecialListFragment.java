/*
 * Shows the columns of one category in a two-column grid, built only when the lazy base fragment
 * calls lazyLoad. The category id is stored both in a field and in the fragment arguments.
 * createViewModel reads the id back from the arguments before loading starts. lazyLoad then asks
 * the view model for that category, and each list it publishes replaces the adapter's data.
 */
package com.obberix.gbjy.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.Lazy2Fragment;
import com.obberix.gbjy.databinding.SpecialColumnBinding;
import com.obberix.gbjy.home.adapter.SpecialColumnAdapter;
import com.obberix.gbjy.home.viewmodel.SpecialColumnViewModel;

import java.util.List;

public class SpecialListFragment extends Lazy2Fragment<SpecialColumnViewModel, SpecialColumnBinding> {
    public SpecialColumnAdapter adapter;
    public String categoryId;
    public SpecialListFragment() {
    }

    /**
     * categoryId is also kept in the arguments, because a page that the system recreates comes
     * through the empty constructor.
     */
    public SpecialListFragment(String categoryId){
        // Kept in the field for immediate use. The arguments bundle below is what createViewModel
        // reads from.
        this.categoryId = categoryId;
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        setArguments(bundle);
    }
    @Override
    public void lazyLoad() {
        showLoading();
        viewModel.loadColumns(categoryId);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new SpecialColumnAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Observed only after the adapter is attached, so showDatas always has an adapter.
        // LiveData also delivers its latest value as soon as observing starts.
        viewModel.columnsLiveData.observe(this, this::showDatas);
    }
    private void showDatas(List columns) {
        adapter.setDatas(columns);
    }
    @Override
    public int getLayoutId() {
        return R.layout.special_column;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public SpecialColumnViewModel createViewModel() {
        // Arguments must be present and hold the "categoryId" key. This line also restores the id
        // for a page rebuilt through the empty constructor.
        categoryId = getArguments().getString("categoryId");
        return new ViewModelProvider(this).get(SpecialColumnViewModel.class);
    }
}
