/*
 * Shows either an HTML string or a web page in a WebView, with its own title text and back button
 * instead of a toolbar. The Intent extras "title", "url" and "contents" choose what appears, and a
 * non-empty "contents" wins over any address. A progress dialog covers each page load. The back
 * button steps through WebView history before closing the screen. Views and the back click come
 * from LookTextActivity_ViewBinding.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class LookTextActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.content_tv)
    WebView content_tv;
    @BindView(R2.id.title)
    TextView tvtitle;

    /**
     * Default address, used only when the Intent carries no non-empty "url" extra and no
     * "contents".
     */
    private String url = "https://agreements.example/#/agreement?type=2";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looktext;
    }


    @Override
    protected void initialize() {
        initWebView();
    }

    private void initWebView() {
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra leaves the layout's own
        // title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvtitle.setText(title);
        }
        String extraUrl = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(extraUrl)) {
            url = extraUrl;
        }
        String content = getIntent().getStringExtra("contents");
        content_tv.getSettings().setJavaScriptEnabled(true);//可用JS
        // Pairs onPageStarted with onPageFinished so the dialog shows while a page loads and hides
        // when it is done.
        content_tv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgressDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }
        });
        content_tv.getSettings().setTextZoom(100);
        WebSettings settings = content_tv.getSettings();
        settings.setJavaScriptEnabled(true);  // 支持js
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);  // 开启 DOM storage API 功能
        settings.setTextZoom(100);  //字体的缩放
        settings.setSupportZoom(true);   //支持缩放
        settings.setBuiltInZoomControls(true); //显示缩放按钮
        settings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        // LOAD_NO_CACHE fetches every page from the network, so each visit shows current content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        settings.setAllowFileAccess(true);   // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);     // 自动加载img标签
        settings.setDefaultTextEncodingName("utf-8");  //设置编码格式

        // setMixedContentMode exists only from API 21. Compatibility mode lets an https page load
        // some http sub-resources such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//兼容模式处理混合内容
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Example: with "contents" set to "<p>hi</p>" and a "url" extra also given, the markup is
        // rendered and the address is never loaded.
        if (!TextUtils.isEmpty(content)) {
            // A null base URL gives the HTML no origin to resolve relative links against. The text
            // is decoded as UTF-8 HTML.
            content_tv.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else {
            content_tv.loadUrl(url);
        }
    }

    @OnClick({R2.id.back})
    public void OnClick(View view) {
        if (view.getId() == R.id.back) {
            // Example: after following two links, the first two taps go back through history and
            // the third closes the activity.
            if (content_tv.canGoBack()) {
                content_tv.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
