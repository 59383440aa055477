/*
 * Shows a payment-success screen whose only action is the commit button. Tapping it posts a string
 * event through RxBus, addressed with "MainActivity", and then closes this activity.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import butterknife.BindView;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PaypalSucActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.commit)
    FontButtomView commit;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_paypal_tolook;
    }

    @Override
    protected void initialize() {
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {

                // The event goes out before finish(), and its two strings must match what the
                // subscriber registers for, or nothing reacts to it.
                RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");

                finish();
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("支付成功");
    }
}
