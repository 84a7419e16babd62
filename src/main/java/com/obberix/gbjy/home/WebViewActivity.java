/*
 * Shows a web page or an HTML fragment chosen by the "data1" type extra, with "data2" as the
 * payload. Some types first report a view through submit. Three types load fixed agreement pages.
 * INFORMATION_URL either hands an https link to an external viewer and closes, or loads it in
 * place. NOTICE fetches its detail through the view model, and the result arrives on the content
 * LiveData. Other types render data2 directly as HTML, with images and videos capped to the view
 * width. The loading dialog follows each page start and finish.
 */
package com.obberix.gbjy.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obberix.gbjy.R;
import com.obberix.gbjy.base.BaseActivity;
import com.obberix.gbjy.databinding.ActivityWebviewBinding;
import com.obberix.gbjy.home.viewmodel.WebViewViewModel;

import statusbar.StatusBarUtil;

public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityWebviewBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white_1),true);
        // type must not be null, because equals is called on it directly below.
        String type = getIntent().getStringExtra("data1");
        String data = getIntent().getStringExtra("data2");
        binding.setViewModel(viewModel);
        viewModel.getBackEvent().observe(this, this::handleShowLoading);

        // These two types report the id from data3 together with the info type from data4.
        if (type.equals("PUSH_INFO") || type.equals("INFORMATION")) {
            String id = getIntent().getStringExtra("data3");
            String infoType = getIntent().getStringExtra("data4");
            viewModel.submit(id,infoType,type);
        }
        // For NOTICE, data2 is an id, not HTML: the detail is loaded asynchronously and drawn by
        // the content observer at the end of onCreate.
        if (type.equals("NOTICE")) {
            viewModel.loadDetail(data);
            viewModel.submit(data,"",type);
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Pages from file URLs may not read content from other origins or from other file URLs.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // The dialog is shown when a page starts and dismissed when it finishes, through the
        // static helpers below.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading(WebViewActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(WebViewActivity.this);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Each fixed agreement page clears the cache first, so the current server copy is always
        // fetched.
        if ("privacy_policy".equals(type)) {
            binding.webView.clearCache(true);
            binding.webView.loadUrl("https://www.edu-portal.example/profile/resource/agreement/APP-yszc.html");
        } else if ("user_agreement".equals(type)) {
            binding.webView.clearCache(true);
            binding.webView.loadUrl("https://www.edu-portal.example/profile/resource/agreement/APP-yhxy.html");
        } else if ("ABOUT".equals(type)) {
            binding.webView.clearCache(true);
            binding.webView.loadUrl("https://www.edu-portal.example/profile/resource/agreement/APP-gywm.html");
        } else if ("INFORMATION_URL".equals(type)) {
            if (data != null && data.contains("https")) {
                Uri url = Uri.parse(data);
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                startActivity(intent);
                finish();
            } else {
                binding.webView.loadUrl(data);
            }
        } else {
            // NOTICE is left out because its content comes later through the observer. Every other
            // type needs a non-null data2, since replace is called on it.
            if (!type.equals("NOTICE")) {
                binding.webView.clearCache(true);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                settings.setLoadWithOverviewMode(true);
                // Inserts a style at the start of every img and video tag. For example, "<img
                // src=a>" becomes an img tag carrying max-width 100% and height auto, followed by
                // src=a, so media scales down to the view width.
                String htmlContent = data.replace("<img", "<img style=\"max-width:100% !important;height:auto;\"").replace("<video", "<video style=\"max-width:100% !important;height:auto;\"");
                // The site base URL lets relative links and images in the fragment resolve against
                // the site.
                binding.webView.loadDataWithBaseURL("http://www.edu-portal.example/", htmlContent, "text/html", "UTF-8", null);
            }
        }

        // Registered for every type. Each published value replaces whatever the web view shows.
        viewModel.content.observe(this, htmlContent -> loadHtmlContent(settings, htmlContent));
    }

    /**
     * Static helpers let the anonymous WebViewClient reach the activity's own loading methods.
     */
    public static void showLoading(WebViewActivity webViewActivity){
        webViewActivity.showLoading();
    }

    public static void hideLoading(WebViewActivity webViewActivity){
        webViewActivity.dismissLoading();
    }

    private void handleShowLoading(String message) {
        finish();
    }

    private void loadHtmlContent(WebSettings settings, String htmlContent) {
        binding.webView.clearCache(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        String htmlContent1 = htmlContent.replace("<img", "<img style=\"max-width:100% !important;height:auto;\"").replace("<video", "<video style=\"max-width:100% !important;height:auto;\"");
        // With a null base URL, relative paths in the fetched HTML have no site to resolve
        // against, unlike the inline branch above.
        binding.webView.loadDataWithBaseURL(null, htmlContent1, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public WebViewViewModel createViewModel() {
        return new ViewModelProvider(this).get(WebViewViewModel.class);
    }
}
