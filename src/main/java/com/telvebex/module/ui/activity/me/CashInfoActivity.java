/*
 * Withdrawal record detail screen that declares eight bound TextViews for order, time, amount,
 * name, bank, card, opening bank and phone, and titles the toolbar. initialize sets no text, so
 * each field keeps whatever its layout gives it.
 */
package com.telvebex.module.ui.activity.me;

import android.widget.TextView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

//提现记录详情
public class CashInfoActivity extends ToolbarActivity {

    @BindView(R2.id.order_tv)
    TextView order_tv;
    @BindView(R2.id.time_tv)
    TextView time_tv;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.name_tv)
    TextView name_tv;
    @BindView(R2.id.bank_tv)
    TextView bank_tv;
    @BindView(R2.id.card_tv)
    TextView card_tv;
    @BindView(R2.id.openbank_tv)
    TextView openbank_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_info;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现详情");
    }
}
