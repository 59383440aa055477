/*
 * Checks the network layer as the screens use it. A stored token makes the main screen fetch the
 * current user and store it under "userInfo"; a token the backend rejects gives a toast, clears
 * the stored token and opens ReLoginActivity. In the second test a local server answers the
 * SMS-code path with code 200 and null data, and every other path with business code 4001. That
 * shows null data still counts as success and a non-200 code is toasted without logging in. Each
 * request's URI and accessToken header are recorded.
 */
package com.fd.baselibrary;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.fd.baselibrary.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;
import com.telvebex.module.AppDriver;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.login.ReLoginActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.publish.FrontPublishActivity;
import com.telvebex.module.ui.bean.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The network layer (RetrofitClientform, NetworkTransformer, RxCallback) as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Test
    public void storedTokenFetchesTheCurrentUserAndALostLoginOpensReLogin() {
        AppDriver.useBackend();
        // logIn stores the token and the user under "user". The "userInfo" entry awaited below is
        // written by the main screen's own fetch.
        AppDriver.logIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        assertTrue(waitFor(() -> SPUtil.getSerializableObject("userInfo") != null));
        UserInfoBean user = (UserInfoBean) SPUtil.getSerializableObject("userInfo");
        assertEquals("李律师", user.getNickName());
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.add_layout);
        assertTrue(next(main) instanceof FrontPublishActivity);

        // A token the backend does not accept, for a second launch of the main screen.
        SPUtil.put("accessToken", "expired-token");
        MainActivity stale = launch(MainActivity.class);
        // Waits until the rejected token has made the screen start another activity.
        assertTrue(waitFor(() -> shadowOf(stale).peekNextStartedActivity() != null));
        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        ReLoginActivity relogin = (ReLoginActivity) next(stale);
        assertTrue(texts(relogin).contains("登录失效,请重新登录"));
        // A lost login also empties the stored token.
        assertEquals("", SPUtil.get("accessToken", ""));
    }

    @Test
    public void answerWithoutDataCountsAsSuccessAndABusinessErrorIsToasted() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // A missing accessToken header is recorded as "null".
            seen.add(ex.getRequestURI() + " token=" + ex.getRequestHeaders().getFirst("accessToken"));
            // Only the SMS-code path answers code 200 with null data; every other path gets
            // business code 4001.
            byte[] body = (ex.getRequestURI().getPath().endsWith("/sms/code")
                    ? "{\"code\":200,\"msg\":\"ok\",\"data\":null}"
                    : "{\"code\":4001,\"msg\":\"验证码已过期\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            LoginOtherActvity login = launch(LoginOtherActvity.class);
            ((EditText) login.findViewById(R.id.et_input)).setText("13900000009");
            click(login, R.id.argee_iv);
            click(login, R.id.getcode_btn);
            assertTrue(waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(texts(login).contains("验证码已发送至+8613900000009"));
            // The code request goes to /api/app/sms/code with the phone as the Phone parameter and
            // carries no accessToken header.
            assertEquals("/api/app/sms/code?Phone=13900000009 token=null", seen.get(0));

            ((EditText) login.findViewById(R.id.input_code)).setText("123456");
            // Typing the code sends the login without any tap, and the 4001 answer's msg is what
            // gets toasted.
            assertTrue(waitFor(() -> "验证码已过期".equals(ShadowToast.getTextOfLatestToast())));
            // A failed login starts no screen and stores no token.
            assertNull(shadowOf(login).getNextStartedActivity());
            assertEquals("", SPUtil.get("accessToken", ""));
        } finally {
            server.stop(0);
        }
    }
}
