/*
 * Base activity that inflates a data-bound layout, creates its view model through the subclass and
 * sets the status bar. It maps the view model's show and dismiss loading events to one lazily
 * created loading dialog. It differs from BaseActivity in three places: dialog argument 1, the
 * sxb_status_bar colour and a true last argument to setStatusBarColor. Subclasses supply
 * getLayoutId and createViewModel, and both are called from onCreate.
 */
package com.obberix.gbjy.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import loading.LoadingDialog;
import loading.LoadingDialogHelper;

import statusbar.StatusBarUtil;
import com.obberix.gbjy.R;

/**
 * 自定义基础ACTIVITY
 */
public abstract class BaseSxbActivity<VM extends BaseViewModel, VB extends ViewDataBinding> extends AppCompatActivity {

    public VB binding;

    public VM viewModel;

    public LoadingDialog loadingDialog;
    public void showLoading() {
        if(null == loadingDialog){
            // The dialog is created only on the first show, with argument 1 where BaseActivity
            // passes 0. The same instance is reused afterwards.
            loadingDialog = LoadingDialogHelper.create(this,1);
        }
        LoadingDialogHelper.show(loadingDialog);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化DataBinding
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //初始化ViewModel
        viewModel = createViewModel();
        //绑定LifecycleOwner
        binding.setLifecycleOwner(this);
        StatusBarUtil.setStatusBarMode(this, true);
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.sxb_status_bar),true);
        // These observers need viewModel, so createViewModel must run first. With this activity as
        // owner, events arrive only while it is started and observers are removed on destroy. The
        // value is ignored.
        viewModel.getShowLoadingEvent().observe(this, s -> {
            handleShowLoading(s);
        });
        viewModel.getDismissLoadingEvent().observe(this, s -> {
            handleDismissLoading(s);
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy viewModel is null, so later callbacks must check it before use.
        if (viewModel != null) {
            viewModel = null;
        }
    }


    /**
     * 获取LcyoutId
     * @return Lcyout Id
     */
    public abstract int getLayoutId();

    /**
     * 获取ViewModel实例
     * @return ViewModel
     */
    public abstract VM createViewModel();


    private void handleShowLoading(String s) {
        showLoading();
    }

    private void handleDismissLoading(String s) {
        dismissLoading();
    }



    /**
     * loadingDialog is still null here if showLoading never ran.
     */
    public void dismissLoading() {
        LoadingDialogHelper.dismiss(loadingDialog);
    }
}
