/*
 * Collects a phone number, real name, ID card number and SMS code for identity verification and
 * submits them through the presenter. Tapping the agreement image toggles isFlag. Both the code
 * request and the final submission are refused with a toast until the flag is set. Tapping the
 * agreement text opens a page fetched from the server. After a successful submission the activity
 * notifies MainActivity over RxBus, marks the cached user info as authenticated and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.CheckUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AuthenticationRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

public class RealNameActivity extends ToolbarActivity<TestMvpPresenter> {
    /**
     * The fields use R2 ids because annotation values must be constants; the click handler below
     * compares against R ids at run time.
     */
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_idcard)
    EditText et_idcard;
    @BindView(R2.id.et_realname)
    EditText et_realname;
    @BindView(R2.id.et_code)
    EditText et_code;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;

    /**
     * Whether the user has ticked the agreement. It starts false and flips on each tap of
     * argee_iv.
     */
    private boolean isFlag = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name2;
    }

    @Override
    protected void initialize() {
    }


    @OnClick({R2.id.gout_tv,R2.id.argee_iv,R2.id.argeeTv, R2.id.get_code})
    public void OnClick(View view) {
        // One handler serves all four views named in the annotation and picks the branch by view
        // id; any other id does nothing.
        if (view.getId() == R.id.gout_tv) {
            if (isFlag) {
                toCommit();
            }else {
                ToastUtil.s("请同意协议");
            }
        }else if (view.getId() == R.id.argeeTv) {
            toService();
        }else if (view.getId() == R.id.get_code) {
            if (isFlag) {
                toGetCode();
            }else {
                ToastUtil.s("请同意协议");
            }
        }else if (view.getId() == R.id.argee_iv) {
            // The background image is swapped together with the flag, so the tick shown always
            // matches isFlag.
            if (!isFlag) {
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag = true;
            }else {
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag = false;
            }
        }
    }

    private void toService() {
        // The argument 5 is passed straight to the presenter's page request. The returned title
        // and contents go as extras to ServiceArgeeActivity. Only onSuccess is overridden here, so
        // nothing opens unless the request succeeds.
        getPresenter().getUserPage(5).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean bean) {
                Intent intent = new Intent(RealNameActivity.this,ServiceArgeeActivity.class);
                intent.putExtra("title",bean.getTitle());
                intent.putExtra("contents",bean.getContents());
                startActivity(intent);
            }
        });
    }

    private void toCommit() {
        // Checks run in field order and stop at the first failure, so each tap shows at most one
        // message. For example, an empty phone with a filled-in name reports only the phone.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
            return;
        }
        // When CheckUtil reports the number as illegal, the submission stops; the text passed is
        // the message supplied for that case.
        if (CheckUtil.isIllegalPhone(et_phone.getText().toString(), "请输入正确的手机号码")) {
            return;
        }
        if (TextUtils.isEmpty(et_realname.getText().toString())) {
            ToastUtil.s("真实姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_idcard.getText().toString())) {
            ToastUtil.s("身份证不能为空");
            return;
        }
        if (CheckUtil.isIllegalIDCard(et_idcard.getText().toString(), "请输入正确的身份证")) {
            return;
        }
        if (TextUtils.isEmpty(et_code.getText().toString())) {
            ToastUtil.s("手机验证码不能为空");
            return;
        }

        AuthenticationRequest request = new AuthenticationRequest();
        request.setPhone(et_phone.getText().toString());
        request.setRealName(et_realname.getText().toString());
        request.setIdCardCode(et_idcard.getText().toString());
        request.setCode(et_code.getText().toString());
        getPresenter().authentication(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("验证成功");
                // Posted before finish, so MainActivity receives the event while this screen
                // closes.
                RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                // The cached user object is updated and written back under the same key, so later
                // reads see the authenticated flag. If nothing is cached, only finish runs.
                UserInfoBean bean = (UserInfoBean) SPUtil.getSerializableObject("userInfo");
                if (bean != null) {
                    bean.setAuthenticate(true);
                    SPUtil.putSerializableObject("userInfo", bean);
                }
                finish();

            }
        });
    }

    private void toGetCode() {
        // Uses the same phone checks as the submission, so a code is requested only for a number
        // that would also pass there.
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
            return;
        }
        if (CheckUtil.isIllegalPhone(et_phone.getText().toString(), "请输入正确的手机号码")) {
            return;
        }

        getPresenter().getPhoneCode(et_phone.getText().toString()).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("发送成功");
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("实名认证");
    }
}
