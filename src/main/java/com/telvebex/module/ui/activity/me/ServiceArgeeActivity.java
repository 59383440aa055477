/*
 * Shows an agreement page in a WebView inside a scroll view and keeps the agree button disabled
 * until the user reaches the end. The page is loaded from the contents extra as inline HTML if one
 * is present, otherwise from the url extra or the default address. The button is enabled when
 * scrolling reaches the bottom, or, on any layout pass, when the page has fully loaded and fits
 * without scrolling; that second path goes through handler. Agree closes the screen, and back
 * steps through WebView history before closing.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * @desc 服务协议
 */
public class ServiceArgeeActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R.id.argee_iv)
    NestedScrollView argee_iv;

    @BindView(R.id.content_tv)
    WebView content_tv;

    @BindView(R.id.argee_tv)
    TextView argee_tv;
    @BindView(R.id.title)
    TextView tvtitle;

    /**
     * Default page address, replaced in initWebView by a non-empty url extra.
     */
    private String url = "https://terms.example/#/agreement?type=2";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_argee;
    }

    /**
     * True when the scroll view's first child is taller than the viewport. With no child there is
     * nothing to scroll.
     */
    private boolean canScroll() {
        View childView = argee_iv.getChildAt(0);
        if (childView != null) {
            return argee_iv.getMeasuredHeight() < childView.getHeight() ;
        } else {
            return false;
        }
    }
    
    @Override
    protected void initialize() {
        initWebView();
        // The button starts disabled and greyed out; only the scroll and layout paths below enable
        // it.
        argee_tv.setClickable(false);
        argee_tv.setEnabled(false);
        argee_tv.setBackgroundResource(R.drawable.change_cc_7d_white_bg_color);
        argee_iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("xxxx", canScroll()+"   ");
                // Progress 100 means the page has finished loading, so a short page that cannot
                // scroll still unlocks the button. This check runs on every layout pass.
                if (content_tv.getProgress() == 100 && !canScroll()) {
                    handler.sendEmptyMessage(1);
                }
            }
        });
        argee_iv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height; for example, content 2400 and viewport 800 unlock at scrollY 1600.
                    // The test is an exact match, so a scroll that stops one pixel short does not
                    // count.
                    if(scrollY==v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight()){
                        argee_tv.setClickable(true);
                        argee_tv.setEnabled(true);
                        argee_tv.setBackgroundResource(R.drawable.change_6c_3b_blue_bg_color);
                    }
            }
        });

    }

    private void initWebView() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)){
            tvtitle.setText(title);
        }
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)){
            this.url = url;
        }

        String contents = getIntent().getStringExtra("contents");
        content_tv.getSettings().setJavaScriptEnabled(true);
        // The loading dialog brackets each page load, including pages reached through links.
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
        WebSettings webSettings = content_tv.getSettings();
        webSettings.setJavaScriptEnabled(true);                    // 支持js
        webSettings.setDomStorageEnabled(true);                    // 开启 DOM storage API 功能
        webSettings.setTextZoom(100);                              // 设置文本缩放百分比
        webSettings.setSupportZoom(true);                          // 设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);                  // 设置是否使用内置的缩放控件
        webSettings.setDisplayZoomControls(false);                 // 设置是否显示缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);       // 关闭 WebView 的缓存
        webSettings.setAllowFileAccess(false);                     // 禁止访问本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过js打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);             // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");           // 设置编码格式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //loadUrl or loadData 二选1
        if (!TextUtils.isEmpty(contents)){                          //详情富文本
            // The charset is passed separately, and the data is loaded as-is without URL
            // decoding.
            content_tv.loadDataWithBaseURL(null, contents, "text/html", "UTF-8", null);
        }else {                                                     //URL
            // This load runs only when no inline HTML was passed in.
            content_tv.loadUrl(this.url);
        }

    }

    @OnClick({R.id.argee_tv,R.id.back})
    public void OnClick(View view){
        if(view.getId()==R.id.argee_tv){
            finish();
        }else if(view.getId()==R.id.back){
            // Back walks WebView history first, so pages opened from links return toward the
            // agreement before the screen closes.
            if (content_tv.canGoBack()){
                content_tv.goBack();// 返回前一个页面
            }else {
                finish();
            }
        }

    }
    Handler handler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 2){//查询改变按键状态
            argee_tv.setClickable(false);
            argee_tv.setEnabled(false);
            argee_tv.setBackgroundResource(R.drawable.change_cc_7d_white_bg_color);
        }else if(msg.what == 1){

            // The field is checked because the message is handled later on the looper and unbind
            // may have nulled argee_tv by then.
            if(argee_tv!=null) {
                argee_tv.setClickable(true);
                argee_tv.setEnabled(true);
                argee_tv.setBackgroundResource(R.drawable.change_6c_3b_blue_bg_color);
            }

        }
    }
};

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

}
