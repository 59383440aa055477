/*
 * Logs a phone number in, opens the settings screen from the me tab and checks each change both on
 * screen and through TestMvpPresenter. openSettings is the shared entry: it switches the tab bar
 * to tab_layout4, clicks the MeFragment's setting entry and waits until the screen shows the
 * logged-in phone. Robolectric doesn't pass a finished child's result back by itself, so
 * returnResult copies the child's result code and intent into the settings activity. Each test
 * uses its own phone number, so the accounts the tests change stay apart.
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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.fragment.MeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** J14: the settings screen from the me tab: nickname, phone, head picture, authority, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /**
     * Returns only the latest toast, so each check must follow directly after the action that
     * shows it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Activity openSettings(String phone) {
        logIn(phone);
        MainActivity main = launch(MainActivity.class);
        // The tab bar is reached as the parent of add_layout, and tab_layout4 in it brings up the
        // me tab.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) click(f.getView(), R.id.setting);
        }
        Activity setting = next(main);
        // Waiting for the phone number on screen ensures the user info has loaded before a test
        // changes anything.
        assertTrue(waitFor(() -> texts(setting).contains(phone)));
        return setting;
    }

    /** Opens the screen the settings started for a result, and hands its result back. */
    private static void returnResult(Activity setting, Activity child) {
        // The request intent is the settings' next activity started for a result, so this must be
        // called once per child, right after that child finishes.
        ShadowActivity shadow = shadowOf(child);
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void nicknamePhoneAndHeadPictureChangeAtTheBackendAndOnScreen() throws Exception {
        Activity setting = openSettings("13900000141");
        click(setting, R.id.name_layout);
        Activity name = next(setting);
        // Saving with an empty nickname is rejected with a toast before any name is typed.
        click(name, R.id.save);
        assertEquals("请输入昵称", toast());
        ((EditText) name.findViewById(R.id.et_name)).setText("小明");
        click(name, R.id.save);
        assertTrue(waitFor(name::isFinishing));
        // The name on the settings screen only changes once the child's result is handed back.
        returnResult(setting, name);
        assertEquals("小明", ((TextView) setting.findViewById(R.id.name_tv)).getText().toString());

        click(setting, R.id.phone_layout);
        Activity phone = next(setting);
        ((EditText) phone.findViewById(R.id.et_input)).setText("13900000142");
        // Asking for a code needs the new number typed first, and the "发送成功" toast confirms that
        // the code was sent.
        click(phone, R.id.getcode_btn);
        assertTrue(waitFor(() -> "发送成功".equals(toast())));
        ((EditText) phone.findViewById(R.id.input_code)).setText(smsCode("13900000142"));
        assertTrue(waitFor(phone::isFinishing));
        returnResult(setting, phone);
        assertTrue(((TextView) setting.findViewById(R.id.phone_tv)).getText().toString().contains("13900000142"));

        // Storage permission is granted up front, so es_layout goes straight to picking a picture
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(setting, R.id.es_layout);
        // A three-byte temp file serves as the chosen picture, and its file uri is returned as the
        // picker's result data.
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(waitFor(() -> "设置头像成功".equals(toast())));

        UserInfoBean me = await(new TestMvpPresenter().getCurrent());
        assertEquals("小明", me.getNickName());
        assertEquals("13900000142", me.getPhone());
        // The head url must point at the loopback host, on any port, at a word-character name
        // ending in .png under /files/, which shows that the backend stored the upload.
        assertTrue(me.getHeadUrl().matches("http://127\\.0\\.0\\.1:\\d+/files/\\w+\\.png"));
    }
    @Test
    public void authorityScreenAsksForAMissingPermissionAndShowsItGranted() {
        Activity setting = openSettings("13900000143");
        click(setting, R.id.rlAuthority);
        Activity authority = next(setting);
        // Without camera permission, the camera row reads "去设置", and tapping the row must request
        // CAMERA.
        assertEquals("去设置", ((TextView) authority.findViewById(R.id.camera)).getText().toString());
        click(authority, R.id.llcamera);
        assertEquals(Manifest.permission.CAMERA, shadowOf(authority).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric doesn't deliver the permission answer itself, so the grant is made and
        // onRequestPermissionsResult is called with request code 1 and grant result 0, which is
        // PERMISSION_GRANTED.
        authority.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals("已开启", ((TextView) authority.findViewById(R.id.camera)).getText().toString());
        // Once the permission is granted, a second tap opens the system's app details settings
        // instead of asking again.
        click(authority, R.id.llcamera);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(authority).getNextStartedActivity().getAction());
    }

    @Test
    public void cancellingTheAccountByCodeLogsOut() {
        Activity setting = openSettings("13900000144");
        click(setting, R.id.logout_tv);
        Activity tips = next(setting);
        // Cancellation passes through a tips screen before the code form.
        click(tips, R.id.commit);
        Activity cancel = next(tips);
        click(cancel, R.id.commit);
        // An empty phone number is rejected before any code is requested.
        assertEquals("手机号码不能为空", toast());
        ((EditText) cancel.findViewById(R.id.et_input)).setText("13900000144");
        click(cancel, R.id.get_code);
        assertTrue(waitFor(() -> "发送成功".equals(toast())));
        EditText code = cancel.findViewById(R.id.et_code);
        code.setText("12345");
        click(cancel, R.id.commit);
        // A wrong code is refused with a toast, and the form stays open for the second try below.
        assertEquals("请输入正确的验证码", toast());
        code.setText(smsCode("13900000144"));
        click(cancel, R.id.commit);
        assertTrue(waitFor(cancel::isFinishing));
        // A completed cancellation clears the stored accessToken and leads to MainActivity, whose
        // me tab and add button must then show the logged-out state.
        assertEquals("", SPUtil.get("accessToken", ""));
        MainActivity main = (MainActivity) next(cancel);
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        assertTrue(texts(main).contains("未登录，请点击此处登录"));
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.add_layout);
        assertTrue(texts(latestPopup().getContentView()).contains("您还没有登录，请登录后再进行操作哦！"));
    }
}
