/*
 * Agreement-content screen that binds five text views and sends stop_sign and commit_tv taps to
 * one handler. initialize loads no data, so the text views show whatever the layout gives them.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class ArgeeInfoActivity extends ToolbarActivity {

    @BindView(R2.id.notes_ev)
    TextView notes_ev;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.time_tv)
    TextView time_tv;
    @BindView(R2.id.service_tv)
    TextView service_tv;
    @BindView(R2.id.standard_tv)
    TextView standard_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_argee_info;
    }


    /**
     * Both ids reach this one method and are told apart by getId, so any new action belongs in the
     * matching branch.
     */
    @OnClick({R2.id.stop_sign, R2.id.commit_tv})
    public void OnClick(View v) {
        if (v.getId() == R.id.stop_sign) {
        } else if (v.getId() == R.id.commit_tv) {


        }
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("协议内容");
    }
}
