/*
 * Screen for changing the user's password: the three entered values go to ChangePasswordViewModel,
 * which decides whether the change can proceed. While the user types, the new password must start
 * with a letter, and when that field loses focus it is checked against the password rules. When
 * the view model reports success, the session is cleared and the login screen is opened in place
 * of this one.
 */
package com.obberix.gbjy.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityChangePasswordBinding;
import com.obberix.gbjy.mine.viewmodel.ChangePasswordViewModel;

import java.util.regex.Pattern;

import statusbar.StatusBarUtil;
import app.util.ToastUtils;
import app.util.UserSession;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordViewModel, ActivityChangePasswordBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public ChangePasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(ChangePasswordViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        binding.setViewModel(viewModel);
        // A back event from the view model closes the screen, because handleShowLoading only calls
        // finish.
        viewModel.getBackEvent().observe(this, this::handleShowLoading);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.newPassword.setOnFocusChangeListener(this::onNewPasswordFocusChanged);
        binding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting from the Editable inside afterTextChanged fires the watcher again, so
                // pasting "12abc" removes "1", then "2", and leaves "abc", with one warning for
                // each removal.
                if (editable.length() > 0) {
                    // The substring is taken only when the length check above has passed, so it
                    // always holds exactly one character.
                    if (!startsWithLetter(editable.toString().substring(0, 1))) {
                        editable.delete(0, 1); // 删除第一个字符
                        ToastUtils.showWarning("必须以字母开头！");
                    }
                }
            }
        });
        viewModel.passwordChangedData.observe(this, this::onPasswordChanged);
    }
    /**
     * The lookaheads each require a digit, a lowercase letter and an uppercase letter somewhere,
     * and .{8,16} with matches() bounds the whole length: "Abcdefg1" passes, while "abcdefg1"
     * fails for lack of an uppercase letter.
     */
    public boolean isPasswordValid(String password) {
        // 密码规则：8-16 位密码，至少包含 1 个数字字符，至少 1 个小写字母字符，至少 1 个大写字母字符；
        Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,16}$");
        return passwordPattern.matcher(password).matches();
    }
    /**
     * Only ASCII letters count, so a Chinese character or a digit fails; given a one-character
     * string, ".*" matches the empty rest.
     */
    public boolean startsWithLetter(String str) {
        return Pattern.compile("^[a-zA-Z].*$").matcher(str).matches();
    }
    private void handleShowLoading(String str) {
        finish();
    }
    /**
     * No local validation happens here, and submit is not blocked by a failed focus check; the
     * view model receives the raw field texts.
     */
    private void onSubmitClicked(View view) {
        String oldPassword = binding.oldPassword.getText().toString();
        String newPassword = binding.newPassword.getText().toString();
        String repeatPassword = binding.confirmPassword.getText().toString();

        viewModel.changePassword(oldPassword, newPassword, repeatPassword);
    }

    /**
     * The check runs only when focus leaves the field, and a failure only shows a warning.
     */
    private void onNewPasswordFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            String newPassword = binding.newPassword.getText().toString();
            if (!isPasswordValid(newPassword)) {
                ToastUtils.showWarning("新密码不符合规则!");
            }
        }
    }

    /**
     * The session is cleared before the login screen starts, and the string "CHANGE_PW" is passed
     * under the key "data1".
     */
    private void onPasswordChanged(String message){
        // 修改密码成功
        ToastUtils.showMessage("密码修改成功，请重新登录");
        UserSession.clear();
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("data1", "CHANGE_PW");
        startActivity(intent);
    }

}
