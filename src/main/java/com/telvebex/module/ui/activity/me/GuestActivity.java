/*
 * Shows a contact screen. On start it asks the presenter for the user configuration and fills two
 * text views with the phone number and chat account it returns. Three clickable areas then act on
 * whatever those views hold: one copies the chat text to the clipboard, one opens the dialer with
 * the shown number, and one opens a preview activity with a fixed image resource. The click
 * handler reads the views' current text, so before the configuration arrives it uses the layout's
 * default text.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.Utils;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 客服
 */

public class GuestActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.chat_tv)
    TextView chat_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guest;
    }

    @Override
    protected void initialize() {
        // The result arrives asynchronously through RxCallback. Only onSuccess is overridden here,
        // so nothing in this class touches the views when the request fails.
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                if (configureBean!=null){
                    // Each value is applied only when it is non-empty, so a blank tel or account
                    // keeps the existing text instead of clearing it.
                    if (!TextUtils.isEmpty(configureBean.getTel())){
                        phone_tv.setText(configureBean.getTel());
                    }
                    if (!TextUtils.isEmpty(configureBean.getWeChatAccount())){
                        chat_tv.setText(configureBean.getWeChatAccount());
                    }
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("客服");
    }

    @OnClick({R2.id.wechat,R2.id.copy_layout,R2.id.take_phone})
    public void OnClick(View view){
        if (view.getId() == R.id.copy_layout){
            // Copies the label's current text, which is the layout default if the configuration
            // has not loaded yet.
            Utils.copyToClipboard(chat_tv.getText().toString());
        }else if (view.getId() == R.id.take_phone){
            String phoneNum = phone_tv.getText().toString();
            // Dashes are removed before the tel: URI is built, so "010-1234" becomes
            // "tel:0101234". ACTION_DIAL only fills in the dialer and does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phoneNum.replaceAll("-","")));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view.getId() ==R.id.wechat) {
            Intent intent = new Intent(getActivity(), PrewActvity.class);
            // The image resource id is passed as an int extra under the key "url", so the
            // receiving screen has to read it as an int.
            intent.putExtra("url", R.mipmap.wechat_show);
            startActivity(intent);
        }
    }
}
