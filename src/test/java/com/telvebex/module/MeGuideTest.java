/*
 * Tests the me tab's guide pages, the customer service screen and the contact-us forms. Screens
 * are reached with fromMeTab, which opens several entries from one MainActivity. The guide test
 * compares the intro WebView's last loaded URL and the issue list with its detail page. The form
 * test visits each of the three pager tabs and submits its form once per missing field until it
 * sends.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.MeGuideInfoAcitivity;
import com.telvebex.module.ui.fragment.MeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J21: platform guide, user guide issues, customer service and the contact-us forms. */
@RunWith(RobolectricTestRunner.class)
public class MeGuideTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /**
     * Takes an existing MainActivity, so one test can open several me-tab entries from the same
     * main screen.
     */
    private static Activity fromMeTab(MainActivity main, int entry) {
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        View me = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
        click(me, entry);
        return next(main);
    }

    @Test
    public void guidesShowTheIssuesFromTheStandIn() {
        MainActivity main = launch(MainActivity.class);
        Activity intro = fromMeTab(main, R.id.intro_layout);
        assertTrue(texts(intro).contains("平台指南"));
        // The intro page loads an agreement address with type=1 into its WebView; Robolectric
        // records it as the last loaded URL.
        assertEquals("https://agreements.example/#/agreement?type=1",
                shadowOf((WebView) intro.findViewById(R.id.introdu_tv)).getLastLoadedUrl());

        Activity guide = fromMeTab(main, R.id.guide_layout);
        RecyclerView issues = guide.findViewById(R.id.mRecyclerView);
        // The guide list is expected to hold three issues once loaded.
        assertTrue(waitFor(() -> issues.getChildCount() == 3));
        assertTrue(texts(issues).contains("如何接单？"));
        // Opening the second issue must lead to MeGuideInfoAcitivity, whose loaded text includes
        // that issue title.
        issues.getChildAt(1).performClick();
        Activity info = next(guide);
        assertTrue(info instanceof MeGuideInfoAcitivity);
        assertTrue(waitFor(() -> texts(info).contains("如何接单？")));
    }

    @Test
    public void customerServiceShowsTheConfiguredAccountsAndCopiesTheWeChatOne() {
        logIn("13900002101");
        MainActivity main = launch(MainActivity.class);
        Activity certificates = fromMeTab(main, R.id.my_qualifications_layout);
        // The customer service screen is reached through the certificates screen, then llBao, then
        // the deposit screen's tvGuest button.
        click(certificates, R.id.llBao);
        Activity deposit = next(certificates);
        click(deposit, R.id.tvGuest);
        Activity guest = next(deposit);
        // Both the phone number and the WeChat account come from the backend, so both are polled
        // together.
        assertTrue(waitFor(() -> texts(guest).contains("010-00000000") && texts(guest).contains("service-desk")));
        click(guest, R.id.copy_layout);
        ClipboardManager clipboard = (ClipboardManager) guest.getSystemService(Context.CLIPBOARD_SERVICE);
        // copy_layout puts the WeChat account, not the phone number, on the clipboard.
        assertEquals("service-desk", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void eachContactUsFormChecksItsFieldsAndSendsTheFeedback() {
        logIn("13900002102");
        MainActivity main = launch(MainActivity.class);
        Activity relation = fromMeTab(main, R.id.rela_layout);
        ViewPager pager = relation.findViewById(R.id.viewpager);
        // Tab i must move the pager to page i, and the i-th attached fragment is taken as that
        // page's form.
        int[] tabs = {R.id.tab_layout1, R.id.tab_layout2, R.id.tab_layout3};
        for (int i = 0; i < tabs.length; i++) {
            click(relation, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
            View form = ((FragmentActivity) relation).getSupportFragmentManager().getFragments().get(i).getView();
            // Each commit reports only the first missing field, in the order name, gender, phone,
            // content, so every field is filled just before the commit that reaches the next
            // check.
            click(form, R.id.commit);
            assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.et_name)).setText("张三");
            click(form, R.id.commit);
            assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
            click(form, R.id.woman_layout);
            click(form, R.id.commit);
            assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.et_phone)).setText("13900002102");
            click(form, R.id.commit);
            assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
            ((EditText) form.findViewById(R.id.et_content)).setText("留言" + i);
            click(form, R.id.commit);
            assertTrue(waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
            // Clears the recorded toasts so the next form's checks see only toasts that form
            // raised.
            ShadowToast.reset();
        }
    }
}
