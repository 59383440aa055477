/*
 * Shows a code-login screen with an agreement toggle and links to three agreement pages. OnClick
 * dispatches on the tapped view's id. The agreement image flips isFlag and swaps its icon, and
 * each text link starts its own activity.
 */
package com.telvebex.module.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.PrivateArgeeActivity;
import com.telvebex.module.ui.activity.me.PubRuleActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.mirkowu.basetoolbar.BaseToolbar;

public class LoginCodeActivity extends ToolbarActivity {

    @BindView(R2.id.argee_tv)
    TextView argee_tv;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    /**
     * Records whether the user has accepted the terms. It starts false, and only taps on the
     * agreement image change it.
     */
    private boolean isFlag=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initialize() {

    }

    @OnClick({R2.id.argee_iv,R2.id.getcode_btn,R2.id.service_tv,R2.id.private_tv,R2.id.rule_tv})
    public void OnClick(View view){
        // Each tap toggles the flag. False becomes true with the selected icon, and true becomes
        // false with the normal icon, so two taps return to the starting state.
        if(view.getId()==R.id.argee_iv){
            if(!isFlag){
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag=true;
            }else{
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag=false;
            }
        }else if(view.getId()==R.id.getcode_btn) {
        }else if(view.getId()==R.id.service_tv) {
            toService();
        }else if(view.getId()==R.id.private_tv) {
            toPri();
        }else if(view.getId()==R.id.rule_tv){
            toRule();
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

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("登录");
    }
}
