/*
 * Prints, rather than asserts, what the launcher and the main screen's four tabs show. An already
 * set backend.url is kept, so the tour can run against an outside backend. Otherwise useBackend
 * starts one. Fixed settle times are used in place of conditions because these screens fire
 * several requests at once.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.settle;
import static com.telvebex.module.AppDriver.texts;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.SplashGuideActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app's start as LaunchApp runs it: the launcher, then the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() {
        // Only starts a backend when none was given, for example as a system property.
        if (System.getProperty("backend.url") == null) {
            AppDriver.useBackend();
        }
        System.out.println("backend: " + System.getProperty("backend.url"));
        Activity splash = AppDriver.launch(SplashGuideActivity.class);
        // Gives the launcher's requests 2.5 s to finish before its texts are read.
        settle(2500);
        show("launcher (SplashGuideActivity)", texts(splash));
        Banner<?, ?> banner = splash.findViewById(R.id.banner);
        // getRealCount is the number of advertisements the banner holds.
        System.out.println("   banner: " + banner.getRealCount() + " advertisements from the backend");

        click(splash, R.id.go);
        Activity main = next(splash);
        settle(3000);
        // The tab bar is add_layout's parent, as in the other tests.
        View tabBar = (View) main.findViewById(R.id.add_layout).getParent();
        show("main screen (MainActivity): tab bar", texts(tabBar));
        showPage("main screen, home tab", main);
        // The home tab is already shown, so the loop visits only the other three.
        int[] tabs = {R.id.tab_layout2, R.id.tab_layout3, R.id.tab_layout4};
        String[] names = {"square", "news", "me"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabBar, tabs[i]);
            settle(1500);
            showPage("main screen, " + names[i] + " tab", main);
        }
    }

    /** The page that the main screen's pager shows now. */
    private static void showPage(String title, Activity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // getItem is taken to return the fragment the pager already shows at that position, as
        // BaseLibraryTest checks.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        show(title + " (" + page.getClass().getSimpleName() + ")", texts(page.getView()));
    }

    private static void show(String title, List<String> texts) {
        System.out.println("== " + title);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }
}
