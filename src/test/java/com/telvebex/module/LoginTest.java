/*
 * Tests phone login, the agreement pages and the handling of an unknown stored token by driving
 * real screens with the AppDriver helpers. The login test enters the flow through the main
 * screen's add button and its popup. It meets each validation toast in the order the login screen
 * checks them, then sends an SMS code and tries a wrong code before the right one. It ends by
 * checking that SPUtil holds a token and the fetched user. Each test starts from setUp, which
 * calls AppDriver.useBackend before any screen is launched.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.smsCode;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.SplashGuideActivity;
import com.telvebex.module.ui.activity.login.LoginCodeActivity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.login.ReLoginActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.PrivateArgeeActivity;
import com.telvebex.module.ui.activity.me.PubRuleActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: phone login from the main screen, its checks, the agreement pages and the lost login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /**
     * Robolectric keeps only the text of the last toast, so a click that shows no toast leaves the
     * earlier text here and a check could pass on a stale message.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneLoginChecksNumberAndCodeThenStoresTokenAndFetchesUser() {
        MainActivity main = launch(MainActivity.class);
        // click gets the parent of add_layout as the root view in which it looks up add_layout.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.add_layout);
        // The add button first opens a popup, and its tv_right button is what starts the login
        // screen that next returns.
        click(latestPopup().getContentView(), R.id.tv_right);
        Activity login = next(main);
        click(login, R.id.getcode_btn);
        // The agreement is checked before the number, so argee_iv must be tapped before any number
        // check can be reached.
        assertEquals("请同意协议", toast());
        click(login, R.id.argee_iv);
        click(login, R.id.getcode_btn);
        assertEquals("手机号码不能为空", toast());
        EditText phone = login.findViewById(R.id.et_input);
        // Ten digits, one short of the eleven in the accepted number below, so it gets the
        // wrong-number toast rather than the empty one.
        phone.setText("1390000002");
        click(login, R.id.getcode_btn);
        assertEquals("请输入正确的手机号码", toast());

        phone.setText("13900000021");
        click(login, R.id.getcode_btn);
        TextView tips = login.findViewById(R.id.tips_show);
        // Sending answers asynchronously, so the tip is polled; it shows the number with a +86
        // prefix.
        assertTrue(waitFor(() -> "验证码已发送至+8613900000021".equals(tips.getText().toString())));
        assertEquals(View.VISIBLE, login.findViewById(R.id.code_layout).getVisibility());
        EditText code = login.findViewById(R.id.input_code);
        String sent = smsCode("13900000021");
        // Picks a code that surely differs from the sent one: if the sent code is 000000 it enters
        // 111111, otherwise 000000, so a sent 482913 gets 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        assertTrue(waitFor(() -> "验证码错误".equals(toast())));
        // No button is pressed after this; entering the right code alone is expected to finish the
        // login.
        code.setText(sent);
        // peek leaves the started intent in place so next(login) can still take it.
        assertTrue(waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertTrue(next(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertTrue(((String) SPUtil.get("accessToken", "")).length() > 0);
        // The user info is stored later than the token, so it is polled before its phone is
        // compared.
        assertTrue(waitFor(() -> SPUtil.getSerializableObject("userInfo") != null));
        assertEquals("13900000021", ((UserInfoBean) SPUtil.getSerializableObject("userInfo")).getPhone());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        // The private and rule pages are identified by their visible titles, the service page by
        // its class.
        Activity login = launch(LoginOtherActvity.class);
        click(login, R.id.service_tv);
        assertTrue(next(login) instanceof ServiceArgeeActivity);
        click(login, R.id.private_tv);
        assertTrue(texts(next(login)).contains("隐私协议"));
        click(login, R.id.rule_tv);
        assertTrue(texts(next(login)).contains("发布规则"));

        // LoginCodeActivity carries the same private and rule links, and its text must include the
        // login label.
        Activity code = launch(LoginCodeActivity.class);
        assertTrue(texts(code).contains("登录"));
        click(code, R.id.private_tv);
        assertTrue(next(code) instanceof PrivateArgeeActivity);
        click(code, R.id.rule_tv);
        assertTrue(next(code) instanceof PubRuleActivity);
    }

    @Test
    public void unknownTokenOpensReLoginWhichLogsOut() {
        // An unknown token is stored before launch so that MainActivity's first authenticated
        // request fails.
        SPUtil.put("accessToken", "no-such-token");
        MainActivity main = launch(MainActivity.class);
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Activity relogin = next(main);
        assertTrue(relogin instanceof ReLoginActivity);
        assertEquals("登录失效,请重新登录", ((TextView) relogin.findViewById(R.id.textTitle)).getText().toString());
        // By the time the re-login screen shows, the stored token has already been cleared to
        // empty.
        assertEquals("", SPUtil.get("accessToken", ""));
        click(relogin, R.id.textReLogin);
        assertTrue(next(relogin) instanceof LoginOtherActvity);
        // Both buttons are tried on the same re-login screen; the exit one leads to the splash
        // guide.
        click(relogin, R.id.textExit);
        assertTrue(next(relogin) instanceof SplashGuideActivity);
    }
}
