/*
 * Screen shown after a successful payment, titled with a fixed Chinese string meaning "payment
 * succeeded". Its button acts just like the failure screen's: it broadcasts the same order-refresh
 * action and then finishes.
 */
package com.telvebex.module.ui.activity.pays;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PayForSuccessfullyActivity extends ToolbarActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_payforsuccess;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("支付成功");
    }

    @OnClick(R2.id.received_tv)
    public void OnClick(View view){
        // Only clicks from received_tv act; a call with any other view does nothing.
        if(view.getId() == R.id.received_tv){
            Intent intent = new Intent();
            intent.setAction("com.segohotels.app.RefreshOrder");
            sendBroadcast(intent);
            finish();
        }
    }

}
