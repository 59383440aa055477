/*
 * Covers the home tab against the backend: its loaded sections and where each entry leads, both as
 * a visitor and as logged-in accounts. Tests launch MainActivity and find the HomeFragment in its
 * fragment manager. They then wait, polling adapter counts and texts, until the data has arrived.
 * New screens are checked either as the started activity or through the intent alone, without
 * starting them. The accounts a test needs are prepared through TestMvpPresenter: helpInProgress
 * publishes, offers and confirms a help so it appears as in progress. A test that replaces the
 * RxJava IO scheduler gets it reset in tearDown.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.idle;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.logIn;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.texts;
import static com.telvebex.module.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewVideoActivity;
import com.telvebex.module.ui.activity.main.HelpAdvanActivity;
import com.telvebex.module.ui.activity.main.HelpInfoActivity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.me.HelpDetailsActivity1;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.fragment.HomeFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4: the home tab's sections from the stand-in and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        AppDriver.useBackend();
    }

    @After
    public void tearDown() {
        // The city test swaps in a trampoline IO scheduler, and clearing the handler stops that
        // from carrying over to later tests.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void homeTabShowsItsSectionsAndAHelpOpensItsDetails() {
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        ViewPager classify = home.findViewById(R.id.bannerTwoWater);
        TextView corner = home.findViewById(R.id.tv5);
        TextView star = home.findViewById(R.id.start_des);
        // count answers 0 while a list has no adapter, so the condition keeps failing until every
        // section has data.
        assertTrue(waitFor(() -> banner.getRealCount() > 0 && classify.getAdapter() != null && count(home, R.id.waterfall) > 0
                && count(home, R.id.mysub_rv) > 0 && count(home, R.id.resort_rv) > 0 && count(home, R.id.help_rv) > 0
                && star.length() > 0 && corner.length() > 0));
        assertEquals("1位使者", corner.getText().toString());
        assertEquals("邻里互助", star.getText().toString());
        assertEquals("陪诊路上的贵人", ((TextView) home.findViewById(R.id.posho_des)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.rltvme).getVisibility());
        // Only the first six classify titles are compared, so any later pages do not affect the
        // result.
        assertEquals(Arrays.asList("生活服务", "法律咨询", "教育培训", "医疗健康", "求职招聘", "公益互助"), page(classify).subList(0, 6));

        RecyclerView helps = home.findViewById(R.id.mysub_rv);
        // The first help is captured before the tap, so its id, title and read count can be
        // compared after the details open.
        SquareBean first = (SquareBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) helps.getAdapter()).getData().get(0);
        clickItem(helps, 0);
        Activity details = next(main);
        assertTrue(details instanceof ProductDetailsActivity);
        assertEquals(first.getId(), details.getIntent().getStringExtra("id"));
        assertTrue(waitFor(() -> texts(details).contains(first.getTitle())));
        // Opening the details raises the help's read count on the server above the count captured
        // in the list.
        assertTrue(waitFor(() -> await(new TestMvpPresenter().getTwoHelp(first.getId())).getReadCount() > first.getReadCount()));

        RecyclerView grid = ((Fragment) ((FragmentStatePagerAdapter) classify.getAdapter()).getItem(0)).getView().findViewById(R.id.mRecyclerView);
        // Log lines written before the tap are counted, so only queries made after it are checked
        // below.
        int loads = ShadowLog.getLogsForTag("NetHelper xxxxx").size();
        clickItem(grid, 1);
        // Tapping a classify entry switches the main pager to page 1, the square tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        // Every square query since the tap (its own load on being shown too) asks for 法律咨询 (id 2).
        List<ShadowLog.LogItem> square = ShadowLog.getLogsForTag("NetHelper xxxxx");
        assertTrue(square.size() > loads && square.subList(loads, square.size()).stream().allMatch(l -> l.msg.contains("ClassifyId: 2 ")));
    }

    @Test
    public void firstLoginAsksForSubscriptionsThenHomeShowsThem() {
        logIn("13900000401");
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        // The subscription dialog is shown by the first launch after login, and it is the latest
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView choices = dialog.findViewById(R.id.my_sub_rv);
        assertTrue(waitFor(() -> count(dialog.getWindow().getDecorView(), R.id.my_sub_rv) == 6));
        // The flag is already set while the dialog is still open, before any choice is made.
        assertTrue((Boolean) SPUtil.get("isSubscriptionApp", false));
        clickItem(choices, 1);
        click(dialog.getWindow().getDecorView(), R.id.ok);

        ViewPager classify = home.findViewById(R.id.bannerTwoWater);
        // Only the chosen category stays on the classify pager once the choice is confirmed.
        assertTrue(waitFor(() -> page(classify).equals(Arrays.asList("法律咨询"))));
        assertEquals(View.VISIBLE, classify.getVisibility());
        RecyclerView helps = home.findViewById(R.id.mysub_rv);
        // Before the subscription answers, the list holds the top helps (免费合同审查 among them).
        assertTrue(waitFor(() -> texts(helps).contains("免费合同审查")
                && texts(helps.getChildAt(0)).stream().anyMatch(t -> t.startsWith("法律咨询/"))));
    }

    @Test
    public void helpInProgressShowsOnePageAndOpensItsDetails() {
        String helpId = helpInProgress("13900000411", "13900000412");
        // Sets the same flag the first-login test finds set when the subscription dialog appears.
        SPUtil.put("isSubscriptionApp", true);
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        ViewPager pager = home.findViewById(R.id.ViewPager_inprogress);
        assertTrue(waitFor(() -> pager.getAdapter() != null && page(pager).size() > 0));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rltvme).getVisibility());
        List<String> card = page(pager);
        // On the card, text 1 is the title and text 3 is the remaining time.
        assertEquals("在家门口的进行中求助", card.get(1));
        assertTrue(card.get(3), card.get(3).startsWith("剩余"));

        // The refresh-order message goes to MainActivity's RxBus tag; after the reload the pager
        // still holds one card, not a duplicate.
        RxBus.get().post(MainActivity.class.getSimpleName(), "com.segohotels.app.RefreshOrder");
        assertTrue(waitFor(() -> page(pager).size() > 0));
        assertEquals(1, pager.getAdapter().getCount());

        View cardView = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        click(cardView, R.id.llRunning);
        // Only the intent is read, so no details screen is started.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpDetailsActivity1.class.getName(), opened.getComponent().getClassName());
        assertEquals(helpId, opened.getStringExtra("id"));
    }

    @Test
    public void cityChangesTheCornerMarkerAndTheAmbassadorList() {
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        TextView corner = home.findViewById(R.id.tv5);
        assertTrue(waitFor(() -> corner.length() > 0));
        click(home, R.id.city_tv);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AllAddrsActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker answers with result code 3 and the province and city extras; the city text
        // updates at once.
        shadowOf(main).receiveResult(picker.intent, 3, new Intent().putExtra("proAddr", "上海").putExtra("cityAddr", "上海"));
        assertEquals("上海", ((TextView) home.findViewById(R.id.city_tv)).getText().toString());
        // For the picked city the corner marker is hidden.
        assertTrue(waitFor(() -> corner.getVisibility() == View.GONE));

        // The list's first answer (上海) comes before the one for the picked place.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        click(home, R.id.rrLocalHelpAmbassador);
        Activity ambassadors = next(main);
        assertEquals("上海", ambassadors.getIntent().getStringExtra("city"));
        // The first answer, for the home city, shows the error view, and the list then loads for
        // the place picked below.
        assertTrue(waitFor(() -> ambassadors.findViewById(R.id.iv_error).getVisibility() == View.VISIBLE));
        click(ambassadors, R.id.selTv);
        picker = shadowOf(ambassadors).getNextStartedActivityForResult();
        shadowOf(ambassadors).receiveResult(picker.intent, 3, new Intent().putExtra("proAddr", "北京")
                .putExtra("cityAddr", "北京").putExtra("areaAddr", "朝阳区"));
        // The three parts of the place are joined with slashes.
        assertEquals("北京/北京/朝阳区", ((TextView) ambassadors.findViewById(R.id.addrTv)).getText().toString());
        RecyclerView list = ambassadors.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(list).contains("朝阳区帮忙使者")));
        clickItem(list, 0);
        Intent page = shadowOf(ambassadors).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), page.getComponent().getClassName());
        // The ambassador row opens that user's home page and passes a non-empty id.
        assertTrue(page.getStringExtra("userId").length() > 0);
    }

    @Test
    public void welfareZoneAndVideoEntriesListTheStandInsData() {
        MainActivity main = launch(MainActivity.class);
        View home = home(main).getView();
        click(home, R.id.rlPublicWelfareZone);
        Activity welfare = next(main);
        RecyclerView free = welfare.findViewById(R.id.mysub_rv);
        assertTrue(waitFor(() -> texts(free).contains("免费合同审查") && texts(free).contains("社区图书角招募志愿者")));
        // The welfare zone lists only the free helps.
        assertTrue(!texts(free).contains("周末搬家需要两位帮手"));
        // Clicks whichever of the first two positions holds the contract review. For example, if
        // the texts read review then library, this is position 0. This assumes the rows' texts
        // come in row order.
        clickItem(free, texts(free).indexOf("免费合同审查") < texts(free).indexOf("社区图书角招募志愿者") ? 0 : 1);
        assertEquals(HelpInfoActivity.class.getName(), shadowOf(welfare).getNextStartedActivity().getComponent().getClassName());

        assertTrue(waitFor(() -> ((TextView) home.findViewById(R.id.posho_des)).length() > 0));
        click(home, R.id.posho_more);
        Activity noble = next(main);
        RecyclerView stories = noble.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(stories).containsAll(Arrays.asList("陪诊路上的贵人", "搬家那天"))));
        assertTrue(!texts(stories).contains("邻里互助"));
        clickItem(stories, 0);
        Intent video = shadowOf(noble).getNextStartedActivity();
        assertEquals(PrewVideoActivity.class.getName(), video.getComponent().getClassName());
        // The story row starts the video preview with a URL that ends in the story's file.
        assertTrue(video.getStringExtra("url").endsWith("/files/video-3.mp4"));

        click(home, R.id.start_more);
        Activity stars = next(main);
        assertTrue(waitFor(() -> texts(stars).containsAll(Arrays.asList("群星助阵", "邻里互助", "帮助身边人"))));
        // Tapping the star block itself plays the first video, while start_more opens the full
        // list.
        click(home, R.id.start_layout);
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("/files/video-1.mp4"));
    }

    @Test
    public void starContactChecksItsFieldsThenSendsTheRequest() {
        logIn("13800000002");
        MainActivity main = launch(MainActivity.class);
        click(home(main).getView(), R.id.relaction_start);
        Activity contact = next(main);
        click(contact, R.id.commit);
        // The fields are checked in order: purpose, then name, then phone.
        assertEquals("请选择联系目的", ShadowToast.getTextOfLatestToast());
        click(contact, R.id.endorse_layout);
        click(contact, R.id.commit);
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.et_name)).setText("王经理");
        click(contact, R.id.commit);
        assertEquals("请输入电话", ShadowToast.getTextOfLatestToast());
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13912345678");
        click(contact, R.id.commit);
        assertTrue(waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(contact.isFinishing());
    }

    @Test
    public void helpAdvantagesAllowFourPicksAndHandThemBack() {
        AdvanRequest chosen = new AdvanRequest();
        chosen.setTagText("响应迅速");
        // The preselected tag is passed under the key selcet, and the result comes back under the
        // same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpAdvanActivity.class)
                .putExtra("selcet", new ArrayList<>(Arrays.asList(chosen)));
        HelpAdvanActivity advantages = launch(HelpAdvanActivity.class, intent);
        RecyclerView tags = advantages.findViewById(R.id.mRecyclerView);
        // Waits until all six tags are listed.
        assertTrue(waitFor(() -> count(advantages.getWindow().getDecorView(), R.id.mRecyclerView) == 6));
        // With one tag preselected, the first three clicks reach the limit of four, so the click
        // at position 4 is refused.
        for (int i : new int[]{0, 2, 3, 4}) {
            clickItem(tags, i);
        }
        assertEquals("优势不能大于4个", ShadowToast.getTextOfLatestToast());
        click(advantages, R.id.commit);
        assertEquals(Activity.RESULT_OK, shadowOf(advantages).getResultCode());
        List<String> picked = new ArrayList<>();
        for (Object tag : (List<?>) shadowOf(advantages).getResultIntent().getSerializableExtra("selcet")) {
            picked.add(((AdvanRequest) tag).getTagText());
        }
        // The result holds the preselected tag and the three accepted picks, in this order.
        assertEquals(Arrays.asList("经验丰富", "响应迅速", "专业资质", "价格实惠"), picked);
    }

    /** Publishes a help as owner, lets helper offer help and has the owner pick him: the help is then in progress. */
    private static String helpInProgress(String owner, String helper) {
        TestMvpPresenter presenter = new TestMvpPresenter();
        logIn(owner);
        postTwoReleaseRequset help = new postTwoReleaseRequset();
        help.setTitle("在家门口的进行中求助");
        help.setContents("进行中的求助");
        help.setClassifyId("101");
        help.setAddressInfo("北京市/北京市/东城区");
        // An end date five days ahead, counted from today, keeps the help open so the card shows
        // time remaining.
        help.setEndTime(LocalDate.now().plusDays(5).toString());
        help.setRewardAmount("50");
        help.setHelpType(1);
        String helpId = await(presenter.postTwoRelease(help));
        logIn(helper);
        twoHelpOrderRequesr offer = new twoHelpOrderRequesr();
        offer.setHelpId(helpId);
        putOrderRequest pick = new putOrderRequest();
        pick.setOrderId(await(presenter.postTwoHelpOrder(offer)));
        logIn(owner);
        // The owner confirms the helper's order, which moves the help into progress.
        await(presenter.putOrder(pick));
        return helpId;
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        // Failing with an AssertionError here gives a clear message instead of a null pointer
        // later.
        throw new AssertionError("no home tab");
    }

    /** The texts of the pager's first page. */
    private static List<String> page(ViewPager pager) {
        View view = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView();
        // The page's view is null until its fragment is created, so an empty list lets the waits
        // keep polling.
        return view == null ? Arrays.asList() : texts(view);
    }

    private static int count(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void clickItem(RecyclerView list, int position) {
        // Lays the list out at a fixed 1080 by 4000 so a holder exists for the position before it
        // is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Lets pending main-thread work run after the click.
        idle();
    }
}
