/*
 * Collects an agency application (name, phone, sex, notes and an area picked on another screen),
 * checks it and posts it through the presenter, then opens the success screen when the call
 * succeeds. The radio group listener fills sex and the area picker's result fills address. commit
 * reads both of these along with the text fields, so a submit can only pass once both have been
 * set. Tapping the phone row opens the dialer with the number shown on screen.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.CheckUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoAgentRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

public class AgencyFranchiseActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.addrTv)
    TextView addrTv;

    @BindView(R2.id.etname)
    EditText etname;
    @BindView(R2.id.widget_radio_group)
    RadioGroup widget_radio_group;
    @BindView(R2.id.widget_radio_button1)
    RadioButton widget_radio_button1;
    @BindView(R2.id.widget_radio_button2)
    RadioButton widget_radio_button2;

    @BindView(R2.id.etPhone)
    EditText etPhone;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.etContnet)
    EditText etContnet;

    /**
     * Set only from the picker result in onActivityResult and null until then, which commit treats
     * as no area chosen.
     */
    String address;
    /**
     * Set by the radio group listener and null until a button is checked, which commit treats as
     * no sex chosen.
     */
    String sex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agency_franchise;
    }

    @Override
    protected void initialize() {
        widget_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the value sent as the contact sex; any other id
                // leaves sex unchanged.
                if (checkedId == R.id.widget_radio_button1) {
                    sex = "男";
                    Log.e("xxxx", sex + "");
                } else if (checkedId == R.id.widget_radio_button2) {
                    sex = "女";
                    Log.e("xxxx", sex + "");
                }
            }
        });
    }


    @OnClick({R2.id.addrTv, R2.id.takePhone,R2.id.gout_tv})
    public void OnClick(View v) {

        if (v.getId() == R.id.addrTv) {
            // Request code 3 must match the check in onActivityResult, or the picked area is never
            // read.
            startActivityForResult(new Intent(getActivity(), AllAddrsActivity.class), 3);

        } else if (v.getId() == R.id.takePhone) {
            String tel = "tel:" + phone_tv.getText().toString();
            // Every dash is removed, so a shown "400-123-4567" becomes tel:4001234567; ACTION_DIAL
            // only fills in the dialer and does not place the call.
            Intent intent4 = new Intent(Intent.ACTION_DIAL, Uri.parse(tel.replaceAll("-", "")));
            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent4);
        }else if (v.getId() == R.id.gout_tv) {

            commit();

        }

    }

    /**
     * Checks run in this order: phone, name, area, sex, notes. The first failure returns at once,
     * so one tap reports at most one problem.
     */
    private void commit() {
        String phone = etPhone.getText().toString().toString();

        // A true result means the number was rejected, and the submit stops there.
        if (CheckUtil.isIllegalPhone(phone, "请输入正确的手机号码1")) {
            return;
        }
        if (TextUtils.isEmpty(etname.getText().toString())) {
            ToastUtil.s("请输入名字");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.s("请选择代理区域");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.s("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(etContnet.getText().toString())) {
            ToastUtil.s("请填写备注");
            return;
        }

        postTwoAgentRequest request = new postTwoAgentRequest();
        request.setAgentRegion(address);
        request.setContactPhone(etPhone.getText().toString());
        request.setContactsName(etname.getText().toString());
        request.setContactSex(sex);
        request.setRemark(etContnet.getText().toString());

        // On success it opens the confirmation screen and finishes, so Back does not return to the
        // filled form; only onSuccess is handled here.
        getPresenter().postTwoAgent(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String result) {
                startActivity(new Intent(AgencyFranchiseActivity.this, ApplicationSuccessfulActivity.class));
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Reads the area name from the "addrs" extra. If data is null, the exception is thrown
        // inside the try and only printed, and address and the label keep their old values.
        if (requestCode == 3) {
            if (requestCode == 3) {
                try {
                    address = data.getStringExtra("addrs");
                    Log.e("xxxxxxx", address);
                    addrTv.setText(address);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("代理加盟");
    }
}
