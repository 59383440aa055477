/*
 * Drives base-library behaviour through the app's own screens under Robolectric: paged lists that
 * load, stop and retry, the event bus reaching the main screen only while its presenter is
 * attached, the code button's countdown, and the fragment pager adapter. The paged-list tests
 * start a local HttpServer through serve. Each answer comes from a per-test function and is
 * wrapped in a code/msg/data JSON body, and each requested page number is recorded so the order of
 * requests can be asserted. layOut lays a list out tall enough to bind every row, which is what
 * makes it ask for the next page. pull sends a downward drag.
 */
package com.fd.baselibrary;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.waitFor;
import static com.telvebex.module.AppDriver.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fd.baselibrary.base.BasePresenter;
import com.fd.baselibrary.base.FragmentBasePagerAdapter;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.widget.TimerTextView;
import com.sun.net.httpserver.HttpServer;
import com.telvebex.module.AppDriver;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.login.ReLoginActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.MeReceiveActivity1;
import com.telvebex.module.ui.activity.me.WithdrawalRecordActivity;
import com.telvebex.module.ui.fragment.JoinFragment;
import com.telvebex.module.ui.fragment.SquareFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

/** The base library's rules (com.fd.*) as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class BaseLibraryTest {

    @Test
    public void squareListAppendsFullPagesStopsAtAShortOneAndPullingDownStartsOver() throws Exception {
        // A CopyOnWriteArrayList because the server's handler threads append while the test thread
        // reads.
        List<String> pages = new CopyOnWriteArrayList<>();
        HttpServer server = serve(uri -> {
            if (!uri.getPath().endsWith("/help/square")) return "[]";
            // Takes the digits after "Page=" (capital P). For "...Page=3&size=10" this yields "3";
            // a query without the parameter is kept whole.
            String page = uri.getQuery().replaceAll(".*Page=(\\d+).*", "$1");
            pages.add(page);
            // Pages 1 and 2 answer 10 rows and page 3 only 4, so a list that stops at the short
            // page holds 10 + 10 + 4 = 24 rows.
            return rows(page, page.equals("3") ? 4 : 10);
        });
        try {
            MainActivity main = launch(MainActivity.class);
            // The tab bar is add_layout's parent, and tab_layout2 switches the main screen to the
            // square list.
            click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout2);
            Fragment square = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SquareFragment).findFirst().get();
            RecyclerView list = square.getView().findViewById(R.id.mRecyclerView);
            // Each layOut binds all rows, and binding the last row of a full page asks for the
            // next one, so the count climbs 10, 20, 24 and stays there.
            assertTrue(waitFor(() -> layOut(list) == 24));
            // A pull-down gesture on the refresh layout reloads from page 1, so the list drops
            // back to that page's 10 rows.
            pull(square.getView().findViewById(R.id.mRefreshLayout));
            assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10));
            // Counting from the first request for page 2, which skips earlier requests for page 1,
            // the order is 2, 3, then 1 from the refresh. No page 4 is asked for after the short
            // page 3.
            assertEquals("[2, 3, 1]", pages.subList(pages.indexOf("2"), pages.size()).toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void orderListAsksForAFailedNextPageAgain() throws Exception {
        // Only queries that start with an empty orderFormState get rows, which matches the pager
        // fragment whose orderFormState argument is "".
        asksForAFailedNextPageAgain("/order/form/page", "orderFormState=&", () -> launch(MeReceiveActivity1.class)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> "".equals(f.getArguments().getString("orderFormState"))).findFirst().get()
                .getView().findViewById(R.id.mRecyclerView));
    }

    @Test
    public void recordListAsksForAFailedNextPageAgain() throws Exception {
        // An empty prefix lets every query on this path through.
        asksForAFailedNextPageAgain("/withdrawal/water", "", () -> launch(WithdrawalRecordActivity.class).findViewById(R.id.mRecyclerView));
    }

    @Test
    public void mainScreenHearsLoginfailureOnItsChannelOnlyWhileItsPresenterIsAttached() {
        // The bus test needs no request answers of its own, so the shared backend from useBackend
        // is enough.
        AppDriver.useBackend();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The presenter must be attached with this activity as its view before anything is posted.
        BasePresenter presenter = (BasePresenter) main.getPresenter();
        assertTrue(presenter instanceof TestMvpPresenter);
        assertSame(main, presenter.getView());

        // Neither a different message on the main screen's channel nor Loginfailure on another
        // channel may start a screen.
        RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
        RxBus.get().post("ReLoginActivity", "Loginfailure");
        assertNull(shadowOf(main).getNextStartedActivity());
        RxBus.get().post("MainActivity", "Loginfailure");
        // Loginfailure on the "MainActivity" channel starts ReLoginActivity.
        assertEquals(ReLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Destroying the activity detaches the presenter, so its view is null and a later
        // Loginfailure starts nothing.
        controller.pause().stop().destroy();
        assertNull(presenter.getView());
        RxBus.get().post("MainActivity", "Loginfailure");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void codeButtonCountsDownAMinuteAndThenCanBeTappedAgain() {
        AppDriver.useBackend();
        LoginOtherActvity login = launch(LoginOtherActvity.class);
        TimerTextView button = login.findViewById(R.id.getcode_btn);
        String label = button.getText().toString();
        ((EditText) login.findViewById(R.id.et_input)).setText("13800000003");
        // A phone number is typed and argee_iv tapped before getcode_btn; the countdown checks
        // below rely on that tap starting it.
        click(login, R.id.argee_iv);
        click(login, R.id.getcode_btn);
        // The countdown starts at 60 seconds, and the button stays disabled while it runs.
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());
        // advance moves the main looper's clock, so one second later the label reads "59s".
        advance(Duration.ofSeconds(1));
        assertEquals("59s", button.getText().toString());
        // After 61 seconds in all the countdown is over: the original label is back and the button
        // is enabled again.
        advance(Duration.ofSeconds(60));
        assertEquals(label, button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void pagerAdapterMakesAPagePerTitleAndShowsALeftPageAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        // The adapter gets one fragment class and three titles; the count and the pages come from
        // the titles.
        FragmentBasePagerAdapter adapter = new FragmentBasePagerAdapter(host.getSupportFragmentManager(),
                JoinFragment.class, new String[]{"合作", "加盟", "反馈"});
        pager.setAdapter(adapter);
        // The pager has to be measured and laid out before it creates and attaches its pages.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        Fragment first = adapter.getItem(0);
        assertEquals(3, adapter.getCount());
        // getItem returns a different fragment per position. The checks below also rely on it
        // giving back the same instance for a position.
        assertNotSame(first, adapter.getItem(2));
        assertTrue(first.isResumed() && first.getView() != null);

        // Jumping from 0 to 2 without smooth scrolling puts page 0 beyond ViewPager's default
        // offscreen limit of one page, so its view is destroyed.
        pager.setCurrentItem(2, false);
        assertNull(first.getView());
        assertTrue(adapter.getItem(2).getView() != null);
        // Going back to position 0 gives the same fragment a new view, attached to the pager and
        // resumed.
        pager.setCurrentItem(0, false);
        assertTrue(first.isResumed() && first.getView().getParent() == pager);
    }

    /**
     * The list that open shows asks the backend (path, query starting so) for pages of 10 rows; page 2
     * fails once and then has 3. Bound again, the last row asks for page 2 once more.
     */
    private static void asksForAFailedNextPageAgain(String path, String query, Supplier<RecyclerView> open) throws IOException {
        // Filled from the server's handler threads and read on the test thread.
        List<String> pages = new CopyOnWriteArrayList<>();
        HttpServer server = serve(uri -> {
            if (!uri.getPath().endsWith(path) || !uri.getQuery().startsWith(query)) return "[]";
            // Here the parameter is "page=" in lower case, unlike the square list's "Page=".
            String page = uri.getQuery().replaceAll(".*page=(\\d+).*", "$1");
            pages.add(page);
            // The first request for page 2 fails: pages.indexOf("2") is the entry just added only
            // the first time. A retry of page 2 gets 3 rows, and every other page gets 10.
            return rows(page, page.equals("2") && pages.indexOf("2") == pages.size() - 1 ? -1 : page.equals("2") ? 3 : 10);
        });
        try {
            RecyclerView list = open.get();
            // Page 1's 10 rows arrive, and the failed page 2 is toasted with the server's message.
            assertTrue(waitFor(() -> layOut(list) == 10 && ShadowToast.showedToast("服务器繁忙")));
            // Rebinding row 9, the last one, makes the list ask again for the page that failed.
            list.getAdapter().notifyItemChanged(9);
            // 10 + 3 = 13 rows once the retried page 2 arrives; its 3 rows are short of 10, so no
            // further page is asked for.
            assertTrue(waitFor(() -> layOut(list) == 13));
            // The requests run in order: page 1, the failed page 2, then the retried page 2.
            assertEquals("[1, 2, 2]", pages.toString());
        } finally {
            server.stop(0);
        }
    }

    /** A backend that answers each request with the given data (JSON), or fails it where that is null. */
    private static HttpServer serve(Function<URI, String> data) throws IOException {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String answer = data.apply(ex.getRequestURI());
            // A null answer becomes code 500 carrying the server-busy message and null data;
            // anything else becomes code 200 with the answer as data.
            byte[] body = (answer == null ? "{\"code\":500,\"msg\":\"服务器繁忙\",\"data\":null}"
                    : "{\"code\":200,\"msg\":\"ok\",\"data\":" + answer + "}").getBytes(StandardCharsets.UTF_8);
            // The HTTP status is 200 even for a failure, so the failure is carried only by the
            // code in the body.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Sets the same backend.url property that useBackend sets, pointing requests at this
        // server.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    /** count rows of a page as JSON; null (a failed answer) for -1. */
    private static String rows(String page, int count) {
        // -1 means a failed answer, which serve turns into a code-500 body.
        if (count < 0) return null;
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // Row ids are "page-index": page "3" with 4 rows gives "3-0" through "3-3".
            json.append(i > 0 ? "," : "").append("{\"id\":\"").append(page).append('-').append(i)
                    .append("\",\"rewardAmount\":\"5.00\",\"endTime\":\"2030-01-01 00:00:00\"}");
        }
        return json.append("]").toString();
    }

    private static int layOut(RecyclerView list) {
        // A height of 100000 px makes every row fit, so all of them are laid out and bound in one
        // pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.getAdapter().getItemCount();
    }

    private static void pull(View layout) {
        // All four events share one time as both down time and event time.
        long t = SystemClock.uptimeMillis();
        // A drag at x = 100 from y = 10 down to y = 600; the second move and the up both stay at
        // 600.
        float[] ys = {10, 300, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // obtain takes down time, event time, action, x, y and meta state.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
        }
    }
}
