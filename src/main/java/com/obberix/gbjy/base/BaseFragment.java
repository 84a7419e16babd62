/*
 * Base fragment that inflates a data-bound layout, creates the view model through the subclass and
 * wires the loading events to one lazily built dialog. onCreateView runs first (layout, view
 * model, initView), then onActivityCreated (initData, observers), so initData can use binding and
 * viewModel. onDestroyView clears rootView. The next onCreateView therefore inflates a new layout
 * and creates a new view model.
 */
package com.obberix.gbjy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import loading.LoadingDialog;
import loading.LoadingDialogHelper;

/**
 * Fragment基类
 */
public abstract class BaseFragment<VM extends BaseViewModel, VB extends ViewDataBinding>
        extends Fragment {

    public VB binding;
    public VM viewModel;
    public View rootView;

    public LoadingDialog loadingDialog;
    public void showLoading() {
        if(null == loadingDialog){
            // getContext() is null while the fragment is not attached. Because the dialog is built
            // lazily, this call happens at the first showLoading.
            loadingDialog = LoadingDialogHelper.create(getContext(),0);
        }
        LoadingDialogHelper.show(loadingDialog);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        // The observers use the view lifecycle owner, so they are removed when the fragment's view
        // is destroyed. The string value is ignored.
        viewModel.getShowLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleShowLoading(s);
        });
        viewModel.getDismissLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleDismissLoading(s);
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is null on the first creation and after each onDestroyView, so this branch runs
        // every time a view is created. initView below runs on every call with the current root.
        if (rootView == null) {
            //初始化binding,viewModel,生命周期持有者
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            viewModel = createViewModel();
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
        initView(rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView forces a fresh binding and view model the next time onCreateView runs.
        rootView=null;
    }



    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void initView(@Nullable View rootView);

    public abstract void initData();


    private void handleShowLoading(String s) {
        showLoading();
    }

    private void handleDismissLoading(String s) {
        dismissLoading();
    }



    public void dismissLoading() {
        LoadingDialogHelper.dismiss(loadingDialog);
    }
}
