package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.settle;
import static com.telvebex.module.AppDriver.texts;

import android.app.Activity;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.SplashGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as LaunchApp runs it: the launcher, then the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppTour {

    @Test
    public void tour() {
        AppDriver.useBackend();
        System.out.println("backend: " + System.getProperty("backend.url"));
        Activity splash = AppDriver.launch(SplashGuideActivity.class);
        settle(2500);
        show("launcher (SplashGuideActivity)", splash);

        click(splash, R.id.go);
        Activity main = next(splash);
        settle(3000);
        show("main screen (MainActivity), home tab", main);
        int[] tabs = {R.id.tab_layout2, R.id.tab_layout3, R.id.tab_layout4};
        String[] names = {"square", "news", "me"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            settle(1500);
            show("main screen, " + names[i] + " tab", main);
        }
    }

    private static void show(String title, Activity activity) {
        System.out.println("== " + title);
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
