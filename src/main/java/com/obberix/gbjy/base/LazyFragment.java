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

/**
 * Fragment base with hooks for each step. The view hooks run on every onCreateView, the setup
 * hooks once the activity is created, lazyLoad on the first onResume only and onFragmentResume on
 * every onResume.
 */
public abstract class LazyFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Fragment {

    public VB binding;

    public VM viewModel;
    public View rootView;

    public LoadingDialog loadingDialog;
    public void showLoading() {
        if(null == loadingDialog){
            loadingDialog = LoadingDialogHelper.create(getContext(),0);
        }
        LoadingDialogHelper.show(loadingDialog);
    }

    //fragment是否初次加载
    public boolean isFirstLoad = true;

    /**
     * The loading observers attach before the setup hooks, so a request those hooks start can
     * already post loading events.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel.getShowLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleShowLoading(s);
        });
        viewModel.getDismissLoadingEvent().observe(getViewLifecycleOwner(), s -> {
            handleDismissLoading(s);
        });
        initView();
        initViews();
        initData();
        initObservers();
        applyGrayscaleMode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // As in Lazy2Fragment, a recreated view reuses the first binding and view model.
        if (rootView == null) {
            //初始化binding,viewModel,生命周期持有者
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            viewModel = createViewModel();
            binding.setLifecycleOwner(this);
        }
        initView(rootView);
        initViews(rootView);
        setupViews(rootView);
        initListener(rootView);
        initListeners(rootView);
        setupListeners(rootView);
        return rootView;
    }

    /**
     * 懒加载逻辑
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
        onFragmentResume();
    }

    // 绑定ViewModel
    public abstract VM createViewModel();

    public abstract int getLayoutId();

    /**
     * 初始化View, on every onCreateView; initViews and setupViews run right after it.
     */
    public void initView(View view) {
    }

    public void initViews(View view) {
    }

    public void setupViews(View view) {
    }

    /**
     * 设置监听, on every onCreateView; initListeners and setupListeners run right after it.
     */
    public void initListener(View view) {
    }

    public void initListeners(View view) {
    }

    public void setupListeners(View view) {
    }

    /**
     * Setup once the activity is created, after the view hooks; initViews, initData,
     * initObservers and applyGrayscaleMode follow it in that order.
     */
    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initObservers() {
    }

    public void applyGrayscaleMode() {
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
    }

    /**
     * Runs on every onResume, after lazyLoad on the first.
     */
    public void onFragmentResume() {
    }

    private void handleShowLoading(String s) {
        showLoading();
    }

    private void handleDismissLoading(String s) {
        dismissLoading();
    }

    /**
     * This can run before showLoading ever has, while loadingDialog is still null.
     */
    public void dismissLoading() {
        LoadingDialogHelper.dismiss(loadingDialog);
    }

    /**
     * Same as dismissLoading.
     */
    public void hideLoading() {
        dismissLoading();
    }
}
