/*
 * Checks the launcher and the main screen's tab bar. The launcher test waits for the banner's
 * advertisements, reads the countdown, advances the clock five seconds and expects MainActivity to
 * be started while the launcher finishes. The second test, with no user logged in, switches to the
 * third tab and then taps the add button, whose login prompt leads to the login screen.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.SplashGuideActivity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J1: the launcher with the stand-in's advertisements, then the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    @Test
    public void launcherShowsAdvertisementsCountsDownAndOpensMainAfterFiveSeconds() {
        SplashGuideActivity splash = launch(SplashGuideActivity.class);
        Banner<?, ?> banner = splash.findViewById(R.id.banner);
        // An adapter with a real count above zero means the advertisements have arrived.
        assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getRealCount() > 0));
        assertEquals("跳过 5", ((TextView) splash.findViewById(R.id.go)).getText().toString());

        // Moving the clock five seconds runs the countdown that showed "跳过 5" to its end.
        AppDriver.advance(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsSwitchPagesAndAddButtonSendsLoggedOutUserToLogin() {
        MainActivity main = launch(MainActivity.class);
        TextView news = main.findViewById(R.id.tab_tv3);
        // The color is recorded before the click so that the test proves a change and not just the
        // final color.
        int before = news.getCurrentTextColor();
        View tabBar = (View) main.findViewById(R.id.add_layout).getParent();
        click(tabBar, R.id.tab_layout3);
        // tab_layout3 maps to pager index 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.blue_3B6BF3), news.getCurrentTextColor());
        assertNotEquals(before, news.getCurrentTextColor());

        click(tabBar, R.id.add_layout);
        PopupWindow popup = latestPopup();
        assertTrue(texts(popup.getContentView()).contains("您还没有登录，请登录后再进行操作哦！"));
        // tv_right is the prompt's login button.
        click(popup.getContentView(), R.id.tv_right);
        Activity login = next(main);
        assertTrue(login instanceof LoginOtherActvity);
    }
}
