/*
 * Checks both real-name verification screens against the backend: the one the add button offers to
 * an unverified user, and the one reached from the me tab's qualifications page. Each test logs in
 * a different number and feeds in smsCode's value for that number. It then walks the screen's
 * checks in the order they fire before confirming the verified state.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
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

import androidx.fragment.app.Fragment;

import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.MeRealNameActivity;
import com.telvebex.module.ui.activity.me.RealNameActivity;
import com.telvebex.module.ui.activity.publish.FrontPublishActivity;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.fragment.MeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: real-name verification; a verified user's centre add button opens publishing. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void addButtonAsksUnverifiedUserToVerifyThenOpensPublishing() {
        logIn("13900000151");
        MainActivity main = launch(MainActivity.class);
        assertTrue(waitFor(() -> SPUtil.getSerializableObject("userInfo") != null));
        View tabBar = (View) main.findViewById(R.id.add_layout).getParent();
        click(tabBar, R.id.add_layout);
        // An unverified user gets a popup instead of the publish screen, and the popup's right
        // button leads to MeRealNameActivity.
        assertTrue(texts(latestPopup().getContentView()).contains("您还未进行实名认证，此功能需认证通过后才可使用。"));
        click(latestPopup().getContentView(), R.id.tv_right);
        Activity real = next(main);
        assertTrue(real instanceof MeRealNameActivity);
        click(real, R.id.ok_tv);
        assertEquals("手机号码不能为空", toast());
        type(real, R.id.et_input, "13900000151");
        click(real, R.id.get_code);
        // The code request completes asynchronously, so the success toast is waited for before
        // smsCode supplies the code sent to this number.
        assertTrue(waitFor(() -> "发送成功".equals(toast())));
        type(real, R.id.et_realname, "张三");
        // The two ID numbers differ only in their final check character. The screen must refuse
        // the first and accept the second.
        type(real, R.id.et_idcard, "110105199003071230");
        type(real, R.id.et_code, smsCode("13900000151"));
        click(real, R.id.ok_tv);
        assertTrue(waitFor(() -> "身份证号码不正确".equals(toast())));
        type(real, R.id.et_idcard, "110105199003071239");
        click(real, R.id.ok_tv);
        assertTrue(waitFor(real::isFinishing));
        assertEquals("验证成功", toast());
        // Besides finishing with result code 3, the verification must set the verified flag both
        // in the stored user info and in the server's current user.
        assertEquals(3, shadowOf(real).getResultCode());
        assertTrue(((UserInfoBean) SPUtil.getSerializableObject("userInfo")).isAuthenticate());
        assertTrue(await(new TestMvpPresenter().getCurrent()).isAuthenticate());

        // The same add button now opens the front publish screen directly.
        click(tabBar, R.id.add_layout);
        assertTrue(next(main) instanceof FrontPublishActivity);
    }

    @Test
    public void qualificationRealNameChecksAgreementPhoneAndIdThenShowsVerified() {
        logIn("13900000152");
        MainActivity main = launch(MainActivity.class);
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        // The me fragment is found by type rather than by its index among the fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) click(f.getView(), R.id.my_qualifications_layout);
        }
        Activity qualification = next(main);
        assertTrue(waitFor(() -> texts(qualification).contains("未认证")));
        click(qualification, R.id.llRealName);
        Activity real = next(qualification);
        assertTrue(real instanceof RealNameActivity);
        // Agreement is checked first. Tapping the agreement text opens the agreement screen, which
        // is waited for before it is read.
        click(real, R.id.gout_tv);
        assertEquals("请同意协议", toast());
        click(real, R.id.argeeTv);
        assertTrue(waitFor(() -> shadowOf(real).peekNextStartedActivity() != null));
        assertTrue(texts(next(real)).contains("实名认证协议"));

        click(real, R.id.argee_iv);
        // A ten-digit phone number and a ten-character ID are each refused before the valid values
        // and the SMS code let the screen finish.
        type(real, R.id.et_phone, "1390000015");
        click(real, R.id.gout_tv);
        assertEquals("请输入正确的手机号码", toast());
        type(real, R.id.et_phone, "13900000152");
        type(real, R.id.et_realname, "李四");
        type(real, R.id.et_idcard, "1101051985");
        click(real, R.id.gout_tv);
        assertEquals("请输入正确的身份证", toast());
        type(real, R.id.et_idcard, "110105198506152343");
        click(real, R.id.get_code);
        assertTrue(waitFor(() -> "发送成功".equals(toast())));
        type(real, R.id.et_code, smsCode("13900000152"));
        click(real, R.id.gout_tv);
        assertTrue(waitFor(real::isFinishing));
        // After the screen finishes, the qualification page's label changes to 已认证.
        assertTrue(waitFor(() -> texts(qualification).contains("已认证")));
    }
}
