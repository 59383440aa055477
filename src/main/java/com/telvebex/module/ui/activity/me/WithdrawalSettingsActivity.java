/*
 * Edits the account that withdrawals are paid to. initialize first attaches the save handler, then
 * fetches the stored account. If one exists, its fields are copied into the five inputs. Saving
 * needs all five inputs to be non-empty. It sends their values and closes the screen on success.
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
import com.telvebex.module.ui.request.UserWithdrawalAccountRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class WithdrawalSettingsActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_idcard)
    EditText et_idcard;
    @BindView(R2.id.et_bank)
    EditText et_bank;
    @BindView(R2.id.et_openbank)
    EditText et_openbank;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.commit)
    FontButtomView commit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_settings;
    }

    @Override
    protected void initialize() {
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Any single empty input blocks the save; only zero-length text counts as empty,
                // so spaces pass.
                if (TextUtils.isEmpty(et_name.getText().toString()) ||
                        TextUtils.isEmpty(et_bank.getText().toString()) ||
                        TextUtils.isEmpty(et_idcard.getText().toString()) ||
                        TextUtils.isEmpty(et_openbank.getText().toString()) ||
                        TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtil.s("填写的资料不能为空");
                    return;
                }
                UserWithdrawalAccountRequest request = new UserWithdrawalAccountRequest();
                request.setFullName(et_name.getText().toString());
                // et_idcard's text goes into the bank card number, the same field the load below
                // puts into et_idcard, so values match both ways.
                request.setBankCardNumber(et_idcard.getText().toString());
                request.setBankName(et_bank.getText().toString());
                request.setOpenBankName(et_openbank.getText().toString());
                request.setPhone(et_phone.getText().toString());
                getPresenter().putUserWithdrawalAccount(request).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("保存成功");
                        finish();
                    }
                });
            }
        });
        // A null bean means no stored account, and the inputs are left as they are.
        getPresenter().getUserWithdrawal().subscribe(new RxCallback<UserWithdrawalBean>() {
            @Override
            public void onSuccess(UserWithdrawalBean bean) {
                if (bean==null) {
                    return;
                }
                et_name.setText(bean.getFullName());
                et_idcard.setText(bean.getBankCardNumber());
                et_bank.setText(bean.getBankName());
                et_phone.setText(bean.getPhone());
                et_openbank.setText(bean.getOpenBankName());
            }
        });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现设置");
    }

    /**
     * Only forwards to the superclass, so behaviour is the same as without the override.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

}
