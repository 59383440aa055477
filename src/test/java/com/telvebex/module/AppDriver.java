package com.telvebex.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.ui.bean.loginBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.loginRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.Observable;

/**
 * Drives the app under Robolectric the way a user does: starts the screens that the app starts,
 * lets the main looper run while the backend stand-in answers, and reads what a screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    private static BackendServer server;
    private static Application serverOwner;

    /** Points the app at a backend of its own for this test, seeded afresh. */
    public static void useBackend() {
        Application app = RuntimeEnvironment.getApplication();
        if (serverOwner != app) {
            server = BackendServer.start(0);
            serverOwner = app;
            System.setProperty("backend.url", "http://127.0.0.1:" + server.port());
        }
    }

    /** The code the backend texted to this phone. */
    public static String smsCode(String phone) {
        return server.smsInbox(phone);
    }

    /** Logs in by SMS code as the login screen does: the token and user are stored. */
    public static void logIn(String phone) {
        useBackend();
        TestMvpPresenter presenter = new TestMvpPresenter();
        await(presenter.getPhoneCode(phone));
        loginRequest request = new loginRequest();
        request.setPhone(phone);
        request.setCode(smsCode(phone));
        loginBean login = await(presenter.login(request));
        SPUtil.put("accessToken", login.getAccessToken().getAccessToken());
        SPUtil.putSerializableObject("user", login.getUser());
    }

    /** Subscribes as the screens do and waits for the answer. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Observable<T> call) {
        AtomicReference<Object> answer = new AtomicReference<>();
        call.safeSubscribe(new RxCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answer.set(data == null ? NOTHING : data);
            }
        });
        if (!waitFor(() -> answer.get() != null)) {
            throw new AssertionError("no answer from the backend");
        }
        return answer.get() == NOTHING ? null : (T) answer.get();
    }

    private static final Object NOTHING = new Object();

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Lets answers from the backend reach the screens until the condition holds (30 s at most: a loaded machine is slow). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        idle();
        return condition.getAsBoolean();
    }

    /** A screen's field that the test made accessible. */
    public static Object read(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending requests finish for a while (for screens that fire several at once). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep(20);
        }
        idle();
    }

    /** The screen that the given one started last, created and shown as Android would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen started from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The texts that the window shows, in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
