/*
 * Shows an about screen with the installed app's version name and three links, each opening
 * WebViewActivity with a different "data1" key. The screen closes itself whenever the view model's
 * back event emits.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityAboutBinding;
import com.obberix.gbjy.home.WebViewActivity;
import com.obberix.gbjy.mine.viewmodel.AboutViewModel;
import com.obberix.gbjy.R;

import statusbar.StatusBarUtil;

public class AboutActivity extends BaseActivity<AboutViewModel, ActivityAboutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public AboutViewModel createViewModel() {
        return new ViewModelProvider(this).get(AboutViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this,true);
        StatusBarUtil.setStatusBarColor(this, this.getResources().getColor(R.color.answer_status_bar), true);
        binding.setViewModel(viewModel);
        // The inner AboutLinks instance is handed to the binding so the layout can reach its three
        // methods as click targets.
        binding.setClickHandler(new AboutLinks());
        // Any value the back event emits finishes the activity; the string itself is ignored by
        // handleShowLoading.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        try {
            // Flags 0 look up only the basic info of this app's own package. If the lookup throws,
            // the version text keeps whatever the layout gave it.
            PackageInfo packageInfo =getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.contentText.setText("版本：V"+ packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    private void handleShowLoading(String s) {
        finish();
    }

    /**
     * A non-static inner class, so each method can build its Intent from AboutActivity.this. The
     * three methods differ only in the value put under "data1".
     */
    public class AboutLinks {
        public void openAbout() {
            Intent intent=new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("data1","ABOUT");
            startActivity(intent);
        }

        public void openUserAgreement() {
            Intent intent=new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("data1","user_agreement");
            startActivity(intent);
        }

        public void openPrivacyPolicy() {
            Intent intent=new Intent(AboutActivity.this, WebViewActivity.class);
            intent.putExtra("data1","privacy_policy");
            startActivity(intent);
        }
    }


}
