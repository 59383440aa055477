/*
 * Tests the help detail screens against the backend, opening each help the way a user reaches it:
 * from a square tab row, from a welfare zone row, or from the in-progress card on the home tab.
 * Following, unfollowing and shielding are checked twice: once on screen through toasts and texts,
 * and once on the server through fresh TestMvpPresenter queries. The contact and fee flows are
 * followed through their popups to the payment failure screen, and the complaint forms through
 * their field checks to submission. Logged-out taps are expected to raise a login prompt first.
 * openRow finds a row by title, scrolls to it and returns the started screen. openFromSquare and
 * welfareZone build on it and leave the launched MainActivity in the shared main field.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.read;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.ComplainActivity;
import com.telvebex.module.ui.activity.main.HelpInfoActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.main.ResortInfoActivty;
import com.telvebex.module.ui.activity.me.ComplainActivity1;
import com.telvebex.module.ui.activity.me.HelpDetailsActivity1;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

/** J7: a help's details, with follow, share, report, shield and contact. */
@RunWith(RobolectricTestRunner.class)
public class HelpDetailsTest {

    /**
     * Reassigned by every helper that launches the main screen, so it always holds the latest
     * launch.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    /** Opens the help with this title from the square tab, as a user taps it. */
    private ProductDetailsActivity openFromSquare(String title) {
        main = launch(MainActivity.class);
        // The square tab button is looked up in the parent of add_layout, the bar that holds both.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout2);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The square list lives on page 1 of the main pager, in that fragment's view.
        RecyclerView list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.mRecyclerView);
        ProductDetailsActivity details = (ProductDetailsActivity) openRow(main, list, title);
        // The screen's own title, not its page's, which loads by a request of its own.
        assertTrue(waitFor(() -> title.equals(((TextView) details.findViewById(R.id.tvTitle)).getText().toString())));
        return details;
    }

    /** Taps the row of the help with this title and returns the screen that opens. */
    @SuppressWarnings("unchecked")
    private static Activity openRow(Activity host, RecyclerView list, String title) {
        BaseQuickAdapter<SquareBean, ?> adapter = (BaseQuickAdapter<SquareBean, ?>) list.getAdapter();
        // The loop below has no bound, so this wait is what guarantees a matching row exists
        // before indexing.
        assertTrue(waitFor(() -> adapter.getData().stream().anyMatch(h -> title.equals(h.getTitle()))));
        List<SquareBean> rows = adapter.getData();
        int i = 0;
        // For rows titled A, B and the wanted title, i stops at 2.
        while (!title.equals(rows.get(i).getTitle())) {
            i++;
        }
        // Copied into a final local so the lambda below can use it.
        int row = i;
        list.scrollToPosition(row);
        // A holder exists only for a bound position, so the scroll has to take effect before the
        // click.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(host);
    }

    /** The welfare zone from the home tab. */
    private Activity welfareZone() {
        main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The welfare zone entry is on page 0 of the main pager.
        click(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView(), R.id.rlPublicWelfareZone);
        return next(main);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loggedOutFollowAsksForLoginThenUserFollowsUnfollowsAndReports() {
        ProductDetailsActivity details = openFromSquare("上门维修空调冰箱");
        // Logged out, following raises the login popup instead of calling the server.
        click(details, R.id.followed_layout);
        assertTrue(texts(latestPopup().getContentView()).contains("您还没有登录，请登录后再进行操作哦！"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(next(details) instanceof LoginOtherActvity);

        // After logging in, the help is reopened from a fresh main screen, because the screen
        // opened earlier was left logged out.
        AppDriver.logIn("13800000002");
        details = openFromSquare("上门维修空调冰箱");
        // The help id comes from the screen's intent, so the server check below queries the same
        // help.
        String id = details.getIntent().getStringExtra("id");
        click(details, R.id.followed_layout);
        assertTrue(waitFor(() -> "关注成功".equals(toast())));
        // A fresh query confirms the follow reached the server, beyond the toast.
        assertTrue(await(new TestMvpPresenter().getTwoHelp(id)).isAttention());
        assertTrue(texts(details).contains("已关注"));
        click(details, R.id.followed_layout);
        assertTrue(waitFor(() -> "取消关注成功".equals(toast())));
        assertFalse(await(new TestMvpPresenter().getTwoHelp(id)).isAttention());

        click(details, R.id.complain_layout);
        Activity report = next(details);
        assertTrue(report instanceof ComplainActivity1);
        // The report form is prefilled with the kind of item, the poster's name and the help's
        // title.
        assertTrue(texts(report).containsAll(List.of("帮助信息", "热心的王师傅", "上门维修空调冰箱")));
        click(report, R.id.save);
        // Content is checked before the tag, so the form needs both, in that order.
        assertEquals("请输入投诉内容", toast());
        ((EditText) report.findViewById(R.id.et_advan)).setText("价格不实");
        click(report, R.id.save);
        assertEquals("选择投诉标签", toast());
        RecyclerView tags = report.findViewById(R.id.mServiceRecyclerView);
        // Picks the tag at position 5, after which the form is complete.
        tags.findViewHolderForAdapterPosition(5).itemView.performClick();
        click(report, R.id.save);
        assertTrue(waitFor(() -> "举报成功".equals(toast()) && report.isFinishing()));
    }
    @Test
    public void sharesThroughTheStandInPaysToContactUnpaidAndShieldsThePoster() {
        AppDriver.logIn("13900000701");
        ProductDetailsActivity details = openFromSquare("免费合同审查");
        // The share popup is opened, and its own share row is tapped.
        click(details, R.id.llshare);
        click(latestPopup().getContentView(), R.id.llshare);
        assertFalse(latestPopup().isShowing());
        // The popup closes even though sharing fails, and the failure shows only in the
        // ShareAction log.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("not shared to WEIXIN"));

        click(details, R.id.contact_tv);
        // Contacting the poster first shows a notice popup, which is confirmed before the payment
        // choice.
        assertTrue(waitFor(() -> latestPopup().isShowing() && texts(latestPopup().getContentView()).contains("温馨提示")));
        click(latestPopup().getContentView(), R.id.tv_right);
        // Picks zfb_layout in the payment popup and confirms it, which ends at the failure screen.
        click(latestPopup().getContentView(), R.id.zfb_layout);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertTrue(next(details) instanceof PayForErrActivity);

        // The poster block is on page 0 of the details pager, and its complain_layout opens a
        // popup naming the poster.
        ViewPager pager = details.findViewById(R.id.viewpager);
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        click(page, R.id.complain_layout);
        assertTrue(texts(latestPopup().getContentView()).contains("李律师"));
        click(latestPopup().getContentView(), R.id.shielduser);
        assertTrue(waitFor(() -> "屏蔽成功".equals(toast())));
        // The square is queried again from the server to check that nothing from the shielded
        // poster is left.
        List<SquareBean> square = await(new TestMvpPresenter().getTwoSquare(1, 0, 0, null, null, null, null, 1));
        assertTrue(square.stream().noneMatch(h -> "李律师".equals(h.getNickName())));
    }
    @Test
    public void welfareHelpInfoFollowsPaysToSeeContactUnpaidAndComplains() throws Exception {
        AppDriver.logIn("13800000001");
        Activity zone = welfareZone();
        // The welfare zone list is mysub_rv, and this row opens HelpInfoActivity rather than
        // ProductDetailsActivity.
        Activity info = openRow(zone, zone.findViewById(R.id.mysub_rv), "免费合同审查");
        assertTrue(info instanceof HelpInfoActivity);
        assertTrue(waitFor(() -> texts(info).containsAll(List.of("免费合同审查", "李律师", "查看联系方式"))));
        // The seekbar shows progress above zero once the screen has loaded.
        assertTrue(((SeekBar) info.findViewById(R.id.seekbar)).getProgress() > 0);
        String id = info.getIntent().getStringExtra("id");
        click(info, R.id.followed_layout);
        assertTrue(waitFor(() -> "关注成功".equals(toast())));
        assertTrue(await(new TestMvpPresenter().getTwoHelp(id)).isAttention());

        click(info, R.id.received_tv);
        assertTrue(texts(latestPopup().getContentView()).contains("温馨提示"));
        // The app is settled for 1000 before the notice is confirmed; after that, the latest popup
        // shows the fee 9.90.
        AppDriver.settle(1000);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(texts(latestPopup().getContentView()).contains("9.90"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        assertTrue(next(info) instanceof PayForErrActivity);

        click(info, R.id.complain_layout);
        Activity complain = next(info);
        // Opening the complaint also finishes the info screen.
        assertTrue(complain instanceof ComplainActivity && info.isFinishing());
        click(complain, R.id.commit);
        // The pledge is checked before the phone, so an empty form fails on the pledge.
        assertEquals("请勾选承诺", toast());
        click(complain, R.id.argee_layout);
        click(complain, R.id.commit);
        assertEquals("请输入手机号码", toast());
        ((EditText) complain.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) complain.findViewById(R.id.et_name)).setText("王师傅");
        ((EditText) complain.findViewById(R.id.et_card)).setText("110101199001011234");
        ((EditText) complain.findViewById(R.id.et_content)).setText("收费不透明");
        // A picked picture is uploaded and sent as the materials.
        shadowOf(complain.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A tiny file that starts with the PNG signature bytes is enough to act as the picked
        // picture.
        File picture = new File(complain.getCacheDir(), "bill.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ((RecyclerView) complain.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pick = shadowOf(complain).getNextStartedActivityForResult().intent;
        shadowOf(complain).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The uploaded path is held only in the private materials field, so it is read by
        // reflection.
        Field materials = ComplainActivity.class.getDeclaredField("materials");
        materials.setAccessible(true);
        // The path contains /files/ only after the upload has answered, so submitting earlier
        // would send no materials.
        assertTrue(waitFor(() -> String.valueOf(read(materials, complain)).contains("/files/")));
        click(complain, R.id.commit);
        assertTrue(waitFor(() -> "投诉成功".equals(toast()) && complain.isFinishing()));
    }

    @Test
    public void welfareRequestAsksALoggedOutUserToLogInBeforeFollowingOrComplaining() {
        Activity zone = welfareZone();
        Activity info = openRow(zone, zone.findViewById(R.id.mysub_rv), "社区图书角招募志愿者");
        // A welfare request opens ResortInfoActivty, a different screen from the help row above.
        assertTrue(info instanceof ResortInfoActivty);
        assertTrue(waitFor(() -> texts(info).containsAll(List.of("社区图书角招募志愿者", "小陈"))));
        click(info, R.id.complain_layout);
        assertTrue(texts(latestPopup().getContentView()).contains("您还没有登录，请登录后再进行操作哦！"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(next(info) instanceof LoginOtherActvity);

        // The login takes effect on the already open screen without reopening it, so the login
        // state is read when a button is tapped.
        AppDriver.logIn("13800000002");
        click(info, R.id.followed_layout);
        assertTrue(waitFor(() -> "关注成功".equals(toast())));
        click(info, R.id.complain_layout);
        // Once logged in, complaining opens the complaint form and finishes the info screen.
        assertTrue(next(info) instanceof ComplainActivity && info.isFinishing());
    }
    @Test
    public void publisherOpensTheHelpInProgressFromHomeWithBothDetailPages() {
        AppDriver.logIn("13900000801");
        // The help is published by one account, offered by a second and confirmed by the first,
        // which puts it in progress.
        postTwoReleaseRequset help = new postTwoReleaseRequset();
        help.setTitle("进行中的求助");
        help.setContents("需要一位帮手");
        help.setClassifyId("101");
        help.setAddressInfo("四川省/成都市/锦江区");
        help.setEndTime("2030-01-01");
        help.setRewardAmount("50");
        help.setHelpType(1);
        // postTwoRelease answers with the new help's id, and the offer is made against that id.
        String id = await(new TestMvpPresenter().postTwoRelease(help));
        AppDriver.logIn("13900000802");
        twoHelpOrderRequesr offer = new twoHelpOrderRequesr();
        offer.setHelpId(id);
        putOrderRequest confirm = new putOrderRequest();
        confirm.setOrderId(await(new TestMvpPresenter().postTwoHelpOrder(offer)));
        // Switches back to the publisher before confirming, so the order is confirmed by the
        // help's owner.
        AppDriver.logIn("13900000801");
        await(new TestMvpPresenter().putOrder(confirm));

        main = launch(MainActivity.class);
        ViewPager running = main.findViewById(R.id.ViewPager_inprogress);
        // The home in-progress pager holds exactly this one help.
        assertTrue(waitFor(() -> running.getAdapter() != null && running.getAdapter().getCount() == 1));
        View card = ((FragmentStatePagerAdapter) running.getAdapter()).getItem(0).getView();
        assertTrue(texts(card).contains("进行中的求助"));
        click(card, R.id.llRunning);
        Activity details = next(main);
        assertTrue(details instanceof HelpDetailsActivity1);
        ViewPager pages = details.findViewById(R.id.viewpager);
        View flow = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(0).getView();
        // The flow page, page 0, lists the published and accepted steps.
        assertTrue(waitFor(() -> texts(flow).containsAll(List.of("已发布", "贵人已接单"))));

        click(details, R.id.tab_layout2);
        // tab_layout2 switches the details pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        View product = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).getView();
        assertTrue(waitFor(() -> texts(product).containsAll(List.of("求助详情", "需要一位帮手"))));
        // The publisher cannot follow their own help, so the follow button is gone.
        assertEquals(View.GONE, product.findViewById(R.id.followed_layout).getVisibility());
    }
}
