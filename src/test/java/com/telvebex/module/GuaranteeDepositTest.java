/*
 * Drives the sincere guarantee deposit screens end to end under Robolectric, with the screen
 * height raised to 2000dp through the configuration qualifier. Accounts are prepared by
 * TestMvpPresenter calls made before any activity starts, and the UI is then reached the way a
 * user taps through it, from the me tab of MainActivity. The deposit screen itself is always
 * reached through depositScreen, and two-step confirmations go through confirmPopup. Both tests
 * that leave a revocation pending on the shared account end by calling postGuaranteeCancel. The
 * next test on that account then starts from an unrevoked deposit.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.latestPopup;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.waitFor;
import static com.telvebex.module.CertificationTest.meTab;
import static com.telvebex.module.CertificationTest.pickPicture;
import static com.telvebex.module.CertificationTest.shown;
import static com.telvebex.module.CertificationTest.shows;
import static com.telvebex.module.CertificationTest.text;
import static com.telvebex.module.CertificationTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.ApplyCredenActivity;
import com.telvebex.module.ui.activity.me.CommitCredenActivity;
import com.telvebex.module.ui.activity.me.DefendMapActivity;
import com.telvebex.module.ui.activity.me.MeDefendActivity;
import com.telvebex.module.ui.activity.me.PaymentRecordsActivity;
import com.telvebex.module.ui.activity.me.PaypalSucActivity;
import com.telvebex.module.ui.activity.me.RevoDepositActivity;
import com.telvebex.module.ui.activity.me.SincereGuaranteeDepositActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AuthenticationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J18: the sincere guarantee deposit: proof, paying (billing answers unpaid), revoking and cancelling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GuaranteeDepositTest {

    /** The deposit screen as the user reaches it: me tab, my qualifications, the deposit row. */
    static Activity depositScreen(MainActivity main) {
        // The qualifications screen is started from the main activity and the deposit screen from
        // it, so each next call takes the activity started by the host it is given.
        click(meTab(main), R.id.my_qualifications_layout);
        Activity qual = next(main);
        click(qual, R.id.llBao);
        Activity deposit = next(qual);
        // Failing here stops a caller from driving the wrong screen when the row opens something
        // else.
        assertTrue(deposit instanceof SincereGuaranteeDepositActivity);
        return deposit;
    }

    /**
     * Always taps the right-hand button of the newest popup, so two calls in a row confirm two
     * popups shown one after the other.
     */
    static void confirmPopup() {
        click(latestPopup().getContentView(), R.id.tv_right);
    }

    @Test
    public void proofOfTransferWithPictureShowsInPaymentRecords() throws Exception {
        AppDriver.logIn("13914000018");
        TestMvpPresenter presenter = new TestMvpPresenter();
        // The code request comes first, and authentication then sends the code AppDriver.smsCode
        // reports for the same phone, which certifies the identity before the UI starts.
        await(presenter.getPhoneCode("13914000018"));
        AuthenticationRequest auth = new AuthenticationRequest();
        auth.setPhone("13914000018");
        auth.setRealName("孙七");
        auth.setIdCardCode("330106198811224515");
        auth.setCode(AppDriver.smsCode("13914000018"));
        await(presenter.authentication(auth));

        MainActivity main = launch(MainActivity.class);
        click(meTab(main), R.id.margin_layout);
        Activity defend = next(main);
        assertTrue(defend instanceof MeDefendActivity);
        // With nothing paid, the revoke button stays disabled once the contact phone has loaded.
        assertTrue(waitFor(() -> "010-00000000".equals(text(defend, R.id.phone_tv)) && !defend.findViewById(R.id.revo_tv).isEnabled()));
        click(defend, R.id.look_img);
        Activity map = next(defend);
        assertTrue(map instanceof DefendMapActivity);
        RecyclerView picture = map.findViewById(R.id.mRecyclerView);
        // The transfer map screen lists exactly one picture.
        assertTrue(waitFor(() -> picture.getAdapter() != null && picture.getAdapter().getItemCount() == 1));

        // The proof form is opened from the defend screen, not from the map screen started just
        // before.
        click(defend, R.id.creden_tv);
        Activity proof = next(defend);
        assertTrue(proof instanceof CommitCredenActivity);
        // An empty form fails on the name first; with every text field filled it still fails until
        // a picture is picked, so the picture is checked last.
        click(proof, R.id.commit_tv);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(proof, R.id.et_name, "孙七");
        type(proof, R.id.et_card, "6222020200112233447");
        type(proof, R.id.et_order, "TX20240101001");
        type(proof, R.id.et_phone, "13914000018");
        type(proof, R.id.notes_ev, "已转账2000元");
        click(proof, R.id.commit_tv);
        assertEquals("请选择凭证", ShadowToast.getTextOfLatestToast());
        RecyclerView grid = proof.findViewById(R.id.recyclerViewpicture);
        pickPicture(proof, grid);
        // Submitting before the first grid cell shows the picture would hit the missing-picture
        // check again.
        assertTrue(waitFor(() -> shown(grid, 0)));
        click(proof, R.id.commit_tv);
        assertTrue(waitFor(proof::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Activity deposit = depositScreen(main);
        // The proof only awaits review, so the status stays unpaid, and the records list shows the
        // pending line with the notes text appended.
        assertTrue(waitFor(() -> "未缴纳".equals(text(deposit, R.id.statusTv))));
        click(deposit, R.id.tvPaymentRecords);
        Activity records = next(deposit);
        assertTrue(records instanceof PaymentRecordsActivity);
        assertTrue(waitFor(() -> shows(records, "线下转账凭证待审核：已转账2000元")));
    }

    @Test
    public void payingGoesThroughBillingWhichAnswersUnpaid() {
        AppDriver.logIn("13914000019");
        MainActivity main = launch(MainActivity.class);
        Activity deposit = depositScreen(main);
        // The pay button text is read only after the status has loaded, so the click below hits
        // the loaded state.
        assertTrue(waitFor(() -> "立即缴纳".equals(text(deposit, R.id.gout_tv))));
        click(deposit, R.id.twoTv);
        click(deposit, R.id.gout_tv);
        // The first confirmation leads to a second popup showing the amount 2000 with chou_layout
        // hidden; confirming that one goes to billing.
        confirmPopup();
        assertEquals("2000", ((android.widget.TextView) latestPopup().getContentView().findViewById(R.id.money_tv)).getText().toString());
        assertFalse(latestPopup().getContentView().findViewById(R.id.chou_layout).isShown());
        confirmPopup();
        // Billing answers asynchronously, so the test waits until an activity has been started
        // before taking it.
        assertTrue(waitFor(() -> shadowOf(deposit).peekNextStartedActivity() != null));
        Activity failed = next(deposit);
        assertTrue(failed instanceof PayForErrActivity);
        // Acknowledging the failure closes the screen and sends the refresh-order broadcast, which
        // is the first broadcast recorded in this test.
        click(failed, R.id.received_tv);
        assertTrue(failed.isFinishing());
        assertEquals("com.segohotels.app.RefreshOrder",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        // An unpaid billing answer leaves the deposit status unchanged.
        assertTrue(waitFor(() -> "未缴纳".equals(text(deposit, R.id.statusTv))));
    }

    @Test
    public void revokingAndCancellingChangeTheDepositState() {
        AppDriver.logIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(meTab(main), R.id.margin_layout);
        Activity defend = next(main);
        // The revoke button is clicked again on each poll, because a click before the screen's
        // data has loaded starts nothing.
        assertTrue(waitFor(() -> {
            click(defend, R.id.revo_tv);
            return shadowOf(defend).peekNextStartedActivity() != null;
        }));
        Activity apply = next(defend);
        assertTrue(apply instanceof ApplyCredenActivity);
        // The revoke form arrives prefilled with the amount and the account's phone as contact.
        assertTrue(waitFor(() -> "2000.00".equals(text(apply, R.id.creden_tv)) && "13800000001".equals(text(apply, R.id.contact_tv))));
        type(apply, R.id.notes_ev, "不再需要");
        click(apply, R.id.commit_tv);
        assertTrue(waitFor(apply::isFinishing));

        Activity deposit = depositScreen(main);
        // After applying, the status reads as revoking and the action button turns into cancelling
        // the application.
        assertTrue(waitFor(() -> "撤销中".equals(text(deposit, R.id.statusTv)) && "取消撤销申请".equals(text(deposit, R.id.gout_tv))));
        click(deposit, R.id.gout_tv);
        confirmPopup();
        // Cancelling puts the amount back as the status and the button back to revoking.
        assertTrue(waitFor(() -> "2000.00".equals(text(deposit, R.id.statusTv)) && "撤销担保金".equals(text(deposit, R.id.gout_tv))));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // Revoking again from the deposit screen goes through the popup alone, without the form.
        click(deposit, R.id.gout_tv);
        confirmPopup();
        assertTrue(waitFor(() -> "撤销中".equals(text(deposit, R.id.statusTv))));
        assertEquals("申请撤销成功", ShadowToast.getTextOfLatestToast());
        // Clears the pending revocation for this account, which
        // revokeFormChecksItsFieldsAndAppliesForRefund also uses.
        await(new TestMvpPresenter().postGuaranteeCancel());
    }

    @Test
    public void revokeFormChecksItsFieldsAndAppliesForRefund() {
        AppDriver.logIn("13800000001");
        // The revoke form is started directly, without navigating to it.
        Activity revo = launch(RevoDepositActivity.class);
        click(revo, R.id.commit_tv);
        // Checks run in field order: name first, then the bank once the name and card are filled.
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        type(revo, R.id.et_name, "王建国");
        type(revo, R.id.et_card, "6222020200112233448");
        click(revo, R.id.commit_tv);
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        type(revo, R.id.et_yinhang, "建设银行");
        type(revo, R.id.et_phone, "13800000001");
        click(revo, R.id.commit_tv);
        assertTrue(waitFor(revo::isFinishing));
        TestMvpPresenter presenter = new TestMvpPresenter();
        // After the form is submitted, the deposit info reports state code 1.
        assertEquals(1, await(presenter.getTwoSincereInfo()).getStateCode());
        await(presenter.postGuaranteeCancel());
    }

    @Test
    public void paymentSuccessScreensRefreshAndClose() {
        // Runs without logging in, since neither screen loads account data.
        Activity paid = launch(PayForSuccessfullyActivity.class);
        click(paid, R.id.received_tv);
        assertTrue(paid.isFinishing());
        assertEquals("com.segohotels.app.RefreshOrder",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        Activity paypal = launch(PaypalSucActivity.class);
        click(paypal, R.id.commit);
        // The second success screen only closes, and no broadcast is checked for it.
        assertTrue(paypal.isFinishing());
    }
}
