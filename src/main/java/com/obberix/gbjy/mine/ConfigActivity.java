/*
 * Settings screen. A ConfigActions instance is bound to the layout, and its methods open password
 * change, clear the cache, open the user agreement in a web view, or ask the view model to log
 * out. A logout result from the view model clears the session and opens MainActivity.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityConfigBinding;
import com.obberix.gbjy.home.WebViewActivity;
import com.obberix.gbjy.mine.viewmodel.ConfigViewModel;

import statusbar.StatusBarUtil;
import util.CacheManager;
import app.util.ToastUtils;
import app.util.UserSession;

public class ConfigActivity extends BaseActivity<ConfigViewModel, ActivityConfigBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_config;
    }

    @Override
    public ConfigViewModel createViewModel() {
        return new ViewModelProvider(this).get(ConfigViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        binding.setViewModel(viewModel);
        // The layout calls these action methods through the binding's click-handler variable, so
        // each button maps to one ConfigActions method.
        binding.setClickHandler(new ConfigActions());
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        viewModel.logoutSuccessData.observe(this, this::onLogoutSuccess);
    }
    /**
     * This runs on any emission, whatever the Boolean holds; the session is cleared first, and the
     * integer 1 is passed under "data1". This activity does not call finish here.
     */
    private void onLogoutSuccess(Boolean logoutSuccess) {
        UserSession.clear();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("data1",1);
        startActivity(intent);
    }
    private void handleShowLoading(String str) {
        finish();
    }

    public class ConfigActions {
        public void openChangePassword() {
            Intent intent = new Intent(ConfigActivity.this, ChangePasswordActivity.class);
            startActivity(intent);
        }

        /**
         * The toast shows as soon as clearCache returns on this thread.
         */
        public void clearCache() {
            CacheManager.getInstance().clearCache(ConfigActivity.this);
            ToastUtils.showMessage("清理完成");
        }

        /**
         * WebViewActivity receives "user_agreement" under "data1".
         */
        public void openUserAgreement() {
            Intent intent = new Intent(ConfigActivity.this, WebViewActivity.class);
            intent.putExtra("data1", "user_agreement");
            startActivity(intent);
        }

        public void onLogoutClicked() {
            viewModel.logout();
        }
    }
}
