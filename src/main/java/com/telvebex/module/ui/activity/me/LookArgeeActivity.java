/*
 * Shows agreement content from its layout and opens OpenSignActivity when the open_sign view is
 * tapped. Clicks reach OnClick through LookArgeeActivity_ViewBinding, and initialize has nothing
 * to set up.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class LookArgeeActivity extends ToolbarActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_argee;
    }


    /**
     * The binding class routes open_sign taps here. The id check lets more ids share this method
     * without misfiring.
     */
    @OnClick({R2.id.open_sign})
    public void OnClick(View v) {
        if (v.getId() == R.id.open_sign) {
            toOpenSign();
        }
    }

    private void toOpenSign() {
        // This activity stays on the back stack under the opened screen.
        Intent intent = new Intent(this, OpenSignActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("查看协议内容");
    }
}
