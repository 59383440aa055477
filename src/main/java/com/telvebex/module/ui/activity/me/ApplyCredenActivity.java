/*
 * Shows guarantee amount, name, bank and contact details fetched from the presenter, and posts a
 * refund request carrying the user's note when the custom button is pressed. initialize starts the
 * fetch and installs the button listener at the same time, so the button works before the details
 * arrive. The request carries only the remark, and a successful call shows a toast and closes the
 * screen.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.GuaBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.refundRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class ApplyCredenActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.commit_tv)
    FontButtomView commit;
    @BindView(R2.id.creden_tv)
    TextView creden_tv;
    @BindView(R2.id.uer_name)
    TextView uerName;
    @BindView(R2.id.band_name)
    TextView bandName;
    @BindView(R2.id.band_card)
    TextView bandCard;
    @BindView(R2.id.band_open)
    TextView bandOpen;
    @BindView(R2.id.contact_tv)
    TextView contactTv;
    @BindView(R2.id.notes_ev)
    EditText notes_ev;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_creden;
    }

    @Override
    protected void initialize() {
        getPresenter().GetGua()
                .subscribe(new RxCallback<GuaBean>() {
                    @Override
                    public void onSuccess(GuaBean guaBean) {
                        // Appending "" turns the amount into a String, so setText takes the text
                        // overload and never the one that treats an int as a resource id.
                        creden_tv.setText(guaBean.getGuaranteeAmount()+"");
                        uerName.setText(guaBean.getFullName());
                        bandName.setText(guaBean.getBankName());
                        bandCard.setText(guaBean.getBankCardNumber());
                        bandOpen.setText(guaBean.getOpenBankName());
                        contactTv.setText(guaBean.getPhone());

                    }
                });
        // The custom view exposes its own listener interface, so the binding class does not wire
        // this button.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {

                refund();

            }
        });
    }

    private void refund() {

        refundRequest request = new refundRequest();
        // The note is sent as typed, and an empty note is sent as an empty string with no check
        // before posting.
        request.setRemark(notes_ev.getText().toString());

        // Each press posts a new request, and only onSuccess is handled here.
        getPresenter().postGuaRefund(request)
                .subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String id) {
                        ToastUtil.s("提交成功");
                        finish();
                    }
                });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请撤销担保金");
    }
}
