/*
 * Receives WeChat's callback intent, hands it to the SDK, and on a successful sign-in sends the
 * code to the server. A returned token and user are stored and MainActivity is opened; any other
 * outcome ends with the activity finishing, after a toast when the server call fails.
 */
package com.telvebex.module.ui.wiexin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.bean.loginBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.WechatAuthRequest;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's answer to sendWeChatAuthRequest (declared as the SDK's wxapi.WXEntryActivity): the auth
 * code signs the user in through loginWechatAuth, as the phone login does.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the SDK does not handle the intent, no callback will arrive, so the activity closes
        // at once.
        if (!WXAPIFactory.createWXAPI(this, WeChatLoginUtils.APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Payment answers, cancels and denials all end here without contacting the server.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        WechatAuthRequest request = new WechatAuthRequest();
        request.setCode(((SendAuth.Resp) resp).code);
        // A presenter is created just for this call; the Activity stays open until one of the
        // callbacks finishes it.
        new TestMvpPresenter().loginWechatAuth(request).safeSubscribe(new RxCallback<loginBean>() {
            @Override
            public void onSuccess(loginBean bean) {
                // The token is stored before the user and before MainActivity starts, so the next
                // screen can read both.
                SPUtil.put("accessToken", bean.getAccessToken().getAccessToken());
                SPUtil.putSerializableObject("user", bean.getUser());
                // MainActivity is started on top of the existing task without clearing it.
                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Shows the throwable's message, which may be null, then closes the screen.
                ToastUtil.s(e.getMessage());
                finish();
            }
        });
    }
}
