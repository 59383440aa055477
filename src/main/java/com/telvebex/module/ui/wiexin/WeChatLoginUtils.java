package com.telvebex.module.ui.wiexin;

import com.fd.BaseApplication;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.ui.bean.PayReqBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends WeChat sign-in and payment requests through the WeChat open SDK. Both need the WeChat app
 * on the device; without it only a toast is shown.
 */
public class WeChatLoginUtils {
    /**
     * The app id registered with WeChat; the sources do not carry it, so it is left empty here.
     */
    public static final String APP_ID = "";

    private static WeChatLoginUtils instance;
    private final IWXAPI api;

    private WeChatLoginUtils() {
        api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static synchronized WeChatLoginUtils getInstance() {
        if (instance == null) {
            instance = new WeChatLoginUtils();
        }
        return instance;
    }

    private boolean checkInstalled() {
        if (api.isWXAppInstalled()) return true;
        ToastUtil.s("您还未安装微信客户端");
        return false;
    }

    /**
     * Asks WeChat for a sign-in code for this app.
     */
    public void sendWeChatAuthRequest() {
        if (!checkInstalled()) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Opens WeChat's payment for an order the server has prepared.
     */
    public void PayRequestPayment(PayReqBean bean) {
        if (!checkInstalled()) return;
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }
}
