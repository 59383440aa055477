/*
 * Shows the web-hosted publishing rules in a NestedScrollView, with a bottom argee_tv button that
 * becomes usable only once the content has been seen and that closes the screen when tapped. It
 * shares the layout of the privacy agreement screen. initialize loads the page, makes the button
 * unclickable, and enables it in one of two ways: through handler message 1, posted by a layout
 * listener when a fully loaded page fits the view, or directly from a scroll listener on reaching
 * the bottom.
 */
package com.telvebex.module.ui.activity.me;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PubRuleActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.argee_iv)
    NestedScrollView argee_iv;
    @BindView(R2.id.content_tv)
    WebView content_tv;

    @BindView(R2.id.argee_tv)
    TextView argee_tv;

    private String url = "https://cms.agreement.example/single/4";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_argee;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发布规则");
    }

    /**
     * Returns true only when the first child is taller than the scroll view, for example 2500px in
     * an 1100px view; before a child exists it returns false.
     */
    private boolean canScroll() {
        View child = argee_iv.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            return argee_iv.getMeasuredHeight() < childHeight;
        }
        return false;
    }

    @Override
    protected void initialize() {
        initWebView();
        // Only clickability and the background are changed here; the enabled flag is not touched
        // until a trigger fires.
        argee_tv.setClickable(false);
        argee_tv.setBackgroundResource(R.drawable.change_cc_7d_white_bg_color);
        // Fires on every layout pass. When progress is 100 and nothing overflows, the enable step
        // goes through the handler rather than running inline, so it happens after the current
        // pass.
        argee_iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Content that fits without scrolling enables the button once the page has loaded.
                if (content_tv.getProgress() == 100 && !canScroll()) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
        //处理滚动事件
        argee_iv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Exact equality with the maximum offset: with a 2500px child in an 1100px view,
                // the button is enabled only at scrollY 1400.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    Log.e("xxxx","动了");
                    argee_tv.setClickable(true);
                    argee_tv.setEnabled(true);
                    argee_tv.setBackgroundResource(R.drawable.change_6c_3b_blue_bg_color);
                }
            }
        });
    }

    private void initWebView() {
        WebViewClient webViewClient = new WebViewClient();
        content_tv.getSettings().setJavaScriptEnabled(true);
        content_tv.setWebViewClient(webViewClient);
        content_tv.getSettings().setTextZoom(120);
        content_tv.loadUrl(url);
        WebSettings webSettings = content_tv.getSettings();//获取WebSettings
        webSettings.setJavaScriptEnabled(true);//设置JavaScript是否打开 true ：打开网页的脚本与JS的交互
        webSettings.setTextZoom(120);
        webSettings.setSupportZoom(true);//是否支持缩放
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        // A cached copy is used whenever one exists, even an expired one; the network is used only
        // when no cached copy is present.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //设置缓存
        webSettings.setAllowFileAccess(true);  //是否可访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //是否允许js打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);  //是否自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what of 1 enables the button with the blue background; a what of 2 disables it
            // with the white one.
            if (msg.what == 1) {
                if (argee_tv != null){
                    argee_tv.setClickable(true);
                    argee_tv.setEnabled(true);

                    argee_tv.setBackgroundResource(R.drawable.change_6c_3b_blue_bg_color);
                }

            } else if (msg.what == 2) {
                argee_tv.setClickable(false);
                argee_tv.setEnabled(false);
                argee_tv.setBackgroundResource(R.drawable.change_cc_7d_white_bg_color);
            }
        }
    };

    @OnClick(R2.id.argee_tv)
    public void OnClick(View view) {
        // Tapping closes the screen; nothing else is recorded.
        if (view.getId() == R.id.argee_tv) {
              finish();
        }
    }
}
