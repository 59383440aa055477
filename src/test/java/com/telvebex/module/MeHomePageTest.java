/*
 * Tests the me tab, the user's own home page and its editors, picture uploads, and another user's
 * page with its paid contact. Tests reach screens with meTab, openHomePage and open, and fetch
 * backend data through TestMvpPresenter via await to compare with what the screens show. The
 * upload test replaces RxJava's io scheduler and feeds picked files back with pick. tearDown
 * removes that replacement after every test so it cannot carry over. Each test logs in with its
 * own number.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.*;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.adapter.LocalHelpAmbassadorAdapter;
import com.telvebex.module.ui.bean.GetUserIDInfoBean;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.fragment.MeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

/** J13: the me tab, the own home page and its editors, another user's page and paying to see the contact. */
@RunWith(RobolectricTestRunner.class)
public class MeHomePageTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    @After
    public void tearDown() {
        // Passing null removes the io scheduler override, so Schedulers.io() work runs on its
        // default threads again.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    /**
     * Opens the fourth tab and returns MeFragment's view; get() throws if that fragment is not
     * attached.
     */
    private static View meTab(MainActivity main) {
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get().getView();
    }

    /**
     * Launches a new MainActivity on each call and returns the home page activity the entry
     * started.
     */
    private static Activity openHomePage() {
        MainActivity main = launch(MainActivity.class);
        View me = meTab(main);
        click(me, R.id.llHomePage);
        return next(main);
    }

    @Test
    public void meTabShowsTheUserAndOpensEachEntry() {
        logIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        View me = meTab(main);
        // The user is fetched separately so the screen can be compared with the backend's values.
        UserInfoBean user = await(new TestMvpPresenter().getTwoUserInfo());
        assertTrue(waitFor(() -> texts(me).contains(user.getNickName())));
        // The real-name icon is expected visible for this account; the two badges follow the
        // user's flags.
        assertEquals(View.VISIBLE, me.findViewById(R.id.iv_real_name).getVisibility());
        assertEquals(user.isSincereGuarantee() ? View.VISIBLE : View.GONE, me.findViewById(R.id.ivBao).getVisibility());
        assertEquals(user.isServiceProvider() ? View.VISIBLE : View.GONE, me.findViewById(R.id.ivDai).getVisibility());
        // Each entry view paired with the activity class it must start; head_iv and llHomePage
        // both lead to HomePageActivity.
        Object[][] entries = {{R.id.mysub_layout, MeSubActivity.class}, {R.id.setting, MeSettingActivity.class},
                {R.id.rela_layout, MeRelationActivity.class}, {R.id.money_layout, MoneyPackageActivity.class},
                {R.id.order_layout, MeReceiveActivity1.class}, {R.id.intro_layout, IntrodusActivity.class},
                {R.id.guide_layout, MeGuideAcitivity.class}, {R.id.post_layout, MePostActivity1.class},
                {R.id.margin_layout, MeDefendActivity.class}, {R.id.es_layout, MeRewardActivity.class},
                {R.id.following_layout, MeFollowActivity.class}, {R.id.browsed_layout, BrowseActivity.class},
                {R.id.my_qualifications_layout, QualificationCertificateActivity.class},
                {R.id.received_layout, MeOrderActivity1.class}, {R.id.llHomePage, HomePageActivity.class},
                {R.id.head_iv, HomePageActivity.class}};
        for (Object[] entry : entries) {
            click(me, (Integer) entry[0]);
            // getNextStartedActivity takes each intent off the queue, so every entry is checked
            // against only the activity its own click started.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        click(me, R.id.logout_layout);
        // Logging out first asks for confirmation in a popup rather than leaving at once.
        assertTrue(texts(latestPopup().getContentView()).contains("确定退出当前账号吗？！"));
    }

    @Test
    public void ownHomePageShowsWhatItsEditorsSave() {
        logIn("13900001301");
        Activity home = openHomePage();
        Activity edit = open(home, R.id.tvEdit);
        click(edit, R.id.save);
        // An empty introduction is refused with a toast.
        assertEquals("请输入简介", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_advan)).setText("擅长修电脑");
        click(edit, R.id.save);
        // Saving both finishes the editor and refreshes the home page with the new introduction.
        assertTrue(waitFor(() -> edit.isFinishing() && texts(home).contains("擅长修电脑")));

        Activity advantages = open(home, R.id.tvServiceDomainEdit);
        RecyclerView presets = advantages.findViewById(R.id.mServiceRecyclerView);
        // Six preset service advantages are offered; the one at index 1 is expected to read
        // "响应迅速".
        assertTrue(waitFor(() -> presets.getChildCount() == 6));
        presets.getChildAt(1).performClick();
        click(advantages, R.id.gout_tv);
        assertTrue(waitFor(() -> texts(home.findViewById(R.id.mServiceRecyclerView)).contains("响应迅速")));

        Activity focus = open(home, R.id.tvDomainEdit);
        RecyclerView domains = focus.findViewById(R.id.mFocusRecyclerView);
        assertTrue(waitFor(() -> domains.getChildCount() == 6));
        // Index 2 of the six focus domains is expected to read "教育培训".
        domains.getChildAt(2).performClick();
        click(focus, R.id.gout_tv);
        assertTrue(waitFor(() -> texts(home.findViewById(R.id.mFocusRecyclerView)).contains("教育培训")));

        Activity contact = open(home, R.id.tvContactEdit);
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13900001301");
        ((EditText) contact.findViewById(R.id.et_chat)).setText("wx1301");
        // Turns the open-contact switch on before saving, and the home page's own switch must then
        // be checked.
        click(contact, R.id.mySwitch);
        click(contact, R.id.save);
        Switch open = home.findViewById(R.id.mySwitch);
        assertTrue(waitFor(() -> texts(home).contains("wx1301") && open.isChecked()));
        // editing again without touching the switch keeps the contact open
        Activity again = open(home, R.id.tvContactEdit);
        ((EditText) again.findViewById(R.id.et_chat)).setText("wx1301b");
        click(again, R.id.save);
        assertTrue(waitFor(() -> texts(home).contains("wx1301b")));
        assertTrue(open.isChecked());
    }

    @Test
    public void picturesChosenForQualificationsAndHeadAreUploadedAndSaved() throws Exception {
        logIn("13900001303");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = openHomePage();
        // The screen's own file list answers before the picked picture is added.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        Activity files = open(home, R.id.tvQualificationEdit);
        click(files, R.id.gout_tv);
        // Saving with no picture chosen is refused with a toast.
        assertEquals("请选择上传图片", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = files.findViewById(R.id.recyclerViewpicture);
        // Tapping the first cell's image starts the picker that pick then answers.
        click(grid.getChildAt(0), R.id.iv_image);
        pick(files);
        // The grid grows to two cells once the picked file is added.
        assertTrue(waitFor(() -> grid.getChildCount() == 2));
        click(files, R.id.gout_tv);
        RecyclerView shown = home.findViewById(R.id.mQualificationRecyclerView);
        // The home page must show one qualification picture after the screen closes.
        assertTrue(waitFor(() -> files.isFinishing() && shown.getChildCount() == 1));

        Activity edit = open(home, R.id.tvEdit);
        // es_layout on the profile editor starts the same picker for the head picture.
        click(edit, R.id.es_layout);
        pick(edit);
        assertTrue(waitFor(() -> "设置头像成功".equals(ShadowToast.getTextOfLatestToast())));
        // The head address saved on the backend must contain "/files/".
        assertTrue(await(new TestMvpPresenter().getTwoUserInfo()).getHeadUrl().contains("/files/"));
    }

    @Test
    public void anotherUsersPageHidesTheContactUntilPaidAndPayingAnswersUnpaid() {
        logIn("13900001302");
        MainActivity main = launch(MainActivity.class);
        // The main screen's first fragment holds the local help ambassador entry.
        click(main.getSupportFragmentManager().getFragments().get(0).getView(), R.id.rrLocalHelpAmbassador);
        Activity ambassadors = next(main);
        RecyclerView list = ambassadors.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> list.getChildCount() > 0));
        // The first ambassador's user id is used to fetch the same user's details for comparison.
        String userId = ((LocalHelpAmbassadorAdapter) list.getAdapter()).getData().get(0).getUserId();
        GetUserIDInfoBean user = await(new TestMvpPresenter().getTwoUserInfo(userId));
        list.getChildAt(0).performClick();
        Activity page = next(ambassadors);
        assertTrue(waitFor(() -> texts(page).contains(user.getNickName())));
        assertTrue(texts(page).contains(user.getPersonalIntroduction()));
        // Before paying, the phone is empty, the buy prompt is shown, the contact section is gone
        // and editing is hidden.
        assertEquals("", ((TextView) page.findViewById(R.id.tvPhoneOne)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reIsBuyContact).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llIsBuyContact).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tvEdit).getVisibility());

        // Asking for the contact opens a tip popup, then a price popup showing ￥9.90, and two more
        // tv_right taps, expected to lead to payment.
        click(page, R.id.received_tv);
        assertTrue(waitFor(() -> latestPopup() != null && texts(latestPopup().getContentView()).contains("温馨提示")));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(texts(latestPopup().getContentView()).contains("￥9.90"));
        click(latestPopup().getContentView(), R.id.tv_right);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(page).peekNextStartedActivity() != null));
        // With no payment made, the flow ends on PayForErrActivity and the contact section stays
        // hidden.
        assertEquals(PayForErrActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, page.findViewById(R.id.llIsBuyContact).getVisibility());
    }

    private static Activity open(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    /** Answers the picture picker the screen opened with one picture file. */
    private static void pick(Activity screen) throws Exception {
        // The screen must have started a content picker for result; it is answered with RESULT_OK
        // and the address of a new temporary three-byte file.
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = File.createTempFile("picture", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
