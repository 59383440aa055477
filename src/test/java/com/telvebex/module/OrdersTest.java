/*
 * Runs the publisher and helper order flows end to end. Setup steps (publishing, offering,
 * confirming, paying) go straight through TestMvpPresenter; the test then opens screens from the
 * main activity's me tab, clicks through their popups, and checks both the shown text and the
 * order state the backend reports. Accounts switch with logIn part-way through, so every backend
 * call acts as whoever logged in last. List rows are read through row and rowWith, which force a
 * layout pass. Screens that reload after a refresh broadcast are checked with refreshed, which
 * moves the clock 2 s first; one test swaps the RxJava io scheduler, and tearDown restores it.
 */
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fd.baselibrary.base.BaseRVHolder;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.me.HelpPostActivity;
import com.telvebex.module.ui.activity.me.MeOrderActivity;
import com.telvebex.module.ui.activity.me.MeOrderActivity1;
import com.telvebex.module.ui.activity.me.MePostActivity;
import com.telvebex.module.ui.activity.me.MeReceiveActivity;
import com.telvebex.module.ui.activity.me.MePostResortInfoActivity;
import com.telvebex.module.ui.activity.me.MeReceiveSortInfoActivity;
import com.telvebex.module.ui.activity.me.VerifyActivity;
import com.telvebex.module.ui.activity.me.VerifyResultActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.adapter.AllResortPostAdapter;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.dialog.UserhelpcontactPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.QrderVerifyRequest;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

/** J10 (my posts, the publisher's side) and J11 (my orders, the helper's side) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * These two accounts are shared by most tests; helpTakenBy leaves a help by PUBLISHER with
     * HELPER logged in.
     */
    private static final String PUBLISHER = "13800000001", HELPER = "13800000002";
    /**
     * Used for direct backend calls, each made after the logIn of the account it should act as.
     */
    private final TestMvpPresenter backend = new TestMvpPresenter();

    @After
    public void tearDown() {
        // Passing null resets RxJava's io scheduler hook, undoing the trampoline set in the first
        // test so later tests use the default io scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void publisherConfirmsHelperPaysUnpaidCancelsHelperAndClosesHelp() {
        // helpTakenBy ends logged in as HELPER, so this logIn is needed before opening the
        // publisher's screens.
        String id = helpTakenBy(HELPER, "J10 帮忙搬家");
        logIn(PUBLISHER);
        Activity posts = fromMeTab(R.id.post_layout);
        // The posts screen nests pagers: outer page 0 holds the help lists, and its inner page 0
        // is the list read here, while inner page 2 holds the ended helps checked later.
        RecyclerView waiting = page(page(posts, 0).getView(), 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(waiting).contains("J10 帮忙搬家")));
        // The details screen asks for the pay amount after each load of its flow; that answer
        // must land before the amount is taken, so requests run in order from here on.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        rowWith(waiting, "J10 帮忙搬家").performClick();
        Activity details = next(posts);
        RecyclerView flow = details.findViewById(R.id.myRecyclerView);
        // Row 1 of the flow holds the offers, and the first child of its nested list is HELPER's
        // offer.
        assertTrue(waitFor(() -> texts(row(flow, 1)).contains("李律师")));

        click(((RecyclerView) row(flow, 1).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.tvPeople);
        assertTrue(texts(latestPopup().getContentView()).contains("您确定让此帮助人帮你吗？"));
        // tv_right is the confirming button on each popup these tests answer.
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> "确定成功".equals(ShadowToast.getTextOfLatestToast())));
        // Once the offer is chosen it moves to flow row 2; refreshed waits out the 2 s reload.
        refreshed(() -> texts(row(flow, 2)).contains("更改贵人"));

        click(((RecyclerView) row(flow, 2).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.Remuneration);
        // The first popup is a notice, and tv_right on it opens the amount popup, prefilled with
        // the offer's 40 in two-decimal form.
        assertTrue(waitFor(() -> latestPopup().isShowing() && texts(latestPopup().getContentView()).contains("温馨提示")));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertEquals("40.00", ((EditText) latestPopup().getContentView().findViewById(R.id.edRemunerationAmount)).getText().toString());
        // The amount is accepted, the zfb_layout option is picked, and the payment is confirmed.
        click(latestPopup().getContentView(), R.id.tv_right);
        click(latestPopup().getContentView(), R.id.zfb_layout);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        // This payment attempt ends on PayForErrActivity rather than a success screen, and the
        // state read back stays at 2, the confirmed but unpaid value.
        assertEquals(PayForErrActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, state(id));

        // Clicking tvPeople on the chosen helper again undoes the choice: flow row 0 returns to
        // waiting for a taker, and the state goes back to 0.
        click(((RecyclerView) row(flow, 2).findViewById(R.id.myRecyclerView)).getChildAt(0), R.id.tvPeople);
        click(latestPopup().getContentView(), R.id.tv_right);
        refreshed(() -> texts(row(flow, 0)).contains("请等待贵人接单"));
        assertEquals(0, state(id));

        // Closing moves the help from the list read earlier to the ended tab on the publisher's
        // side, and marks it closed in the helper's order list.
        click(details, R.id.toClose);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(details::isFinishing));
        RecyclerView done = page(page(posts, 0).getView(), 2).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(done).contains("J10 帮忙搬家") && !texts(waiting).contains("J10 帮忙搬家")));
        assertTrue(texts(rowWith(done, "J10 帮忙搬家")).contains("已关闭"));
        // logIn switches the account while the publisher's activities stay open, so the helper's
        // list is launched fresh to load under the new login.
        logIn(HELPER);
        MeOrderActivity1 helperOrders = launch(MeOrderActivity1.class);
        assertTrue(waitFor(() -> texts(rowWith(helperOrders.findViewById(R.id.mRecyclerView), "J10 帮忙搬家")).contains("订单已关闭")));
    }

    @Test
    public void publisherChecksVerificationCompletesAndDeletesHelp() {
        String id = helpTakenBy(HELPER, "J10 核验");
        logIn(PUBLISHER);
        // confirm and payFromWallet act as PUBLISHER; the calls as HELPER that follow start the
        // work and submit it with result 1, which the flow later shows as completed.
        confirm(id);
        payFromWallet(id);
        logIn(HELPER);
        await(backend.getOrderProcessing(id));
        QrderVerifyRequest v = new QrderVerifyRequest();
        v.setHelpId(id);
        v.setProcessingResult(1);
        v.setProcessingDescription("两个房间都搬完了");
        await(backend.getOrderCverify(v));
        // The helper's wallet balance is recorded now so the 40 reward can be checked as added
        // once the publisher agrees.
        double wallet = await(backend.getUserEallet()).getWalletAmount();

        logIn(PUBLISHER);
        Activity posts = fromMeTab(R.id.post_layout);
        RecyclerView waiting = page(page(posts, 0).getView(), 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(waiting).contains("J10 核验")));
        assertTrue(texts(rowWith(waiting, "J10 核验")).contains("贵人提交了办理结果，还请您核验。"));
        rowWith(waiting, "J10 核验").performClick();
        Activity details = next(posts);
        RecyclerView flow = details.findViewById(R.id.myRecyclerView);
        assertTrue(waitFor(() -> texts(row(flow, 5)).contains("办理结果：已完成")));
        click(row(flow, 5), R.id.Verification);
        VerifyResultActivity verify = (VerifyResultActivity) next(details);
        assertTrue(waitFor(() -> texts(verify).contains("两个房间都搬完了") && texts(verify).contains("已完成")));
        click(verify, R.id.agree);
        // Agreeing with an empty description is refused with a toast, so the text must be filled
        // in before the second click.
        assertEquals("请输入原因描述", ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.edDescription)).setText("办得很好");
        click(verify, R.id.agree);
        assertTrue(waitFor(verify::isFinishing));
        refreshed(() -> texts(row(flow, 6)).contains("核验结果：同意"));
        // 100 is the state after the publisher agrees to the result.
        assertEquals(100, state(id));
        RecyclerView done = page(page(posts, 0).getView(), 2).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(rowWith(done, "J10 核验")).contains("求助人已核验您的办理结果")));
        logIn(HELPER);
        // The 0.001 tolerance absorbs double rounding when checking that exactly 40 was added.
        assertEquals(wallet + 40, await(backend.getUserEallet()).getWalletAmount(), 0.001);

        logIn(PUBLISHER);
        // details is still the publisher's activity from before the account switches, and its row
        // 0 carries the delete action.
        click(row(flow, 0), R.id.tvDelete);
        assertTrue(texts(latestPopup().getContentView()).contains("您确定删除吗？"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(details::isFinishing));
        assertTrue(waitFor(() -> !texts(done).contains("J10 核验")));
    }

    @Test
    public void mutualHelpPostsTabListsAndDeletesAPost() {
        logIn(PUBLISHER);
        // Type 2, rather than the default 1, makes the post appear on outer page 1, which is
        // reached by tab_layout2.
        publish("J10 互助帖", 2);
        Activity posts = fromMeTab(R.id.post_layout);
        click(posts, R.id.tab_layout2);
        RecyclerView ground = page(page(posts, 1).getView(), 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(ground).contains("J10 互助帖")));
        click(rowWith(ground, "J10 互助帖"), R.id.deleta_tv);
        assertTrue(waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !texts(ground).contains("J10 互助帖")));
    }

    @Test
    public void unpaidRewardOrderIsPaidFromWalletInMyOrders() {
        String id = helpTakenBy(HELPER, "J10 再付酬金");
        logIn(PUBLISHER);
        confirm(id);
        RemunerationRequest alipay = new RemunerationRequest();
        alipay.setHelpId(id);
        // Pay method 1 records a reward payment that stays unpaid, so the order forms list shows
        // it as awaiting payment; payFromWallet's method 10 completes one instead.
        alipay.setPayMethod(1);
        await(backend.postRemuneration(alipay));
        Activity forms = fromMeTab(R.id.order_layout);
        // Page 0 of the order forms pager lists all orders.
        RecyclerView all = page(forms, 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(row(all, 0)).contains("待支付")));
        row(all, 0).performClick();
        Activity details = next(forms);
        assertTrue(waitFor(() -> texts(details).containsAll(List.of("酬金支付", "J10 再付酬金"))));
        click(details, R.id.topay);
        // chou_layout must be visible in the pay popup before it is picked; paying through it
        // leads to SuccessfullyRewardActivity.
        assertTrue(latestPopup().getContentView().findViewById(R.id.chou_layout).isShown());
        click(latestPopup().getContentView(), R.id.chou_layout);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertEquals(SuccessfullyRewardActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // State 3 follows the completed reward payment.
        assertEquals(3, state(id));
    }

    @Test
    public void helperChangesRewardStartsAndSubmitsVerification() {
        String id = helpTakenBy(HELPER, "J11 修电脑");
        logIn(PUBLISHER);
        confirm(id);
        logIn(HELPER);
        Activity orders = fromMeTab(R.id.received_layout);
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        // After the choice but before payment, the helper's row asks them to wait for the reward.
        assertTrue(waitFor(() -> texts(rowWith(list, "J11 修电脑")).contains("请等待求助人支付酬金")));
        rowWith(list, "J11 修电脑").performClick();
        Activity details = next(orders);
        RecyclerView flow = details.findViewById(R.id.myRecyclerView);
        assertTrue(waitFor(() -> texts(row(flow, 1)).contains("40.00")));

        // The helper may change the reward: entering 35 shows as 35.00 once the flow reloads.
        click(row(flow, 1), R.id.Remuneration);
        EditText amount = latestPopup().getContentView().findViewById(R.id.edRemunerationAmount);
        assertEquals("40.00", amount.getText().toString());
        amount.setText("35");
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        refreshed(() -> texts(row(flow, 1)).contains("35.00"));

        logIn(PUBLISHER);
        // Payment is made as PUBLISHER while the helper's list stays open; details is finished and
        // the row reopened so a fresh flow loads with the paid state.
        payFromWallet(id);
        logIn(HELPER);
        details.finish();
        rowWith(list, "J11 修电脑").performClick();
        Activity paid = next(orders);
        RecyclerView steps = paid.findViewById(R.id.myRecyclerView);
        assertTrue(waitFor(() -> texts(row(steps, 2)).contains("请开始办理求助人需求")));
        click(row(steps, 2), R.id.tvProcessing);
        click(latestPopup().getContentView(), R.id.tv_right);
        refreshed(() -> texts(row(steps, 3)).contains("办理完成后，您可点击提交核验"));

        click(row(steps, 3), R.id.tvVerification);
        // tvVerification starts VerifyActivity for a result; Robolectric only records that intent,
        // so the test launches it by hand.
        Activity verify = launch(VerifyActivity.class,
                shadowOf(paid).getNextStartedActivityForResult().intent);
        click(verify, R.id.btnSubmit);
        // Submitting with no result chosen is refused, so tv1 picks one and the description is
        // filled in.
        assertEquals("请选择结果", ShadowToast.getTextOfLatestToast());
        click(verify, R.id.tv1);
        ((EditText) verify.findViewById(R.id.edDescription)).setText("已修好");
        click(verify, R.id.btnSubmit);
        assertTrue(waitFor(verify::isFinishing));
        refreshed(() -> texts(row(steps, 3)).contains("你已提交审核") && texts(row(steps, 4)).contains("已完成"));
        assertTrue(waitFor(() -> texts(rowWith(list, "J11 修电脑")).contains("请等待求助人核验您的办理结果")));
        logIn(PUBLISHER);
        // 5 is the state once the helper has submitted for verification, and getOrderCverify by
        // help id returns the submitted description.
        assertEquals(5, state(id));
        assertEquals("已修好", await(backend.getOrderCverify(id)).getProcessingDescription());
    }

    @Test
    public void helperCancelsOrderBeforeBeingChosen() {
        // No logIn comes before this, so HELPER, left logged in by helpTakenBy, opens the received
        // list.
        String id = helpTakenBy(HELPER, "J11 取消接单");
        Activity orders = fromMeTab(R.id.received_layout);
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(rowWith(list, "J11 取消接单")).contains("请等待求助人选择您")));
        rowWith(list, "J11 取消接单").performClick();
        Activity details = next(orders);
        RecyclerView flow = details.findViewById(R.id.myRecyclerView);
        assertTrue(waitFor(() -> texts(row(flow, 0)).contains("已接单")));
        // The cancel action is shown while the publisher has not yet chosen this helper.
        assertTrue(row(flow, 0).findViewById(R.id.tvcancel).isShown());
        click(row(flow, 0), R.id.tvcancel);
        assertTrue(texts(latestPopup().getContentView()).contains("是否取消接单"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(details::isFinishing));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(() -> !texts(list).contains("J11 取消接单")));
        logIn(PUBLISHER);
        assertEquals(0, state(id));
        // Cancelling removes the offer altogether: the help is back at state 0 with an empty order
        // list.
        assertTrue(await(backend.getOrder(id)).isEmpty());
    }

    @Test
    public void orderFormsPayUnpaidCloseAndAskThenWithdrawRefund() {
        // A third account publishes, so PUBLISHER buys the contact on someone else's help; pay
        // method 1 leaves that purchase unpaid.
        logIn("13700001101");
        String id = publish("J11 联系方式");
        logIn(PUBLISHER);
        RemunerationRequest buy = new RemunerationRequest();
        buy.setHelpId(id);
        buy.setPayMethod(1);
        await(backend.postContact(buy));
        Activity forms = fromMeTab(R.id.order_layout);
        RecyclerView all = page(forms, 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(row(all, 0)).contains("待支付")));
        row(all, 0).performClick();
        Activity details = next(forms);
        assertTrue(waitFor(() -> texts(details).containsAll(List.of("查看联系方式", "待支付", "J11 联系方式"))));
        click(details, R.id.topay);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        assertEquals(PayForErrActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Closing the unpaid order marks the trade as closed.
        click(details, R.id.close);
        assertTrue(waitFor(() -> texts(details).contains("交易关闭")));

        // Posting again with pay method 10 gives a paid order, listed as successful on page 2
        // after the Completed tab is clicked.
        buy.setPayMethod(10);
        await(backend.postContact(buy));
        click(forms, R.id.Completed);
        RecyclerView completed = page(forms, 2).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(row(completed, 0)).contains("交易成功")));
        row(completed, 0).performClick();
        Activity paid = next(forms);
        assertTrue(waitFor(() -> texts(paid).contains("交易成功") && paid.findViewById(R.id.request).isShown()));
        click(paid, R.id.request);
        Activity refund = next(paid);
        // Submitting a refund without a reason is refused; tv2 picks one.
        click(refund, R.id.btnSubmit);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        click(refund, R.id.tv2);
        click(refund, R.id.btnSubmit);
        assertTrue(waitFor(refund::isFinishing));
        assertTrue(waitFor(() -> texts(paid).containsAll(List.of("退款中", "待审核", "对方未回应"))));
        // reback withdraws the refund: the order returns to successful, the pending texts
        // disappear, no rejection text appears, and a refund can be requested again.
        click(paid, R.id.reback);
        assertTrue(waitFor(() -> texts(paid).contains("交易成功") && !texts(paid).contains("对方未回应")));
        assertFalse(texts(paid).contains("驳回申请"));
        assertTrue(paid.findViewById(R.id.request).isShown());
    }

    /** The older list of my posts (MePostActivity, which nothing in the app opens) and the screens it opens. */
    @Test
    public void olderPublisherScreensConfirmPayCloseAndDelete() {
        String id = helpTakenBy(HELPER, "J10 旧版详情");
        logIn(PUBLISHER);
        String fresh = publish("J10 旧版待接单");
        Activity posts = launch(MePostActivity.class);
        RecyclerView ground = page(page(posts, 0).getView(), 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(ground).contains("J10 旧版详情") && texts(ground).contains("J10 旧版待接单")));
        // A row reused from a taken help for a waiting one offers delete, not close.
        AllResortPostAdapter rows = (AllResortPostAdapter) ground.getAdapter();
        BaseRVHolder reused = rows.onCreateViewHolder(ground, 0);
        rows.onBindViewHolder(reused, rows.getData().indexOf(rows.getData().stream().filter(h -> h.getId().equals(id)).findFirst().get()));
        rows.onBindViewHolder(reused, rows.getData().indexOf(rows.getData().stream().filter(h -> h.getId().equals(fresh)).findFirst().get()));
        assertEquals("删除", ((TextView) reused.getView(R.id.deleta_tv)).getText().toString());
        rowWith(ground, "J10 旧版详情").performClick();
        Activity info = next(posts);
        // A taken help opens MeReceiveSortInfoActivity, while a waiting one opens
        // MePostResortInfoActivity, as the checks below confirm.
        assertTrue(info instanceof MeReceiveSortInfoActivity);
        RecyclerView offers = info.findViewById(R.id.received_rv);
        assertTrue(waitFor(() -> texts(row(offers, 0)).contains("让他帮")));
        click(row(offers, 0), R.id.let_help);
        // This screen asks for confirmation through a Dialog rather than a popup, so the ok button
        // is found in the latest dialog's decor view.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ok);
        assertTrue(waitFor(() -> texts(info).contains("已确认")));
        assertEquals("确定成功", ShadowToast.getTextOfLatestToast());

        click(info, R.id.et_tv);
        assertTrue(waitFor(() -> latestPopup() != null));
        // The two tv_right clicks get through the two popups of the pay step, which ends on
        // PayForErrActivity as in the first test.
        click(latestPopup().getContentView(), R.id.tv_right);
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        assertEquals(PayForErrActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        click(info, R.id.delete_tv);
        assertTrue(waitFor(info::isFinishing));
        // Deleting from this screen leaves state -2, and the help moves from this list to the
        // ended list on inner page 2.
        assertEquals(-2, state(id));

        assertTrue(waitFor(() -> !texts(ground).contains("J10 旧版详情")));
        RecyclerView ended = page(page(posts, 0).getView(), 2).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(ended).contains("J10 旧版详情")));
        rowWith(ended, "J10 旧版详情").performClick();
        assertTrue(next(posts) instanceof MeReceiveSortInfoActivity);
        rowWith(ground, "J10 旧版待接单").performClick();
        Activity mine = next(posts);
        assertTrue(mine instanceof MePostResortInfoActivity);
        assertTrue(waitFor(() -> texts(mine).contains("J10 旧版待接单")));
        // The remaining time is shown as a count followed by the day unit.
        assertTrue(((TextView) mine.findViewById(R.id.residue_time)).getText().toString().endsWith("天"));
        click(mine, R.id.delete_tv);
        assertTrue(waitFor(mine::isFinishing));
        // With these arguments getRelease returns a list of helps that must no longer hold the
        // deleted id.
        assertTrue(await(backend.getRelease(1, 1, 0, 1)).stream().noneMatch(h -> h.getId().equals(fresh)));
        String third = publish("J10 帮助详情");
        // HelpPostActivity is opened directly, with the help id in the "id" extra.
        Activity help = launch(HelpPostActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HelpPostActivity.class).putExtra("id", third));
        assertTrue(waitFor(() -> texts(help).contains("J10 帮助详情")));
        click(help, R.id.delete_tv);
        assertTrue(waitFor(help::isFinishing));
        assertTrue(await(backend.getRelease(1, 1, 0, 1)).stream().noneMatch(h -> h.getId().equals(third)));
    }

    /** The older helper screens (MeReceiveActivity, MeOrderActivity), which nothing in the app opens. */
    @Test
    public void olderHelperScreensCancelOrderAndShowBoughtContact() {
        String id = helpTakenBy(HELPER, "J11 旧版接单");
        Activity received = launch(MeReceiveActivity.class);
        RecyclerView list = page(received, 0).getView().findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(list).contains("J11 旧版接单")));
        rowWith(list, "J11 旧版接单").performClick();
        Activity look = next(received);
        assertTrue(waitFor(() -> texts(look).contains("待确认")));
        // On this screen look_tv is the button that cancels the taken order.
        click(look, R.id.look_tv);
        assertTrue(texts(latestPopup().getContentView()).contains("是否取消接单"));
        click(latestPopup().getContentView(), R.id.tv_right);
        assertTrue(waitFor(look::isFinishing));
        logIn(PUBLISHER);
        assertEquals(0, state(id));

        logIn("13700001102");
        String other = publish("J11 旧版订单");
        logIn(PUBLISHER);
        RemunerationRequest buy = new RemunerationRequest();
        buy.setHelpId(other);
        // Pay method 10 makes the purchase paid before the older order list opens.
        buy.setPayMethod(10);
        await(backend.postContact(buy));
        Activity orders = launch(MeOrderActivity.class);
        RecyclerView forms = orders.findViewById(R.id.mRecyclerView);
        assertTrue(waitFor(() -> texts(forms).contains("J11 旧版订单")));
        click(rowWith(forms, "J11 旧版订单"), R.id.tvContact);
        // tvContact opens a UserhelpcontactPopup, and the wait also requires it to be showing.
        assertTrue(waitFor(() -> latestPopup() instanceof UserhelpcontactPopup && latestPopup().isShowing()));
        rowWith(forms, "J11 旧版订单").performClick();
        Activity info = next(orders);
        assertTrue(waitFor(() -> texts(info).contains("J11 旧版订单")));
    }

    // ---- helpers ----

    /** As the publisher: chooses the only offer. */
    private void confirm(String helpId) {
        putOrderRequest confirm = new putOrderRequest();
        // getOrder lists the offers on the help. get(0) takes the single offer helpTakenBy
        // creates, and it throws if there is none.
        confirm.setOrderId(await(backend.getOrder(helpId)).get(0).getId());
        await(backend.putOrder(confirm));
    }

    /** As the publisher: pays the reward from the wallet. */
    private void payFromWallet(String helpId) {
        RemunerationRequest pay = new RemunerationRequest();
        pay.setHelpId(helpId);
        // Pay method 10 is the one that completes the reward payment directly.
        pay.setPayMethod(10);
        await(backend.postRemuneration(pay));
    }

    /** A help published by PUBLISHER with HELPER's offer of 40 on it; returns its id. */
    private String helpTakenBy(String helper, String title) {
        // The method ends with the helper logged in; callers either rely on that or log in again.
        logIn(PUBLISHER);
        String id = publish(title);
        logIn(helper);
        twoHelpOrderRequesr o = new twoHelpOrderRequesr();
        o.setHelpId(id);
        // An offer of 40 is what the screens later show as 40.00 and what the helper's wallet
        // gains.
        o.setRemunerationAmount(40);
        await(backend.postTwoHelpOrder(o));
        return id;
    }

    private String publish(String title) {
        // Type 1 is the default, and it places the help in the publisher's help lists.
        return publish(title, 1);
    }

    /** Publishes a help of the given type as the logged-in user; returns its id. */
    private String publish(String title, int type) {
        postTwoReleaseRequset r = new postTwoReleaseRequset();
        r.setTitle(title);
        r.setContents("周六上午，两个房间");
        r.setClassifyId("101");
        r.setAddressInfo("北京市/北京市/朝阳区");
        // The end time lies far in the future, and the published reward of 50 differs from the 40
        // offered by helpTakenBy.
        r.setEndTime("2099-12-31 12:00:00");
        r.setRewardAmount("50");
        r.setHelpType(type);
        // Returns the new help's id as the backend reports it.
        return await(backend.postTwoRelease(r));
    }

    /** The help's order state as its publisher's flow shows it. */
    private int state(String helpId) {
        // Reads the flow as the logged-in user. The codes seen in these tests are 0 waiting, 2
        // chosen but unpaid, 3 paid, 5 submitted for verification, 100 verified, and -2 after the
        // older screen's delete.
        return await(backend.getTwoHelpflow(helpId)).getOrderStateCode();
    }

    /** Opens the me tab from the main screen and clicks one of its entries. */
    private static Activity fromMeTab(int entry) {
        MainActivity main = launch(MainActivity.class);
        // The me tab is tab_layout4, shown as page 3 of the main pager; clicking the entry starts
        // an activity, which next returns.
        click((View) main.findViewById(R.id.add_layout).getParent(), R.id.tab_layout4);
        click(page(main, 3).getView(), entry);
        return next(main);
    }

    private static Fragment page(Activity activity, int i) {
        // The pager is looked up from the whole decor view.
        return page(activity.getWindow().getDecorView(), i);
    }

    private static Fragment page(View root, int i) {
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Returns the adapter's item i; callers then read its view, so that fragment must already
        // be created.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Row pos of a list, scrolled into view and laid out. */
    private static View row(RecyclerView list, int pos) {
        // Scrolling only requests a layout. The explicit measure and layout at the list's current
        // size bind the row, so its holder can be found.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
        // If no holder is found, a detached empty View comes back, so texts finds nothing and
        // waitFor keeps polling instead of failing on null.
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    private static View rowWith(RecyclerView list, String text) {
        // Each position is scrolled in and laid out in turn, and the first row whose texts contain
        // the string is returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) return row(list, i);
        }
        // With no match, the empty detached view makes a click do nothing and a texts check come
        // out false.
        return new View(list.getContext());
    }

    /** Detail screens reload 2 s after a refresh broadcast. */
    private static void refreshed(Supplier<Boolean> condition) {
        // The clock moves 2 s first so the delayed reload has run before the condition is polled.
        advance(Duration.ofSeconds(2));
        assertTrue(waitFor(condition::get));
    }
}
