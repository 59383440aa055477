/*
 * Confirms account cancellation with a phone number and an SMS code. Tapping get_code checks the
 * phone field, requests a code for that number and starts the TimerTextView countdown. The commit
 * button checks both fields and sends them in a putCancelRequest. On success the stored access
 * token and both user objects are cleared, and MainActivity is started before this screen
 * finishes.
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
import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putCancelRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class MeLogoutActivity extends ToolbarActivity<TestMvpPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_me;
    }

    @Override
    protected void initialize() {
        // commit has its own listener interface rather than the OnClick binding, so it is wired
        // here in initialize.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                toCancel();
            }
        });

    }

    @BindView(R2.id.et_code)
    EditText et_code;
    @BindView(R2.id.et_input)
    EditText et_input;
    @BindView(R2.id.commit)
    FontButtomView commit;
    @BindView(R2.id.get_code)
    TimerTextView get_code;

    @OnClick({R2.id.get_code})
    public void OnClick(View view) {
        if (view.getId() == R.id.get_code) {
            toGetCode();
        }
    }

    private void toCancel() {
        // An empty phone is reported first, then a code whose length is not 6, such as "12345";
        // the request is built only when both checks pass.
        if (TextUtils.isEmpty(et_input.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
        } else if (et_code.getText().toString().length() != 6) {
            ToastUtil.s("请输入正确的验证码");
        } else {
            putCancelRequest request = new putCancelRequest();
            request.setCode(et_code.getText().toString());
            request.setPhone(et_input.getText().toString());

            getPresenter().putCancel(request).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // Clearing the token and both stored user objects signs the user out locally
                    // before MainActivity is opened.
                    SPUtil.put("accessToken", "");
                    SPUtil.putSerializableObject("user", null);
                    SPUtil.putSerializableObject("userInfo", null);
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                    // finish removes this screen, so pressing back from MainActivity does not
                    // return to it.
                    finish();
                }
            });

        }
    }

    private void toGetCode() {
        if (TextUtils.isEmpty(et_input.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
        } else if (et_input.getText().toString().toString().length() != 11) {
            ToastUtil.s("请输入正确的手机号码");
        } else {
            getPresenter().getPhoneCode(et_input.getText().toString()).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ToastUtil.s("发送成功");
                }
            });
            // The countdown starts as soon as the request is sent, without waiting for onSuccess.
            get_code.start();
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("确认注销验证");
    }
}
