/*
 * Screen shown after a failed payment, with a fixed Chinese title meaning "payment failed". Its
 * one button sends an order-refresh broadcast and closes the screen, exactly as the success screen
 * does.
 */
package com.telvebex.module.ui.activity.pays;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PayForErrActivity extends ToolbarActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payforerr;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("支付失败");
    }

    /**
     * The annotation uses the R2 id, a compile-time constant, while the runtime check below
     * compares against R.id; both name the same view.
     */
    @OnClick(R2.id.received_tv)
    public void OnClick(View view){
        if(view.getId() == R.id.received_tv){
            Intent intent = new Intent();
            intent.setAction("com.segohotels.app.RefreshOrder");
            sendBroadcast(intent);
            finish();
        }
    }

}
