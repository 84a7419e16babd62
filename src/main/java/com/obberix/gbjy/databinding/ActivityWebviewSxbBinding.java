/*
 * Abstract binding base for a layout with one web view: it holds the view as a final field set at
 * construction and has a bindable mViewModel field.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.WebViewViewModel;

public abstract class ActivityWebviewSxbBinding extends ViewDataBinding {

    @Bindable
    public WebViewViewModel mViewModel;

    @NonNull
    public final WebView webView;

    public ActivityWebviewSxbBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
