/*
 * Confirms a scanned-code login. On a tap of the confirm view it extracts a code from the
 * codedContent extra and passes it to LoginConfirmationViewModel.confirmLogin. The page closes
 * when the view model reports a login result or a finish event.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityLoginConfirmationBinding;
import com.obberix.gbjy.mine.viewmodel.LoginConfirmationViewModel;
import com.obberix.gbjy.R;

import app.util.ToastUtils;

import statusbar.StatusBarUtil;

public class LoginConfirmationActivity extends BaseActivity<LoginConfirmationViewModel, ActivityLoginConfirmationBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_confirmation;
    }

    @Override
    public LoginConfirmationViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginConfirmationViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.answer_status_bar), true);

        String codedContent = getIntent().getStringExtra("codedContent");
        binding.setViewModel(viewModel);

        // Any finish event closes the page; the emitted string is ignored.
        viewModel.getFinishEvent().observe(this, this::handleShowLoading);

        binding.textFirst.setOnClickListener(this::onCloseClick);

        binding.textSecond.setOnClickListener(v -> handleScanResult(codedContent, v));

        // 确认登录结果
        viewModel.loginResult.observe(this, this::onScanFinished);
    }

    /**
     * Both outcomes return RESULT_OK; only a false result adds the extra scan=true, so the two
     * outcomes differ only in that extra.
     */
    private void onScanFinished(Boolean b) {
        if (b) {
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("scan", true));
        }
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void handleScanResult(String codedContent, View v) {
        if (codedContent != null && !codedContent.isEmpty()) {
            // Needs exactly one '?' followed by exactly one key=value pair. "scan?code=X7" splits
            // to "scan" and "code=X7", then to "code" and "X7", so X7 is sent. Input with a second
            // '?', a second '=', or nothing after '?' (split drops trailing empty parts) shows an
            // error toast instead.
            String[] split = codedContent.split("\\?");
            if (split.length == 2) {
                String[] split1 = split[1].split("=");
                if (split1.length == 2) {
                    String qrCode = split1[1];
                    viewModel.confirmLogin(qrCode);
                } else {
                    ToastUtils.showShortToast("二维码获取信息错误");
                }
            } else {
                ToastUtils.showShortToast("二维码获取信息错误");
            }
        } else {
            ToastUtils.showShortToast("二维码获取信息失败");
        }
    }

    private void handleShowLoading(String s) {
        finish();
    }
}
