/*
 * Runs the phone login flow. The user accepts the terms through the agreement image, enters a
 * phone number and requests a code, then types the code into the split input. Finishing that input
 * fires the login request, and a successful login replaces this screen with MainActivity. WeChat
 * login and code requests both depend on the isFlag agreement state. Guest login and the agreement
 * links do not.
 */
package com.telvebex.module.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.PrivateArgeeActivity;
import com.telvebex.module.ui.activity.me.PubRuleActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.bean.loginBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.loginRequest;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;

public class LoginOtherActvity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.argee_tv)
    TextView argee_tv;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    @BindView(R2.id.tips_show)
    TextView tips_show;
    @BindView(R2.id.tips_title)
    TextView tips_title;
    @BindView(R2.id.phone_layout)
    LinearLayout phone_layout;
    @BindView(R2.id.code_layout)
    LinearLayout code_layout;
    @BindView(R2.id.et_input)
    EditText et_input;
    @BindView(R2.id.input_code)
    SplitEditTextView input_code;
    @BindView(R2.id.getcode_btn)
    TimerTextView getcode_btn;
    /**
     * Agreement flag shared by the chat and code branches. It stays false until argee_iv has been
     * tapped an odd number of times.
     */
    private boolean isFlag=false;
    @Override
    protected int getLayoutId() {
        isStatusBar=false;
        return R.layout.activity_other_login;
    }

    @Override
    protected void initialize() {
            // When the split input reports that input is finished, the request pairs that code
            // with the phone text read at that moment. phone_layout is hidden by then, but
            // et_input keeps its text.
            input_code.setOnInputListener(new OnInputListener() {
                @Override
                public void onInputFinished(String s) {
                    loginRequest request=new loginRequest();
                    request.setPhone(et_input.getText().toString());
                    request.setCode(s);
                    getPresenter().login(request).safeSubscribe(new RxCallback<loginBean>() {
                        @Override
                        public void onSuccess(loginBean baseBean) {
                            // Token and user are saved before MainActivity starts. This screen is
                            // finished here, as on the guest path.
                            SPUtil.put("accessToken",baseBean.getAccessToken().getAccessToken());
                            SPUtil.putSerializableObject("user",baseBean.getUser());
                            Intent intent=new Intent(LoginOtherActvity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            });

    }

    @OnClick({R2.id.chat_login,R2.id.argee_iv,R2.id.getcode_btn,R2.id.service_tv,R2.id.private_tv,R2.id.rule_tv,R2.id.guest_login})
    public void OnClick(View view){
        if (view.getId() == R.id.chat_login) {
            if(isFlag){
                WeChatLoginUtils.getInstance().sendWeChatAuthRequest();
            }else{
                // Both gated branches show the same agree-to-terms toast when isFlag is false.
                ToastUtil.s("请同意协议");
            }
        }else if(view.getId()==R.id.argee_iv){
            if(!isFlag){
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag=true;
            }else{
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag=false;
            }
        }else if(view.getId()==R.id.getcode_btn) {
            if(isFlag){
                toGetCode();
            }else{
                ToastUtil.s("请同意协议");
            }
        }else if(view.getId()==R.id.service_tv) {
            toService();
        }else if(view.getId()==R.id.private_tv) {
            toPri();
        }else if(view.getId()==R.id.rule_tv){
            toRule();
        }
        // This is a separate if, outside the else-if chain. Because each view has one id, it
        // matches only the guest button. Guest login skips the agreement check and stores no
        // token.
        if(view.getId()==R.id.guest_login) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    private void toRule() {
        startActivity(new Intent(this, PubRuleActivity.class));
    }

    private void toPri() {
        startActivity(new Intent(this,PrivateArgeeActivity.class));
    }

    private void toService() {
        startActivity(new Intent(this, ServiceArgeeActivity.class));
    }

    private void toGetCode(){
        // The checks run in order. Empty input gets the empty-number toast, and any length other
        // than 11 characters gets the invalid-number toast. For example, a 10-digit entry fails
        // the second check and no request is sent.
        if (TextUtils.isEmpty(et_input.getText().toString())) {
            ToastUtil.s("手机号码不能为空");
            return;
        }
        if(et_input.getText().toString().toString().length()!=11){
            ToastUtil.s("请输入正确的手机号码");
            return;
        }
        getPresenter().getPhoneCode(et_input.getText().toString()).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("发送成功");
                tips_show.setText("验证码已发送至+86"+et_input.getText().toString());
            }
        });
        // The switch to the code layout and the start of the countdown run right after
        // subscribing, not inside onSuccess. Only the sent-to text in tips_show waits for the
        // server's reply.
        tips_title.setText("输入验证码");
        phone_layout.setVisibility(View.GONE);
        code_layout.setVisibility(View.VISIBLE);
        tips_show.setTextColor(getResources().getColor(R.color.text_2D2D2D));
        getcode_btn.start();
     }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
