/*
 * Confirmation screen with a single button. Tapping received_tv broadcasts the refresh action,
 * which makes StrarMoreActivity reload, and then closes the screen. No presenter type is given and
 * initialize is empty, so the screen loads no data.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class SuccessfullyRewardActivity extends ToolbarActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successfully_reward;
    }

    @OnClick({R2.id.received_tv})
    public void OnClick(View v) {
        if (v.getId() == R.id.received_tv) {
            Intent intent = new Intent();
            // The broadcast goes out before finish, so the listening list updates as this screen
            // closes.
            intent.setAction("com.segohotels.app.RefreshOrder");
            sendBroadcast(intent);
            finish();
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("酬金代管申请成功");
    }

    @Override
    protected void initialize() {

    }

}
