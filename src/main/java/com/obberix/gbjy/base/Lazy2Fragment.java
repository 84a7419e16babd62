/*
 * Base fragment that defers loading. lazyLoad runs on the first onResume only, while initView runs
 * on every view creation. The layout and view model are created once, because rootView is never
 * cleared here, so later onCreateView calls return the same view, binding and view model. Loading
 * events from the view model are observed in onActivityCreated and drive one lazily created
 * dialog.
 */
package com.obberix.gbjy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import loading.LoadingDialog;
import loading.LoadingDialogHelper;

public abstract class Lazy2Fragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {

    public VB binding;

    public VM viewModel;
    public View rootView;

    public LoadingDialog loadingDialog;
    public void showLoading() {
        if(null == loadingDialog){
            // getContext() is null while the fragment is detached. The dialog is built with
            // argument 0 on the first show and reused afterwards.
            loadingDialog = LoadingDialogHelper.create(getContext(),0);
        }
        LoadingDialogHelper.show(loadingDialog);
    }

    //fragment是否初次加载
    public boolean isFirstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // viewModel is assigned in onCreateView, which runs before onActivityCreated. These
        // observers follow the view lifecycle and are removed when the view is destroyed.
        viewModel.getShowLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleShowLoading(s);
        });
        viewModel.getDismissLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleDismissLoading(s);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            //初始化binding,viewModel,生命周期持有者
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            viewModel = createViewModel();
            // The binding uses the fragment itself as lifecycle owner, not its view. Bound
            // LiveData therefore keeps updating until the fragment, not the view, is destroyed.
            binding.setLifecycleOwner(this);
        }
        initView(rootView);
        return rootView;
    }


    /**
     * 懒加载逻辑
     */
    @Override
    public void onResume() {
        super.onResume();
        // lazyLoad runs before the flag is cleared, so if it throws, the flag stays true and the
        // next onResume calls it again. Since the flag is public, a subclass can reset it to true
        // to reload on resume.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
    }

    // 绑定ViewModel
    public abstract VM createViewModel();

    public abstract int getLayoutId();


    /**
     * 初始化View
     */
    public void initView(View view) {
    }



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
