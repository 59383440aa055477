/*
 * Shows one withdrawal record, fetched by the "id" extra passed from the record list. initialize
 * reads the id and requests the record through the presenter. On success it writes each bean field
 * into its text view. Most get a fixed label in front, and the amount gets a minus sign. The id is
 * read once and is not refreshed later.
 */
package com.telvebex.module.ui.activity.me;

import android.widget.TextView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.UserbalWaterBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class WithdrawalRecordDetailsActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.tvID)
    TextView tvID;
    @BindView(R2.id.tvWithdrawalAmount)
    TextView tvWithdrawalAmount;
    @BindView(R2.id.tvUpdated)
    TextView tvUpdated;

    @BindView(R2.id.tvFullName)
    TextView tvFullName;
    @BindView(R2.id.tvBankName)
    TextView tvBankName;
    @BindView(R2.id.tvBankCardNumber)
    TextView tvBankCardNumber;
    @BindView(R2.id.tvOpenBankName)
    TextView tvOpenBankName;
    @BindView(R2.id.tvPhone)
    TextView tvPhone;

    /**
     * Read from the "id" extra; null when absent, and passed unchanged to the request.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record_details;
    }

    @Override
    protected void initialize() {
        id = getIntent().getStringExtra("id");
        getPresenter().getUserbalfidwateR(id).subscribe(new RxCallback<UserbalWaterBean>() {
            @Override
            public void onSuccess(UserbalWaterBean bean) {
                tvID.setText(bean.getId());
                // The sign is added as text, so an amount of 100 shows as -100.
                tvWithdrawalAmount.setText("-" +bean.getWithdrawalAmount());
                // Each line below joins a fixed label with the bean value by string concatenation.
                tvUpdated.setText("提现时间：" + bean.getUpdated());
                tvFullName.setText("账户名：" + bean.getFullName());
                tvBankName.setText("银行名称：" +bean.getBankName());
                tvBankCardNumber.setText("银行卡号：" + bean.getBankCardNumber());
                tvOpenBankName.setText("开户行：" +bean.getOpenBankName());
                tvPhone.setText("联系方式：" + bean.getPhone());
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现详情");
    }



}
