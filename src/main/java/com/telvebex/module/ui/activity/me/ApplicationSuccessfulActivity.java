/*
 * Confirms a submitted application. On the button tap it posts a refresh event under the
 * "MainActivity" RxBus tag and then closes itself.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class ApplicationSuccessfulActivity extends ToolbarActivity {



    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_successful;}

    @Override
    protected void initialize() {

    }

    @OnClick({R2.id.gout_tv})
    public void OnClick(View v){

        if(v.getId()==R.id.gout_tv){
            // The tag and the event string must match what the subscriber registers for, or
            // nothing receives the event.
            RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
            finish();

        }

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请成功");
    }
}
