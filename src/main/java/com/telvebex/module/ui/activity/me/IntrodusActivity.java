/*
 * Shows a fixed agreement page in a WebView under a toolbar whose title comes from setToolbar.
 * initialize hands off to initWebView, which configures introdu_tv and loads the address held in
 * url. introdu_tv is assigned by IntrodusActivity_ViewBinding, so binding must have happened
 * before initialize touches it.
 */
package com.telvebex.module.ui.activity.me;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class IntrodusActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.introdu_tv)
    WebView introdu_tv;
    /**
     * Never reassigned in this class, so this screen always opens the same page.
     */
    private String url = "https://agreements.example/#/agreement?type=1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introdus;
    }


    @Override
    protected void initialize() {
        initWebView();
    }

    private void initWebView() {
        introdu_tv.getSettings().setJavaScriptEnabled(true);//可用JS
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        introdu_tv.setWebViewClient(new WebViewClient());
        // Text is drawn at 120 percent of its normal size.
        introdu_tv.getSettings().setTextZoom(120);
        introdu_tv.loadUrl(url);
        WebSettings settings = introdu_tv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(120);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("平台指南");
    }
}
