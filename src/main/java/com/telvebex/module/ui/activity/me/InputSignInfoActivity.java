/*
 * Shows a form whose editable fields are injected through ButterKnife annotations, and moves on to
 * ArgeeInfoActivity when the commit view is tapped. The layout id and the toolbar title come from
 * the two overrides, and the other three click targets are routed to OnClick as well.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class InputSignInfoActivity extends ToolbarActivity {

    @BindView(R2.id.notes_ev)
    EditText notes_ev;
    @BindView(R2.id.add_img)
    ImageView add_img;
    @BindView(R2.id.standard_ev)
    EditText standard_ev;
    @BindView(R2.id.service_ev)
    EditText service_ev;
    @BindView(R2.id.stime_show)
    TextView stime_show;
    @BindView(R2.id.etime_show)
    TextView etime_show;
    @BindView(R2.id.input_money)
    EditText input_money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_sign_info;
    }

    @Override
    protected void initialize() {

    }

    /**
     * The annotation uses R2 ids, which are compile-time constants that annotations need, while
     * the body compares against R.id at run time; an if-else chain is used because R.id values in
     * a library module cannot be switch case labels.
     */
    @OnClick({R2.id.startTime_layout, R2.id.etime_layout, R2.id.stop_sign, R2.id.commit_tv})
    public void OnClick(View view) {
        if (view.getId() == R.id.startTime_layout) {

        } else if (view.getId() == R.id.etime_layout) {

        } else if (view.getId() == R.id.stop_sign) {

        } else if (view.getId() == R.id.commit_tv) {
            toSignInfo();
        }
    }

    /**
     * Starts the next screen without passing any extras and without finishing this activity, so
     * back returns to the form.
     */
    private void toSignInfo() {
        startActivity(new Intent(this, ArgeeInfoActivity.class));
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("填写信息");
    }
}
