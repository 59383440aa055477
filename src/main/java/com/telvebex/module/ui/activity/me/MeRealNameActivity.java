/*
 * Screen where the user submits a real-name check: phone number, real name, ID number and an SMS
 * code. The get_code button checks the phone field and asks the presenter to send a code. The
 * ok_tv button checks all four fields, then sends an AuthenticationRequest. On success it returns
 * result code 3, marks the cached user profile as authenticated and closes the screen.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AuthenticationRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class MeRealNameActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.et_idcard)
    EditText et_idcard;
    @BindView(R2.id.et_realname)
    EditText et_realname;
    @BindView(R2.id.et_code)
    EditText et_code;
    @BindView(R2.id.ok_tv)
    FontButtomView ok_tv;
    @BindView(R2.id.et_input)
    EditText et_input;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initialize() {
        // ok_tv is a FontButtomView with its own listener interface, so it is wired here rather
        // than through the @OnClick list.
        ok_tv.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {


            @Override
            public void onClick(View v) {
                toCommit();
            }


        });

    }


    /**
     * Only get_code is bound to this handler. Any other id falls through without doing anything.
     */
    @OnClick({R2.id.get_code})
    public void OnClick(View v) {
        int i = v.getId();
        if (i == R.id.get_code) {
            toGetCode();
        }
    }

    private void toGetCode() {
        // The empty check runs first, so a blank field shows the empty-number message rather than
        // the wrong-length one.
        if(TextUtils.isEmpty(et_input.getText().toString())){
            ToastUtil.s("手机号码不能为空");
            return;
        }
        // The length is counted in characters and must be exactly 11. A 10- or 12-character entry
        // is rejected before any network call.
        if (et_input.getText().toString().toString().length() != 11) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }


        // Only success is handled here, with a confirmation toast. Nothing on this screen reacts
        // to a failed send.
        getPresenter().getPhoneCode(et_input.getText().toString()).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String code) {
                ToastUtil.s("发送成功");
            }

        });
    }

    private void toCommit() {
        if(TextUtils.isEmpty(et_input.getText().toString())){
            ToastUtil.s("手机号码不能为空");
            return;
        }
        // These checks repeat those in toGetCode because the user can press ok_tv without ever
        // requesting a code.
        if (et_input.getText().toString().toString().length() != 11) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(et_realname.getText().toString())){
            ToastUtil.s("真实姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(et_idcard.getText().toString())){
            ToastUtil.s("身份证不能为空");
            return;
        }
        // The code is only checked for being non-empty. Its correctness is left to the
        // authentication call.
        if(TextUtils.isEmpty(et_code.getText().toString())){
            ToastUtil.s("手机验证码不能为空");
            return;
        }
        AuthenticationRequest authenticationRequest = new AuthenticationRequest();
        authenticationRequest.setPhone(et_input.getText().toString());
        authenticationRequest.setRealName(et_realname.getText().toString());
        authenticationRequest.setIdCardCode(et_idcard.getText().toString());
        authenticationRequest.setCode(et_code.getText().toString());
        getPresenter().authentication(authenticationRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String code) {
                ToastUtil.s("验证成功");
                Intent data = new Intent();
                // The caller receives result code 3 in onActivityResult. The intent carries no
                // extras.
                setResult(3, data);
                // The profile cached under "userInfo" is updated only if it exists. With no cached
                // profile, nothing is written and the screen still finishes.
                UserInfoBean userInfoBean = (UserInfoBean) SPUtil.getSerializableObject("userInfo");
                if(userInfoBean != null){
                    userInfoBean.setAuthenticate(true);
                    SPUtil.putSerializableObject("userInfo",userInfoBean);
                }
                finish();
            }

        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("实名认证");
    }
}
