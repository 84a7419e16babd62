/*
 * Shows a pushed notice in a WebView. onMessage reads the message body extra, parses it with Gson
 * into a PushBean, and passes its custom part to handleNotice on the UI thread. handleNotice drops
 * messages whose notice id is missing or empty. Otherwise it asks the PushHandler to deliver the
 * notice HTML to loadNoticeHtml and to update the notice status. Both steps rely on the
 * noticeRepository and webSettings fields that onCreate sets, and the WebView client ties the
 * loading indicator to page start and finish.
 */
package com.obberix.gbjy.push.mfr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.obberix.gbjy.R;
import com.obberix.gbjy.base.PushBaseActivity;
import com.obberix.gbjy.databinding.ActivityUmPushBinding;
import com.obberix.gbjy.push.PushBean;
import org.android.agoo.common.AgooConstants;

import push.PushHandler;

import statusbar.StatusBarUtil;

public class MfrMessageActivity extends PushBaseActivity<ActivityUmPushBinding> {

    public PushHandler noticeRepository;
    public WebSettings webSettings;

    /**
     * Receives the HTML from noticeRepository.loadContent. The two replace calls add an inline
     * style to every opening img and video tag so media shrinks to the page width. For example,
     * <img src=a> becomes <img style="max-width:100% !important;height:auto;" src=a>.
     */
    private void loadNoticeHtml(String full) {
        // Drops cached resources, including disk files, before each new notice is shown.
        binding.webView.clearCache(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 适应内容大小
        full = full.replace("<img", "<img style=\"max-width:100% !important;height:auto;\"");
        full = full.replace("<video", "<video style=\"max-width:100% !important;height:auto;\"");
        // Loads with a base URL rather than as bare data, so relative links and resources in the
        // notice resolve against that host.
        binding.webView.loadDataWithBaseURL("http://www.training-portal.example/", full, "text/html", "UTF-8", null);
    }

    /**
     * 处理通知消息
     *
     * @param custom 通知内容
     */
    private void handleNotice(PushBean.BodyBean.CustomBean custom) {
        // The assignment inside the condition reads the id once; a null custom, a null id and an
        // empty id all return here without loading anything.
        String xxId;
        if (custom == null || (xxId = custom.getNoticeId()) == null || xxId.isEmpty())
            return;

        // 获取html内容
        noticeRepository.loadContent(xxId, this::loadNoticeHtml);
        // The status update is issued as soon as loadContent has been called and does not depend
        // on its content callback.
        noticeRepository.updateStatus(xxId, "", "NOTICE");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, true);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.orange_FF6600), true);
        noticeRepository=new PushHandler();
        binding.closeIcon.setOnClickListener(this::onCloseClick);
        // Kept in a field because loadNoticeHtml adjusts these settings again for each notice.
        webSettings = binding.webView.getSettings();
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持DOM存储
        webSettings.setDomStorageEnabled(true);
        // onPageStarted shows the loading indicator and onPageFinished hides it, so every page
        // load has one matching pair.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                notifyPageFinished(MfrMessageActivity.this);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                notifyPageStarted(MfrMessageActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Defers to the default, which lets the WebView itself follow link navigation.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_um_push;
    }


    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String content = intent.getStringExtra(AgooConstants.MESSAGE_BODY);
        if (!TextUtils.isEmpty(content)) {
            // Parsing happens on the calling thread; only the WebView work is posted with
            // runOnUiThread, since WebView must be driven from the UI thread.
            PushBean pushBean = new Gson().fromJson(content, PushBean.class);
            PushBean.BodyBean.CustomBean custom = pushBean.getBody().getCustom();
            runOnUiThread(() -> handleNotice(custom));
        }
    }

    public static void notifyPageFinished(MfrMessageActivity mfrMessageActivity) {
        mfrMessageActivity.dismissLoading();
    }

    public static void notifyPageStarted(MfrMessageActivity mfrMessageActivity) {
        mfrMessageActivity.showLoading();
    }

    private void onCloseClick(View view) {
        this.finish();
    }

}
