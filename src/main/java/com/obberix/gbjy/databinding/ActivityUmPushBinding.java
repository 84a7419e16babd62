/*
 * Abstract binding base for a layout with a close icon, a content container and a web view. It
 * keeps those views as final typed fields and adds a bindable viewModel field.
 */
package com.obberix.gbjy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obberix.gbjy.home.viewmodel.WebViewViewModel;

public abstract class ActivityUmPushBinding extends ViewDataBinding {

    @Bindable
    public WebViewViewModel viewModel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final WebView webView;

    /**
     * The views arrive already resolved by the subclass; _localFieldCount goes to ViewDataBinding
     * to size its observed-field slots.
     */
    public ActivityUmPushBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, RelativeLayout contentLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }
}
