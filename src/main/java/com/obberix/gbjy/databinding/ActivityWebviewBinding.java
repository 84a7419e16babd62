/*
 * Abstract binding base for a layout with one web view and a bindable WebViewViewModel. It fixes
 * the view field at construction and leaves storing and propagating the view model to subclasses.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.WebViewViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @Bindable
    public WebViewViewModel viewModel;

    @NonNull
    public final WebView webView;

    public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * Subclasses decide how a new view model is stored and marked for rebinding.
     */
    public abstract void setViewModel(@Nullable com.obberix.gbjy.home.viewmodel.WebViewViewModel viewModel);
}
