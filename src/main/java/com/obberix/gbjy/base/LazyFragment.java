package com.obberix.gbjy.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Lazy2Fragment with a hook for each step: the view hooks run on every onCreateView, the setup
 * hooks once the activity is created, and onFragmentResume on every onResume.
 */
public abstract class LazyFragment<VM extends BaseViewModel, VB extends ViewDataBinding> extends Lazy2Fragment<VM, VB> {

    /**
     * The setup hooks run after Lazy2Fragment has attached the loading observers, so a request
     * they start can already post loading events.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initViews();
        initData();
        initObservers();
        applyGrayscaleMode();
    }

    /**
     * Lazy2Fragment builds the view and runs initView(View); the other view hooks follow.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews(view);
        setupViews(view);
        initListener(view);
        initListeners(view);
        setupListeners(view);
        return view;
    }

    /**
     * Runs onFragmentResume on every resume, after lazyLoad on the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        onFragmentResume();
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
     * Setup once the activity is created; initViews, initData, initObservers and
     * applyGrayscaleMode follow it in that order.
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
     * Runs on every onResume.
     */
    public void onFragmentResume() {
    }

    /**
     * Same as dismissLoading.
     */
    public void hideLoading() {
        dismissLoading();
    }
}
