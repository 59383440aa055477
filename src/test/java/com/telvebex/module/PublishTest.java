/*
 * Walks the publishing flow through the real screens. A logged-in user goes from the add button
 * through FrontPublishActivity to PublishActivity2 and fills each field on its sub-screen, and the
 * saved help is then read back from the backend with TestMvpPresenter. Sub-screens started for a
 * result are answered by hand with result(), or by feeding Robolectric's recorded intents back,
 * and the category screen's restart of the publish screen is replayed as onNewIntent. release()
 * posts helps directly for the logged-in user, so later tests can edit one or have a second user
 * offer help on it.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.read;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static com.telvebex.module.CertificationTest.pickAnotherPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyPublishedActivity;
import com.telvebex.module.ui.activity.publish.FrontPublishActivity;
import com.telvebex.module.ui.activity.publish.PublishActivity2;
import com.telvebex.module.ui.bean.HelpImgFiles;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoReleaseRequset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J8: a verified user publishes a help from the main screen's add button; J9: another user offers help on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PublishTest {

    /**
     * Set by start(). Any test that uses tabBar() or newestInSquare() must call start() first, and
     * calling start() again replaces the field with a screen for the new user.
     */
    private MainActivity main;
    /**
     * The tab buttons are siblings of the add button, so the add button's parent is the container
     * in which the tab ids are clicked.
     */
    private View tabBar() {
        return (View) main.findViewById(R.id.add_layout).getParent();
    }

    /** The square tab (which loads again when first shown), then sorted newest first. */
    private View newestInSquare() {
        View square = main.getSupportFragmentManager().getFragments().get(1).getView();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) square.findViewById(R.id.mRecyclerView)).getAdapter();
        assertTrue(waitFor(() -> rows.getItemCount() > 0));
        // The check below compares by reference, so any new data list the adapter receives after
        // the tab is shown counts as the reload, even if it has the same rows.
        List<?> first = rows.getData();
        click(tabBar(), R.id.tab_layout2);
        assertTrue(waitFor(() -> rows.getData() != first));
        // The same id looked up inside the square view is its own sort control, not the tab bar's
        // button.
        click(square, R.id.tab_layout2);
        return square;
    }

    private PublishActivity2 openPublish() {
        click(tabBar(), R.id.add_layout);
        Activity front = next(main);
        assertTrue(front instanceof FrontPublishActivity);
        click(front, R.id.search_sort);
        // The cast throws ClassCastException if the front screen starts any other activity.
        return (PublishActivity2) next(front);
    }

    private void start(String phone) {
        AppDriver.logIn(phone);
        main = launch(MainActivity.class);
        // Waits until the logged-in user's info is saved under userInfo, so the steps that follow
        // do not race the first user request.
        assertTrue(waitFor(() -> SPUtil.getSerializableObject("userInfo") != null));
    }

    private static void item(Activity activity, int recycler, int position) {
        RecyclerView rv = activity.findViewById(recycler);
        // position indexes attached child views, not adapter rows. Waiting for more children than
        // position keeps performClick from being called on the null that getChildAt returns for a
        // missing child.
        assertTrue(waitFor(() -> rv.getChildCount() > position));
        rv.getChildAt(position).performClick();
        AppDriver.idle();
    }

    /** Clicks the row of the list that shows the text, once it shows. */
    private static void open(View root, String text) {
        RecyclerView rv = root.findViewById(R.id.mRecyclerView);
        // The one-slot array lets the lambda record the match, because locals captured by a lambda
        // must be effectively final. If several rows match, the last one scanned is the one
        // clicked.
        View[] row = new View[1];
        assertTrue(waitFor(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) row[0] = rv.getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].performClick();
        AppDriver.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Hands the result of a screen started for a result back to its caller. */
    private static void result(Activity caller, Activity callee) {
        // The callee must already have set its result. Its starting intent is handed back as the
        // request the caller made.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static void pickEndTimeNextYear(Activity publish) {
        click(publish, R.id.select_time_layout);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year picker is the first child of the first child of the dialog's custom view.
        // Raising it by one moves the end time into the next year.
        NumberPicker year = (NumberPicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        year.setValue(year.getValue() + 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    /** A help of the logged-in user, posted at the backend. */
    private static String release(String title, String reward, String... pictures) {
        postTwoReleaseRequset request = new postTwoReleaseRequset();
        request.setTitle(title);
        request.setContents("需要一位会照看孩子的帮手。");
        // Category id, address, the far-off end time and help type 1 are fixed, so callers differ
        // only in title, reward and pictures.
        request.setClassifyId("3");
        request.setAddressInfo("上海市/上海市/黄浦区");
        request.setEndTime("2099-01-01 10:00");
        request.setRewardAmount(reward);
        request.setHelpType(1);
        List<HelpImgFiles> files = new ArrayList<>();
        // With no picture URLs the request carries an empty file list. Otherwise each URL becomes
        // one file of type 1.
        for (String url : pictures) {
            HelpImgFiles file = new HelpImgFiles();
            file.setFileUrl(url);
            file.setFileType(1);
            files.add(file);
        }
        request.setFiles(files);
        // Returns the id the backend gives the new help, which the edit test uses to read the help
        // back.
        return AppDriver.await(new TestMvpPresenter().postTwoRelease(request));
    }

    @Test
    public void verifiedUserPublishesHelpThatShowsInSquareAndMyPosts() throws Exception {
        // The location permission and a last known GPS fix give the publish screen the default
        // district checked below. The checks test sets neither, so its address stays empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start("13800000001");
        View square = newestInSquare();

        PublishActivity2 publish = openPublish();
        assertTrue(waitFor(() -> texts(publish).contains("上海/上海/黄浦区")));
        type(publish, R.id.et_title, "周日修水管");
        type(publish, R.id.et_content, "厨房水管漏水，需要师傅上门。");
        pickEndTimeNextYear(publish);
        click(publish, R.id.assort_layout);
        Activity assort = next(publish);
        // Picks the third category row. The category screen then starts PublishActivity2 again
        // instead of returning a result.
        item(assort, R.id.mRecyclerView, 2);
        // Because the publish screen is singleTask, that start must reach the existing instance,
        // so the test delivers the recorded intent to it through callActivityOnNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, publish.getPackageManager()
                .getActivityInfo(publish.getComponentName(), 0).launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(publish, shadowOf(assort).getNextStartedActivity());
        assertTrue(texts(publish).contains("教育培训"));
        // One hot tag is picked here and one tag on the tag screen, which is why the saved tag
        // text has two space-separated parts at the end.
        item(publish, R.id.hotRv, 0);
        click(publish, R.id.addTag);
        Activity tags = next(publish);
        item(tags, R.id.tagTextRv, 1);
        click(tags, R.id.left_back);
        result(publish, tags);
        click(publish, R.id.money_layout);
        Activity reward = next(publish);
        item(reward, R.id.mRecyclerView, 2);
        // A lone dot is rejected with the enter-amount toast before 150 is accepted. The saved
        // help later reports 150 as 150.00.
        type(reward, R.id.et_raward, ".");
        click(reward, R.id.commit);
        assertEquals("请输入酬金金额", ShadowToast.getTextOfLatestToast());
        type(reward, R.id.et_raward, "150");
        click(reward, R.id.commit);
        result(publish, reward);
        click(publish, R.id.relation_layout);
        Activity contact = next(publish);
        type(contact, R.id.et_phonetwo, "13900000009");
        click(contact, R.id.save);
        assertTrue(waitFor(() -> texts(publish).contains("13900000009")));
        // A small file in the cache directory serves as the picked image, and its file Uri is
        // returned as the picker's result.
        File picture = new File(publish.getCacheDir(), "pipe.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(publish.findViewById(R.id.recyclerViewpicture), R.id.iv_image);
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // imagePutList is private, so it is read by reflection. The wait covers the time until the
        // picked picture shows up in it.
        Field uploaded = PublishActivity2.class.getDeclaredField("imagePutList");
        uploaded.setAccessible(true);
        assertTrue(waitFor(() -> !((List<?>) read(uploaded, publish)).isEmpty()));
        // A deleted picture is not posted; the one picked again is.
        click(publish.findViewById(R.id.recyclerViewpicture), R.id.iv_delete);
        assertTrue(((List<?>) read(uploaded, publish)).isEmpty());
        click(publish.findViewById(R.id.recyclerViewpicture), R.id.iv_image);
        pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(waitFor(() -> !((List<?>) read(uploaded, publish)).isEmpty()));
        click(publish, R.id.addrs_layout);
        Intent addrs = shadowOf(publish).getNextStartedActivityForResult().intent;
        // Result code 3 with province, city and area extras replaces the location-derived address,
        // which gives 北京/北京/朝阳区 in the saved help.
        shadowOf(publish).receiveResult(addrs, 3, new Intent().putExtra("proAddr", "北京")
                .putExtra("cityAddr", "北京").putExtra("areaAddr", "朝阳区"));
        click(publish, R.id.argee_iv);
        click(publish, R.id.commit);
        assertTrue(waitFor(publish::isFinishing));
        Activity done = next(publish);
        assertTrue(done instanceof SuccessfullyPublishedActivity);
        assertTrue(waitFor(() -> texts(done).contains("朝阳区帮忙使者")));
        // The success screen carries the new help's id as the HelpId extra. The saved help must
        // show the reward, the chosen address and exactly one file, because the deleted picture is
        // not counted.
        SquareBean help = AppDriver.await(new TestMvpPresenter().getTwoHelp(done.getIntent().getStringExtra("HelpId")));
        assertEquals("150.00 北京/北京/朝阳区 1", help.getRewardAmount() + " " + help.getAddressInfo() + " " + help.getFiles().size());
        assertEquals(2, help.getTagText().split(" ").length);

        // The success screen's button leads back to the main screen, where the square shows the
        // new title. The me tab at fragment index 3 then lists the help under my posts.
        click(done, R.id.received_tv);
        assertTrue(waitFor(() -> texts(square).contains("周日修水管")));
        click(tabBar(), R.id.tab_layout4);
        View me = main.getSupportFragmentManager().getFragments().get(3).getView();
        click(me, R.id.post_layout);
        Activity posts = next(main);
        assertTrue(waitFor(() -> texts(posts).contains("周日修水管")));
    }

    @Test
    public void publishScreenChecksShowTheirMessages() {
        start("13800000002");
        PublishActivity2 publish = openPublish();
        // Commit is pressed after each field is filled in, so each toast confirms that the checks
        // run in this order: agreement, title, content, end time, category, amount and location.
        click(publish, R.id.commit);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(publish, R.id.argee_iv);
        click(publish, R.id.commit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_title, "找人陪练口语");
        click(publish, R.id.commit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        type(publish, R.id.et_content, "每周两次，线上即可。");
        click(publish, R.id.commit);
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
        pickEndTimeNextYear(publish);
        click(publish, R.id.commit);
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        // The tag button refuses to open while no category is chosen.
        click(publish, R.id.addTag);
        assertEquals("请选择求助类型", ShadowToast.getTextOfLatestToast());
        click(publish, R.id.assort_layout);
        Activity assort = next(publish);
        item(assort, R.id.mRecyclerView, 2);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(publish, shadowOf(assort).getNextStartedActivity());
        click(publish, R.id.commit);
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());

        click(publish, R.id.money_layout);
        Activity reward = next(publish);
        click(reward, R.id.commit);
        assertEquals("请输入酬金金额", ShadowToast.getTextOfLatestToast());
        // The reward screen itself rejects zero. Choosing the second option then commits, and the
        // publish screen shows 商议 as the reward.
        type(reward, R.id.et_raward, "0");
        click(reward, R.id.commit);
        assertEquals("酬金金额需的大于0", ShadowToast.getTextOfLatestToast());
        item(reward, R.id.mRecyclerView, 1);
        click(reward, R.id.commit);
        result(publish, reward);
        assertTrue(texts(publish).contains("商议"));
        // No location permission or fix is set in this test, so the address is still empty and
        // location is the last check to fire.
        click(publish, R.id.commit);
        assertEquals("请选择地理位置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingMyHelpSavesThroughPutTwoMyHelp() throws Exception {
        start("13800000002");
        // The picture URL is the backend's /files/park.png with the backend.url scheme switched to
        // https, so the post starts with one hosted picture.
        String id = release("周末带娃去公园", "80", System.getProperty("backend.url").replace("http:", "https:") + "/files/park.png");
        click(tabBar(), R.id.tab_layout4);
        click(main.getSupportFragmentManager().getFragments().get(3).getView(), R.id.post_layout);
        Activity posts = next(main);
        open(posts.getWindow().getDecorView(), "周末带娃去公园");
        Activity details = next(posts);
        // The wait covers the time during which the edit view is absent, before the details screen
        // has loaded.
        assertTrue(waitFor(() -> details.findViewById(R.id.edit) != null));
        click(details, R.id.edit);
        PublishActivity2 edit = (PublishActivity2) next(details);
        assertTrue(waitFor(() -> texts(edit).contains("周末带娃去公园")));
        type(edit, R.id.et_title, "周末带娃去动物园");
        // A picture added to the post's hosted one is posted beside it.
        pickAnotherPicture(edit, edit.findViewById(R.id.recyclerViewpicture));
        Field uploaded = PublishActivity2.class.getDeclaredField("imagePutList");
        uploaded.setAccessible(true);
        // Two entries mean that the hosted picture and the newly picked one are both kept for
        // posting, which the backend then confirms as two files.
        assertTrue(waitFor(() -> ((List<?>) read(uploaded, edit)).size() == 2));
        click(edit, R.id.argee_iv);
        click(edit, R.id.commit);
        assertTrue(waitFor(edit::isFinishing));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, AppDriver.await(new TestMvpPresenter().getTwoHelp(id)).getFiles().size());
        // The details screen is expected to show the new title only after the driver's clock has
        // moved two seconds on.
        AppDriver.advance(Duration.ofSeconds(2));
        assertTrue(waitFor(() -> texts(details).contains("周末带娃去动物园")));
    }

    @Test
    public void anotherUserOffersHelpAndTheOrderShowsOnBothSides() {
        // Logging in without launching sets the user that release() posts as. The help therefore
        // belongs to the first number, and the second user can take it.
        AppDriver.logIn("13800000001");
        release("帮忙修自行车", "60");
        start("13800000002");
        View square = newestInSquare();
        open(square, "帮忙修自行车");
        Activity details = next(main);
        TextView receive = details.findViewById(R.id.received_tv);
        TextView reward = details.findViewById(R.id.tvRewardAmount);
        // The reward is shown with two decimals, and the receive button reads 接单 while the user
        // has not taken the help.
        assertTrue(waitFor(() -> "60.00".contentEquals(reward.getText()) && "接单".contentEquals(receive.getText())));
        click(details, R.id.received_tv);
        Activity accept = next(details);
        // The accept screen shows the offering user's phone number.
        assertTrue(waitFor(() -> texts(accept).contains("13800000002")));
        click(accept, R.id.llnext);
        Activity contact = next(accept);
        type(contact, R.id.et_chat, "li-lawyer");
        click(contact, R.id.save);
        assertTrue(waitFor(() -> texts(accept).contains("li-lawyer")));
        // Validation on the accept screen checks the agreement first, then the amount.
        click(accept, R.id.received_tv);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(accept, R.id.argee_iv);
        click(accept, R.id.received_tv);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(accept, R.id.et_money, "55");
        click(accept, R.id.received_tv);
        assertTrue(waitFor(accept::isFinishing));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        // Handing the accept screen's result back makes the details screen switch its button to
        // 取消接单.
        result(details, accept);
        assertTrue(waitFor(() -> "取消接单".contentEquals(receive.getText())));

        // Starting again as the first user relaunches MainActivity and replaces main. The
        // publisher's view of the help must then show the helper's details and the 55.00 offer.
        start("13800000001");
        click(tabBar(), R.id.tab_layout4);
        click(main.getSupportFragmentManager().getFragments().get(3).getView(), R.id.post_layout);
        Activity posts = next(main);
        open(posts.getWindow().getDecorView(), "帮忙修自行车");
        Activity mine = next(posts);
        assertTrue(waitFor(() -> texts(mine).contains("李律师") && texts(mine).contains("55.00")));
    }

    @Test
    public void offerOnWelfareHelpGoesThroughReceiveResortWithItsContactChecks() {
        // A reward of 0 is accepted for this help, and an offer of 0 goes through on the offer
        // screen below, unlike the reward screen of the publish flow.
        AppDriver.logIn("13800000001");
        release("社区读书会帮忙布置", "0");
        start("13800000002");
        click(main.getSupportFragmentManager().getFragments().get(0).getView(), R.id.rlPublicWelfareZone);
        Activity zone = next(main);
        // The first row of the welfare zone is taken to be the help just released.
        item(zone, R.id.mysub_rv, 0);
        Activity info = next(zone);
        TextView receive = info.findViewById(R.id.received_tv);
        assertTrue(waitFor(() -> texts(info).contains("社区读书会帮忙布置") && "接单".contentEquals(receive.getText())));
        click(info, R.id.received_tv);
        Activity offer = next(info);
        click(offer, R.id.relation_layout);
        Activity relation = next(offer);
        // A seven-digit number is refused with the invalid-phone toast, and an eleven-digit one is
        // then returned to the offer screen.
        type(relation, R.id.et_phone, "1390000");
        click(relation, R.id.commit);
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
        type(relation, R.id.et_phone, "13900000008");
        click(relation, R.id.commit);
        result(offer, relation);
        assertTrue(texts(offer).contains("13900000008"));
        click(offer, R.id.commit);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        click(offer, R.id.argee_iv);
        click(offer, R.id.commit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(offer, R.id.et_money, "0");
        click(offer, R.id.commit);
        assertTrue(waitFor(offer::isFinishing));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        result(info, offer);
        assertTrue(waitFor(() -> "取消接单".contentEquals(receive.getText())));
    }
}
