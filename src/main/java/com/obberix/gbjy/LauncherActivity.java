/*
 * Splash screen: styles the status and navigation bars, calls UserSession.clearUser, then after a
 * one-second delay opens MainActivity and finishes itself, so Back from the main screen does not
 * come back here.
 */
package com.obberix.gbjy;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.UserSession;

import statusbar.StatusBarUtil;

public class LauncherActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        /** 配置状态栏与导航栏外观（沉浸式启动页） */
        StatusBarUtil.setLightStatusBar(this, false);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setNavigationBarLight(getWindow(), false);

        /** 清除用户数据 */
        UserSession.clearUser();

        // 1秒后进入主页
        new Handler().postDelayed(this::navigateToMain, 1000);
    }

    // 跳转到主Activity
    private void navigateToMain() {
        startActivity(new Intent(LauncherActivity.this, MainActivity.class));
        // Finishing takes the splash off the back stack.
        finish();
    }
}
