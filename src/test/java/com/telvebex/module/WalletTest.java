/*
 * Follows the wallet reached from the me tab: it saves a withdrawal account, withdraws part of the
 * balance and checks the new balance, the money details and the withdrawal records with their
 * detail. The helpers meTab, shows, text and type come from CertificationTest. The second test
 * checks the messages the withdrawal form shows for each rejected input. The third opens the older
 * cash record list and its detail screen without logging in.
 */
package com.telvebex.module;

import static com.telvebex.module.AppDriver.await;
import static com.telvebex.module.AppDriver.click;
import static com.telvebex.module.AppDriver.launch;
import static com.telvebex.module.AppDriver.next;
import static com.telvebex.module.AppDriver.waitFor;
import static com.telvebex.module.CertificationTest.meTab;
import static com.telvebex.module.CertificationTest.shows;
import static com.telvebex.module.CertificationTest.text;
import static com.telvebex.module.CertificationTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.CashInfoActivity;
import com.telvebex.module.ui.activity.me.CashRecordActivity;
import com.telvebex.module.ui.activity.me.CashRewardActivity;
import com.telvebex.module.ui.activity.me.MoneyPackageActivity;
import com.telvebex.module.ui.activity.me.MoreInfoCashActivity;
import com.telvebex.module.ui.activity.me.WithdrawalRecordActivity;
import com.telvebex.module.ui.activity.me.WithdrawalRecordDetailsActivity;
import com.telvebex.module.ui.activity.me.WithdrawalSettingsActivity;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.UserWithdrawalAccountRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J17: the wallet, the withdrawal account, a withdrawal and its records. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void withdrawalLowersBalanceAndShowsInRecords() {
        AppDriver.logIn("13800000017");
        MainActivity main = launch(MainActivity.class);
        View me = meTab(main);
        click(me, R.id.money_layout);
        Activity wallet = next(main);
        assertTrue(wallet instanceof MoneyPackageActivity);
        // The balance must read 300 and include a top-up line ("账户充值") before anything changes.
        assertTrue(waitFor(() -> "300".equals(text(wallet, R.id.my_money)) && shows(wallet, "账户充值")));

        click(wallet, R.id.tv_withdrawal_settings);
        Activity settings = next(wallet);
        assertTrue(settings instanceof WithdrawalSettingsActivity);
        type(settings, R.id.et_name, "周会计");
        type(settings, R.id.et_idcard, "6222020200112233445");
        type(settings, R.id.et_bank, "工商银行");
        type(settings, R.id.et_openbank, "北京朝阳支行");
        type(settings, R.id.et_phone, "13800000017");
        click(settings, R.id.commit);
        // The settings screen finishing marks the account as saved.
        assertTrue(waitFor(settings::isFinishing));

        click(wallet, R.id.goto_money);
        Activity cash = next(wallet);
        assertTrue(cash instanceof CashRewardActivity);
        // The withdrawal form must come prefilled with the saved card number.
        assertTrue(waitFor(() -> "6222020200112233445".equals(text(cash, R.id.et_idcard))));
        type(cash, R.id.et_money, "120.5");
        click(cash, R.id.commit);
        assertTrue(waitFor(cash::isFinishing));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());

        click(me, R.id.money_layout);
        Activity after = next(main);
        // A new wallet screen is opened from the me tab, and it must show 300 − 120.5 = 179.5
        // along with a "-120.5" withdrawal line.
        assertTrue(waitFor(() -> "179.5".equals(text(after, R.id.my_money)) && shows(after, "提现", "-120.5")));
        click(after, R.id.more_tv);
        Activity more = next(after);
        assertTrue(more instanceof MoreInfoCashActivity);
        assertTrue(waitFor(() -> shows(more, "提现", "-120.5", "账户充值", "300")));

        click(after, R.id.record_tv);
        Activity records = next(after);
        assertTrue(records instanceof WithdrawalRecordActivity);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The record list shows amounts with two decimals, "-120.50", while the wallet screens
        // show "-120.5".
        assertTrue(waitFor(() -> shows(records, "-120.50")));
        list.getChildAt(0).performClick();
        Activity detail = next(records);
        assertTrue(detail instanceof WithdrawalRecordDetailsActivity);
        assertTrue(waitFor(() -> shows(detail, "-120.50", "账户名：周会计", "银行卡号：6222020200112233445", "开户行：北京朝阳支行")));
    }

    @Test
    public void withdrawalChecksShowTheirMessages() {
        AppDriver.logIn("13914000017");
        // Launched directly with a "money" extra of "0" and no saved account, so submitting first
        // asks for account details.
        Activity cash = launch(CashRewardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashRewardActivity.class).putExtra("money", "0"));
        click(cash, R.id.commit);
        assertEquals("请先设置提现账户信息", ShadowToast.getTextOfLatestToast());

        UserWithdrawalAccountRequest account = new UserWithdrawalAccountRequest();
        account.setFullName("新用户");
        account.setBankCardNumber("6222020200112233446");
        account.setBankName("工商银行");
        account.setOpenBankName("北京海淀支行");
        account.setPhone("13914000017");
        // The account is saved through the presenter instead of the screen, and then a fresh
        // wallet is opened so that the form reads it.
        await(new TestMvpPresenter().putUserWithdrawalAccount(account));
        Activity wallet = launch(MoneyPackageActivity.class);
        assertTrue(waitFor(() -> "0".equals(text(wallet, R.id.my_money))));
        click(wallet, R.id.goto_money);
        Activity form = next(wallet);
        assertTrue(waitFor(() -> "新用户".equals(text(form, R.id.et_name))));
        // Each pair is an input and its expected toast: empty, zero, and 5, which exceeds the
        // balance of 0. After all three the form must still be open.
        String[][] checks = {{"", "请输入提现金额"}, {"0", "提现金额需大于0"}, {"5", "提现金额超出可提现额度"}};
        for (String[] check : checks) {
            type(form, R.id.et_money, check[0]);
            click(form, R.id.commit);
            assertEquals(check[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(form.isFinishing());
    }

    @Test
    public void olderCashRecordListOpensItsDetail() {
        Activity records = launch(CashRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        // The list holds five entries right after launch, without any wait.
        assertEquals(5, list.getAdapter().getItemCount());
        AppDriver.advance(java.time.Duration.ofMillis(20));
        list.getChildAt(0).performClick();
        assertTrue(next(records) instanceof CashInfoActivity);
    }
}
