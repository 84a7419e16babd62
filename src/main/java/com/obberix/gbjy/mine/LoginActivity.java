/*
 * Shows the login form and restores the saved username, plus the saved password when remembering
 * is on, from PrefsStore. Login sends the username, an RSA-encrypted password and the device id to
 * LoginViewModel.login, and the page closes once loginSuccess emits true. Layout clicks reach the
 * inner LoginClickHandler through data binding, and it shares the three flag fields with the
 * activity's own listeners. Both the back key and goBack go through navigateBack, whose result
 * depends on the source extra read in onCreate.
 */
package com.obberix.gbjy.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.MainActivity;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityLoginBinding;
import com.obberix.gbjy.home.WebViewActivity;
import com.obberix.gbjy.mine.viewmodel.LoginViewModel;
import com.obberix.gbjy.R;

import dialog.ContactDialog;

import util.DeviceUtils;
import app.util.RsaEncryptor;
import app.util.ToastUtils;

import prefs.PrefsStore;

import statusbar.StatusBarUtil;

public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {
    public boolean passwordVisible = false; // 密码是否可见
    /**
     * Held only in memory, so it starts false on every launch and login refuses to proceed until
     * togglePrivacyAgreement sets it.
     */
    public boolean privacyAgreed;// 用户隐私权协议
    /**
     * Loaded from REMEMBER_PASSWORD_STATE in onCreate; the password watcher reads it on every edit
     * to decide whether to persist.
     */
    public boolean rememberPassword;// 记住密码

    // 为CHANGE_PW时返回键回到主页
    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkMode(getWindow(), false);
        // navigateBack compares this with CHANGE_PW; a missing extra leaves it null, and back then
        // simply finishes.
        source = getIntent().getStringExtra("data1");

        binding.setViewModel(viewModel);
        binding.setHandler(new LoginClickHandler());

        // 读是否记住密码状态
        rememberPassword = PrefsStore.getBoolean(this, "REMEMBER_PASSWORD_STATE", false);
        // The saved password is restored only when the flag is on; turning the option off stores
        // an empty PASSWORD.
        if (rememberPassword) {
            binding.tvRememberPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_radio_on), null, null, null);
            String s = PrefsStore.getString(this, "PASSWORD");
            binding.etPassword.setText(s);
        }
        // These setText calls run before the text watchers below are attached, so restoring the
        // fields does not write the same values back to PrefsStore.
        binding.etUsername.setText(PrefsStore.getString(this, "USERNAME"));
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;
            // Shows versionName with a V prefix; if the package lookup fails, the label keeps its
            // layout text.
            binding.tvVersion.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        viewModel.loginSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                finish(); // 关闭登录页面
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke rewrites PASSWORD while remembering is on; edits made while it
                // is off are not stored.
                if (rememberPassword) {
                    PrefsStore.putString(LoginActivity.this, "PASSWORD", s.toString());
                }
            }
        });
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The username is saved on every edit, whatever rememberPassword says.
                PrefsStore.putString(LoginActivity.this, "USERNAME", s.toString());
            }
        });

        binding.ivPasswordToggle.setOnClickListener(v -> {
            if (passwordVisible) {
                binding.ivPasswordToggle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pw_close));
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisible = false;
            } else {
                binding.ivPasswordToggle.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pw_open));
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisible = true;
            }
            // Changing the input type can move the cursor, so it is put back after the last
            // character of the password.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
    }

    /**
     * Receives clicks from the layout via binding.setHandler and reads and writes the outer
     * activity's flags and views directly.
     */
    public class LoginClickHandler {
        public void openUserAgreement() {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("data1", "user_agreement");
            startActivity(intent);
        }

        public void openPrivacyPolicy() {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("data1", "privacy_policy");
            startActivity(intent);
        }

        public void showPrivacyDialog() {
            ContactDialog dialog = new ContactDialog(LoginActivity.this, LoginActivity.this, R.style.CommonDialogStyle);
            dialog.show();
        }

        public void toggleRememberPassword() {
            if (rememberPassword) {
                rememberPassword = false;
                PrefsStore.putBoolean(LoginActivity.this, "REMEMBER_PASSWORD_STATE", false);
                // Turning the option off blanks the stored password as well as the flag.
                PrefsStore.putString(LoginActivity.this, "PASSWORD", "");
                binding.tvRememberPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_radio_off), null, null, null);
            } else {
                rememberPassword = true;
                PrefsStore.putBoolean(LoginActivity.this, "REMEMBER_PASSWORD_STATE", true);
                // The watcher only saves later edits, so the text already typed is stored at the
                // moment the option is switched on.
                PrefsStore.putString(LoginActivity.this, "PASSWORD", binding.etPassword.getText().toString());
                binding.tvRememberPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_radio_on), null, null, null);
            }
        }

        public void goBack() {
            navigateBack();
        }

        public void login() {
            if (privacyAgreed) {
                try {
                    String s = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAKoR8mX0rGKLqzcWmOzbfj64K8ZIgOdHnzkXSOVOZbFu/TJhZ7rFAN+eaGkl3C4buccQd/EjEsj9ir7ijT7h96MCAwEAAQ==";
                    // A blank or whitespace-only password sends an empty string without
                    // encrypting; otherwise the untrimmed text is passed to
                    // RsaEncryptor.encryptRsa along with the fixed string s. For example, two
                    // spaces give an empty string, while " ab " is encrypted with its spaces.
                    String createNonce = binding.etPassword.getText().toString().trim().isEmpty() ? "" : RsaEncryptor.encryptRsa(s, binding.etPassword.getText().toString());
                    hideKeyboard();
                    viewModel.login(binding.etUsername.getText().toString(), createNonce, DeviceUtils.getDeviceId(LoginActivity.this));
                } catch (Exception e) {
                    // Any exception from encryption, hiding the keyboard or the view-model call
                    // lands here and is reported with the password error toast.
                    e.printStackTrace();
                    ToastUtils.showShortToast("密码解析失败！");
                }
            } else {
                ToastUtils.showShortToast("请阅读并同意用户隐私政策");
            }
        }

        public void togglePrivacyAgreement() {
            // Flips privacyAgreed and swaps the radio icon; the choice is never written to
            // PrefsStore.
            if (privacyAgreed) {
                privacyAgreed = false;
                binding.tvPrivacyAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_radio_off), null, null, null);
            } else {
                privacyAgreed = true;
                binding.tvPrivacyAgreement.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_radio_on), null, null, null);
            }
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard closes whichever field has focus.
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, so a held key with a repeat count above zero falls
        // through to default handling; returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            navigateBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void navigateBack() {
        // When opened with source CHANGE_PW, back opens MainActivity with data1 set to 1 instead
        // of finishing; any other source, including null, just finishes.
        if ("CHANGE_PW".equals(source)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("data1", 1);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
