/*
 * Shows one guide issue, whose id arrives in the "id" intent extra. getIssueInfo configures the
 * WebView first and then asks the presenter for the issue. On success the toolbar takes the
 * issue's title and the WebView loads a page addressed by the same id. Until then the toolbar
 * shows the title from setToolbar, or the "title" extra if that is not empty.
 */
package com.telvebex.module.ui.activity.me;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.IssueInfoBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class MeGuideInfoAcitivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.content_tv)
    WebView content_tv;


    /**
     * Read from the intent in initialize and used both for the request and for the page address.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_info;
    }

    @Override
    protected void initialize() {
        id = getIntent().getStringExtra("id");
        getIssueInfo();


    }

    private void getIssueInfo() {
        // The settings must be in place before loadUrl runs in the success callback.
        initWebView();
        getPresenter().getIssueInfo(id).safeSubscribe(new RxCallback<IssueInfoBean>() {
            @Override
            public void onSuccess(IssueInfoBean bean) {
                // The fetched title replaces whatever title initWebView took from the intent.
                getToolbar().setTitle(bean.getTitle());
                content_tv.loadUrl("https://appapi.example/question/"+id);
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("这是标题");
    }

    private void initWebView() {
        String title = getIntent().getStringExtra("title");
        // An empty or missing title extra leaves the builder's title in place.
        if (!TextUtils.isEmpty(title)) {
            getToolbar().setTitle(title);
        }
        String contents = getIntent().getStringExtra("contents");
        content_tv.getSettings().setJavaScriptEnabled(true);

        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        content_tv.setWebViewClient(new WebViewClient());
        content_tv.getSettings().setTextZoom(120);
        WebSettings webSettings = content_tv.getSettings();
        //设置webview支持javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // Text is drawn at 120 percent of its normal size.
        webSettings.setTextZoom(120);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置允许打开本地文件
        webSettings.setAllowFileAccess(true);
        //设置webview应该使用窗口的打开机制
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

}
