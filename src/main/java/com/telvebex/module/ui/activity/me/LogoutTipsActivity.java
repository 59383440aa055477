/*
 * Shows account-cancellation tips and moves on to MeLogoutActivity when the commit button is
 * pressed. LogoutTipsActivity_ViewBinding assigns the three view fields. initialize only attaches
 * the button listener.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class LogoutTipsActivity extends ToolbarActivity {
    @BindView(R2.id.get_title)
    TextView get_title;
    @BindView(R2.id.get_tips)
    TextView get_tips;
    @BindView(R2.id.commit)
    FontButtomView commit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout_tips;
    }

    @Override
    protected void initialize() {
        // FontButtomView has its own listener interface, so the click is wired here rather than
        // through a binding click method.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                toLogout();
            }
        });
    }

    private void toLogout() {
        // This screen is not finished, so pressing back in MeLogoutActivity returns to these tips.
        Intent intent=new Intent(this, MeLogoutActivity.class);
        startActivity(intent);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("注销账号");
    }
}
