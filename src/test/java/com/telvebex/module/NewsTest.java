/*
 * Drives the news tab and the message detail screen under Robolectric. Each test logs in as a
 * different account, acts through the UI, and uses waitFor to wait out the screens' asynchronous
 * loads. It then checks the unread counts directly through TestMvpPresenter, with await blocking
 * until each result arrives.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.NewsInfoActivity;
import com.telvebex.module.ui.fragment.NewsFragment1;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J12: the news tab's notices, marking them read, customer service; the message detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        // Runs before every test, so the logIn, launch and presenter calls in each test all come
        // after it.
        AppDriver.useBackend();
    }

    @Test
    public void newsTabListsNoticesAndReadingOneDropsTheCount() {
        // Each test logs in with a different number, and the counts asserted below are read for
        // whichever account is logged in.
        logIn("13900001201");
        MainActivity main = launch(MainActivity.class);
        // The tab is clicked inside the parent of add_layout, which is the bar holding
        // tab_layout3.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout3);
        // The news fragment's root view is found by type among the activity's fragments; get()
        // throws, failing the test here, if no NewsFragment1 is attached.
        View news = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment1).findFirst().get().getView();
        TextView count = news.findViewById(R.id.server_number);
        RecyclerView list = news.findViewById(R.id.mRecyclerView);
        // The count and the list are waited on together because they load separately, so asserting
        // the text any earlier could read a count that is not yet shown.
        assertTrue(waitFor(() -> count.getVisibility() == View.VISIBLE && list.getChildCount() == 1));
        assertEquals("1", count.getText().toString());
        assertTrue(texts(list).contains("欢迎加入"));

        // Opening the single notice marks it read. The count label then goes INVISIBLE rather than
        // showing zero, the presenter reports a notice count of 0, and the row itself stays in the
        // list.
        list.getChildAt(0).performClick();
        assertTrue(waitFor(() -> count.getVisibility() == View.INVISIBLE));
        assertEquals(0, await(new TestMvpPresenter().getMessageCount()).getNoticeCount());
        assertEquals(1, list.getChildCount());

        // guestTv moves the pager to page 1, whose phone number loads asynchronously.
        click(news, R.id.guestTv);
        assertEquals(1, ((ViewPager) news.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(waitFor(() -> texts(news).contains("010-00000000")));
        click(news, R.id.take_phone);
        // Robolectric records the started intent instead of opening a dialer, and the tel: URI
        // carries the digits without the dash shown on screen.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
    }

    @Test
    public void messageScreenMarksItsTypeReadAndListsIt() {
        logIn("13900001202");
        // Precondition: this account has exactly one unread announcement before the screen opens.
        assertEquals(1, await(new TestMvpPresenter().getMessageCount()).getAnnouncementCount());
        // The "news" extra of 1 picks the message type the screen lists; here it is the type whose
        // announcement count is checked.
        NewsInfoActivity info = launch(NewsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewsInfoActivity.class).putExtra("news", 1));
        RecyclerView list = info.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        assertTrue(texts(info).contains("公告"));
        assertTrue(texts(list).contains("平台公告"));
        // Loading the screen alone drops the announcement count to 0, without any click on a row.
        assertEquals(0, await(new TestMvpPresenter().getMessageCount()).getAnnouncementCount());
    }
}
