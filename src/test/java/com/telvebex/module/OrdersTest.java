package com.telvebex.module;

import static com.telvebex.module.AppDriver.advance;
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

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.MeOrderActivity1;
import com.telvebex.module.ui.activity.me.VerifyResultActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.QrderVerifyRequest;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** J10 (my posts, the publisher's side) and J11 (my orders, the helper's side) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static final String PUBLISHER = "13800000001", HELPER = "13800000002";
    private final TestMvpPresenter backend = new TestMvpPresenter();

    @Test
    public void publisherConfirmsHelperPaysUnpaidCancelsHelperAndClosesHelp() {
        String id = helpTakenBy(HELPER, "J10 帮忙搬家");
        logIn(PUBLISHER);
        Activity posts = fromMeTab(R.id.post_layout);
        RecyclerView waiting = page(page(posts, 0).getView(), 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(waiting).contains("J10 帮忙搬家")));
        rowWith(waiting, "J10 帮忙搬家").performClick();
        Activity details = next(posts);
        RecyclerView flow = details.findViewById(R.id.myRecyclerView);
        assertTrue(waitFor(() -> texts(row(flow, 1)).contains("李律师")));

        click(((RecyclerView) row(flow, 1).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.tvPeople);
        assertEquals("您确定让此帮助人帮你吗？", texts(latestPopup().getContentView()).get(1));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> "确定成功".equals(ShadowToast.getTextOfLatestToast())));
        refreshed(() -> texts(row(flow, 2)).contains("更改贵人"));

        click(((RecyclerView) row(flow, 2).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.Remuneration);
        assertTrue(waitFor(() -> latestPopup().isShowing() && texts(latestPopup().getContentView()).contains("温馨提示")));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertEquals("40.00", ((EditText) latestPopup().getContentView().findViewById(R.id.edRemunerationAmount)).getText().toString());
        click(latestPopup().getContentView(), R.id.tv_right);
        click(latestPopup().getContentView(), R.id.zfb_layout);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertEquals(PayForErrActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, state(id));

        click(((RecyclerView) row(flow, 2).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.tvPeople);
        click(latestPopup().getContentView(), R.id.tv_right);
        refreshed(() -> texts(row(flow, 0)).contains("请等待贵人接单"));
        assertEquals(0, state(id));

        click(details, R.id.toClose);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(details::isFinishing));
        RecyclerView done = page(page(posts, 0).getView(), 2).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(done).contains("J10 帮忙搬家") && !texts(waiting).contains("J10 帮忙搬家")));
        logIn(HELPER);
        MeOrderActivity1 helperOrders = launch(MeOrderActivity1.class);
        assertTrue(waitFor(() -> texts(rowWith(helperOrders.findViewById(R.id.mRecyclerView), "J10 帮忙搬家")).contains("订单已关闭")));
    }

    // ---- helpers ----

    /** A help published by PUBLISHER with HELPER's offer of 40 on it; returns its id. */
    private String helpTakenBy(String helper, String title) {
        logIn(PUBLISHER);
        postTwoReleaseRequset r = new postTwoReleaseRequset();
        r.setTitle(title);
        r.setContents("周六上午，两个房间");
        r.setClassifyId("101");
        r.setAddressInfo("北京市/北京市/朝阳区");
        r.setEndTime("2099-12-31 12:00:00");
        r.setRewardAmount("50");
        r.setHelpType(1);
        String id = await(backend.postTwoRelease(r));
        logIn(helper);
        twoHelpOrderRequesr o = new twoHelpOrderRequesr();
        o.setHelpId(id);
        o.setRemunerationAmount(40);
        await(backend.postTwoHelpOrder(o));
        return id;
    }

    /** The help's order state as its publisher's flow shows it. */
    private int state(String helpId) {
        return await(backend.getTwoHelpflow(helpId)).getOrderStateCode();
    }

    /** Opens the me tab from the main screen and clicks one of its entries. */
    private static Activity fromMeTab(int entry) {
        MainActivity main = launch(MainActivity.class);
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        click(page(main, 3).getView(), entry);
        return next(main);
    }

    private static Fragment page(Activity activity, int i) {
        return page(activity.getWindow().getDecorView(), i);
    }

    private static Fragment page(View root, int i) {
        ViewPager pager = root.findViewById(R.id.viewpager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Row pos of a list, scrolled into view and laid out. */
    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) return row(list, i);
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Detail screens reload 2 s after a refresh broadcast. */
    private static void refreshed(Supplier<Boolean> condition) {
        advance(Duration.ofSeconds(2));
        assertTrue(waitFor(condition::get));
    }
}
