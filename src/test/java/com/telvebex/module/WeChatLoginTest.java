package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.wiexin.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: the WeChat button, then WeChat's auth answer (played here) signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /** The answer intent WeChat sends to the app's wxapi.WXEntryActivity, through the SDK's channel. */
    private static Intent wechatAnswer(int errCode, String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = bundle;
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        assertTrue(MMessageActV2.send(app, args));
        Intent answer = shadowOf(app).getNextStartedActivity();
        answer.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        return answer;
    }

    @Test
    public void wechatAnswerLogsInThroughLoginWechatAuth() {
        Activity login = launch(LoginOtherActvity.class);
        click(login, R.id.chat_login);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.argee_iv);
        click(login, R.id.chat_login);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        Activity denied = launch(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertTrue(denied.isFinishing());
        assertEquals("", SPUtil.get("accessToken", ""));

        Activity entry = launch(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "wx-auth-7"));
        assertTrue(waitFor(entry::isFinishing));
        assertTrue(next(entry) instanceof MainActivity);
        assertNotEquals("", SPUtil.get("accessToken", ""));
        assertTrue(((UserInfoBean) SPUtil.getSerializableObject("user")).getNickName().startsWith("新用户"));
    }
}
