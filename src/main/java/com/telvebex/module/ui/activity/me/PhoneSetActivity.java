/*
 * Lets the user set a phone number in two steps on one screen. Tapping getcode_btn runs toGetCode,
 * which checks the typed number, asks the presenter to send a code, swaps the phone input for the
 * code input and starts the button's countdown. When the split code input is complete, the number
 * and code go to putUserName. On success, the activity returns result code 2 with the number in
 * the "phone" extra and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putUserRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PhoneSetActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.et_input)
    EditText et_input;
    @BindView(R2.id.tips_title)
    TextView tips_title;
    @BindView(R2.id.phone_layout)
    LinearLayout phone_layout;
    @BindView(R2.id.code_layout)
    LinearLayout code_layout;
    @BindView(R2.id.input_code)
    SplitEditTextView input_code;
    @BindView(R2.id.getcode_btn)
    TimerTextView getcode_btn;
    @BindView(R2.id.tips_show)
    TextView tips_show;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_set;
    }

    @Override
    protected void initialize() {
        input_code.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String code) {
                // et_input is read at submit time, not when the code was requested; it is hidden
                // by then, so it still holds the number the code was sent to.
                putUserRequest request = new putUserRequest();
                request.setPhone(et_input.getText().toString());
                request.setCode(code);
                getPresenter().putUserName(request).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent();
                        intent.putExtra("phone", et_input.getText().toString() + "");
                        // Callers tell this outcome apart by result code 2 rather than RESULT_OK.
                        setResult(2, intent);
                        finish();
                    }
                });

            }
        });

    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("设置手机号码");
    }

    @OnClick(R2.id.getcode_btn)
    public void OnClick(View v) {
        if (v.getId() == R.id.getcode_btn) {
            toGetCode();
        }
    }

    private void toGetCode() {
        if (TextUtils.isEmpty(et_input.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
        if (et_input.getText().toString().toString().length() != 11) {
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        getPresenter().getPhoneCode(et_input.getText().toString()).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("发送成功");
                tips_show.setText("验证码已发送至+86" + et_input.getText().toString());
            }
        });
        // These steps run as soon as the request is subscribed, not in onSuccess, so the screen
        // switches to code entry and the countdown starts before the send result arrives.
        tips_title.setText("输入验证码");
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        tips_show.setTextColor(getResources().getColor(R.color.text_2D2D2D));
        getToolbar().setTitle("验证手机号码");
        getcode_btn.start();

    }
}
