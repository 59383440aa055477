/*
 * Withdrawal application form. On start it reads the available amount from the "money" extra, then
 * loads the saved account from the presenter to prefill name, card number, bank, phone and opening
 * bank. The commit button checks the account and the entered amount against the available amount,
 * then posts a UserBalanceRequest carrying only the amount. submitting blocks repeat taps while
 * that request is pending. It is cleared on error, while success shows a toast and closes the
 * screen.
 */
package com.telvebex.module.ui.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.UserWithdrawalBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.UserBalanceRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 提现申请
 */
public class CashRewardActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.et_money)
    EditText et_money;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_bank)
    EditText et_bank;
    @BindView(R2.id.et_idcard)
    EditText et_idcard;
    @BindView(R2.id.et_openbank)
    EditText et_openbank;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.commit)
    FontButtomView commit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_reward;
    }

    /**
     * Stays null until the account request succeeds, and also stays null if that request returns
     * null. Commit refuses to submit while it is null.
     */
    private UserWithdrawalBean withdrawalBean;//账户信息
    /**
     * Overwritten in initialize by the "money" extra. It is later parsed as a double and compared
     * with the entered amount.
     */
    private String money = "0";//可提现显示金额
    private boolean submitting;//提现请求进行中

    @Override
    protected void initialize() {
        money = getIntent().getStringExtra("money");
        getPresenter().getUserWithdrawal().subscribe(new RxCallback<UserWithdrawalBean>() {
            @Override
            public void onSuccess(UserWithdrawalBean userBalanceBean) {
                // Assigned before the null check, so a null reply leaves withdrawalBean null and
                // the form unfilled.
                withdrawalBean = userBalanceBean;
                if (userBalanceBean == null) return;
                et_name.setText(userBalanceBean.getFullName());
                // The field named idcard receives the bank card number.
                et_idcard.setText(userBalanceBean.getBankCardNumber());
                et_bank.setText(userBalanceBean.getBankName());
                et_phone.setText(userBalanceBean.getPhone());
                et_openbank.setText(userBalanceBean.getOpenBankName());
            }
        });
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while a previous withdrawal request has not yet failed or finished.
                if (submitting) return;
                if(withdrawalBean==null){ToastUtil.s("请先设置提现账户信息"); return;}
                if (TextUtils.isEmpty(et_money.getText().toString())){ToastUtil.s("请输入提现金额"); return;}
                try {
                    // Text such as "." or "1a" throws while parsing and gets the same message as
                    // an empty field. A parsed amount of 0 or less is rejected.
                    if (Double.valueOf(et_money.getText().toString())<=0){ToastUtil.s("提现金额需大于0"); return;}
                } catch (NumberFormatException e) {ToastUtil.s("请输入提现金额"); return;}
                // Example: with "100.5" available, an entry of "200" is rejected, because 100.5 <
                // 200. An entry of exactly "100.5" passes.
                if (Double.valueOf(money)<Double.valueOf(et_money.getText().toString())){ToastUtil.s("提现金额超出可提现额度"); return;}
                UserBalanceRequest userBalanceRequest = new UserBalanceRequest();
                userBalanceRequest.setWithdrawalAmount(Double.valueOf(et_money.getText().toString()));
                // Set just before posting. Only onError resets it, because on success the activity
                // finishes.
                submitting = true;
                getPresenter().postUserBalance(userBalanceRequest)
                        .subscribe(new RxCallback<String>() {
                            @Override
                            public void onError(Throwable e) {
                                submitting = false;
                                // The flag is reset before the base callback handles the error, so
                                // the user can retry.
                                super.onError(e);
                            }
                            @Override
                            public void onSuccess(String string) {
                                ToastUtil.s("提现成功");
                                finish();
                            }
                        });
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现申请");
    }

}
