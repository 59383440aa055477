/*
 * Shows which phone number a verification code was sent to, taking the number from the "phone"
 * intent extra. The getcode_btn click is routed to OnClick.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PhoneCodeActvity extends ToolbarActivity {
    @BindView(R2.id.et_input)
    EditText et_input;
    @BindView(R2.id.tips_show)
    TextView tips_show;
    private String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    protected void initialize() {
        Intent intent = getIntent();
        if (intent != null) {
            // phone keeps its empty default only when there is no intent at all; an intent that
            // lacks the extra sets it to null.
            phone = intent.getStringExtra("phone");
            Log.e("xxxx", phone + " ");
        }
        Log.e("xxxx", phone + " ");
        // The tip is built once here; phone is never updated after initialize.
        tips_show.setText("验证码已发送至+86" + phone);
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("验证手机号码");
    }

    @OnClick(R2.id.getcode_btn)
    public void OnClick(View v) {
        if (v.getId() == R.id.getcode_btn) {
        }
    }
}
