/*
 * initialize reads the helpId extra and wires the submit button to commit. commit builds an
 * OrderAppeaLRequest from that id and the typed text and sends it through the presenter's
 * putOrderComplete. Only the success callback closes the screen. On failure, RxCallback's default
 * onError only logs, so the screen stays open with the text kept.
 */
package com.telvebex.module.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.OrderAppeaLRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * Order appeal: a description of the problem is sent for the "helpId" extra. On success the order
 * screens are told to reload, RESULT_OK is set and the screen closes.
 */
public class Appealctivity extends ToolbarActivity<TestMvpPresenter> {
    EditText ed_description;
    FontButtomView btnSubmit;
    private String helpId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initialize() {
        // Null when the extra is missing; it is passed on to the request unchanged.
        helpId = getIntent().getStringExtra("helpId");
        ed_description = findViewById(R.id.ed_description);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    private void commit() {
        String description = ed_description.getText().toString();
        // Only a zero-length text is refused; spaces alone pass.
        if (TextUtils.isEmpty(description)) {
            ToastUtil.s("请输入申诉内容");
            return;
        }
        OrderAppeaLRequest request = new OrderAppeaLRequest();
        request.setHelpId(helpId);
        request.setAppealDescription(description);
        // safeSubscribe wraps the callback, so an exception thrown inside onSuccess is routed to
        // onError instead of escaping the stream.
        getPresenter().putOrderComplete(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("提交成功");
                Intent intent = new Intent();
                // Sent as a broadcast with only this action, so any receiver registered for it
                // reacts; setResult also informs a caller that started this screen for a result.
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申诉");
    }
}
