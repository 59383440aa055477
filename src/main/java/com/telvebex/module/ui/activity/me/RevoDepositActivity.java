/*
 * Collects a name, bank card number, bank name, phone number and an optional note, and submits
 * them as a refund request when the custom commit button is pressed. The required fields are
 * checked one by one, stopping at the first empty one. On success it shows a toast and closes the
 * activity.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.refundRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class RevoDepositActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.notes_ev)
    EditText notes_ev;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_card)
    EditText et_card;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_yinhang)
    EditText et_yinhang;
    @BindView(R2.id.commit_tv)
    FontButtomView commit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revo_deposit;
    }

    @Override
    protected void initialize() {
        // The listener is attached in initialize because FontButtomView exposes its own click
        // callback and is not bound with OnClick.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                refund();
            }
        });

    }

    private void refund() {
        // Only emptiness is checked, in the order name, card, bank, phone. An empty note is
        // allowed and is sent as it is.
        if (et_name.getText().toString().isEmpty()) {
            ToastUtil.s("请输入名称");
            return;
        }
        if (et_card.getText().toString().isEmpty()) {
            ToastUtil.s("请输入银行卡号");
            return;
        }
        if (et_yinhang.getText().toString().isEmpty()) {
            ToastUtil.s("请输入开户行");
            return;
        }
        if (et_phone.getText().toString().isEmpty()) {
            ToastUtil.s("请输入手机号码");
            return;
        }

        refundRequest request = new refundRequest();
        request.setFullName(et_name.getText().toString());
        request.setBankCardNumber(et_card.getText().toString());
        request.setBankName(et_yinhang.getText().toString());
        request.setPhone(et_phone.getText().toString());
        request.setRemark(notes_ev.getText().toString());

        // Only onSuccess is overridden here, so the screen stays open with its input unless the
        // request succeeds.
        getPresenter().postGuaRefund(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("提交成功");
                finish();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("撤销担保金");
    }
}
