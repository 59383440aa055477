/*
 * Guarantee-deposit screen that shows an agreement page, contact details and two action buttons
 * whose availability depends on server state. initialize starts three presenter requests and sets
 * up the WebView. Their RxCallback.onSuccess handlers fill the phone and chat text, store a state
 * code in state, and enable or disable creden_tv and revo_tv. OnClick reads state and the current
 * text views, so what a tap does depends on which replies have arrived.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.DefendState;
import com.telvebex.module.ui.bean.GuarantStateBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.Utils;
import com.mirkowu.basetoolbar.BaseToolbar;

public class MeDefendActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.content_tv)
    WebView content_tv;
    @BindView(R2.id.chat_tv)
    TextView chat_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.creden_tv)
    TextView creden_tv;
    @BindView(R2.id.revo_tv)
    TextView revo_tv;
    private String url = "https://agreements.example/#/agreement?type=6";
    /**
     * Holds stateCode from GetGuaState. It starts at 0, so a tap on creden_tv before that reply
     * arrives still proceeds. Only 0 and 100 are checked in OnClick.
     */
    private int state = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_defend;
    }

    @Override
    protected void initialize() {
        // If the configuration is null or a value is empty, the matching text view keeps its
        // layout text.
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                if (configureBean != null) {
                    if (!TextUtils.isEmpty(configureBean.getTel())) {
                        phone_tv.setText(configureBean.getTel());
                    }
                    if (!TextUtils.isEmpty(configureBean.getWeChatAccount())) {
                        chat_tv.setText(configureBean.getWeChatAccount());
                    }
                }
            }
        });
        // Only records the code for OnClick. Button appearance is set separately from
        // getguarantState's reply.
        getPresenter().GetGuaState().subscribe(new RxCallback<DefendState>() {
            @Override
            public void onSuccess(DefendState defendState) {
                state = defendState.stateCode;
            }
        });
        // The WebView setup does not depend on any reply, so it runs while the requests are in
        // flight.
        initWebView();
        getPresenter().getguarantState().safeSubscribe(new RxCallback<GuarantStateBean>() {
            @Override
            public void onSuccess(GuarantStateBean guarantStateBean) {
                Log.e("111","11111");
                // Code 0 enables only creden_tv with the blue background. Code 1 disables both
                // buttons. Code 2 enables only revo_tv. Any other code leaves both buttons as they
                // were.
                if (guarantStateBean.getStateCode() == 0) {
                    creden_tv.setEnabled(true);
                    creden_tv.setBackgroundResource(R.drawable.blue_bg_radius_22);
                    revo_tv.setEnabled(false);
                } else if (guarantStateBean.getStateCode() == 1) {
                    creden_tv.setEnabled(false);
                    creden_tv.setBackgroundResource(R.drawable.blue_bg_radius_222);
                    revo_tv.setEnabled(false);
                } else if (guarantStateBean.getStateCode() == 2) {
                    creden_tv.setEnabled(false);
                    creden_tv.setBackgroundResource(R.drawable.blue_bg_radius_222);
                    revo_tv.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R2.id.creden_tv, R2.id.revo_tv, R2.id.look_img, R2.id.copy_layout, R2.id.take_phone})
    public void OnClick(View view) {
        if (view.getId() == R.id.creden_tv) {
            // Two gates apply: a disabled view receives no clicks, and state must match. Example:
            // with stateCode 2 enabling revo_tv and state 100, a tap opens ApplyCredenActivity.
            if (state == 0) {
                toCreden();
            }
        } else if (view.getId() == R.id.revo_tv) {
            if (state == 100) {
                toRevo();
            }
        } else if (view.getId() == R.id.look_img) {
            toDenfnd();
        } else if (view.getId() == R.id.copy_layout) {
            // Copies whatever chat_tv shows, which is the layout text if the configuration
            // supplied no account.
            Utils.copyToClipboard(chat_tv.getText().toString());
        } else if (view.getId() == R.id.take_phone) {
            String phone = phone_tv.getText().toString();
            // ACTION_DIAL opens the dialer with the number filled in but places no call. Hyphens
            // are stripped, so "000-0000-000" becomes "tel:0000000000".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replaceAll("-", "")));
            // NEW_TASK starts the dialer in its own task rather than on top of this activity's
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void initWebView() {
        content_tv.getSettings().setJavaScriptEnabled(true);//可用JS
        content_tv.setWebViewClient(new WebViewClient());
        // Loading starts right away, on the same WebView whose settings the following lines
        // change.
        content_tv.loadUrl(url);
        WebSettings settings = content_tv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(120);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Serves a cached copy when one exists, even an expired one, and uses the network
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    private void toDenfnd() {
        // Opens the map screen from the look_img tap.
        Intent intent = new Intent(this, DefendMapActivity.class);
        startActivity(intent);
    }

    private void toRevo() {
        Intent intent = new Intent(this, ApplyCredenActivity.class);
        startActivity(intent);
    }

    private void toCreden() {
        Intent intent = new Intent(this, CommitCredenActivity.class);
        startActivity(intent);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("诚意担保金");
    }
}
