/*
 * Collects a refund request for one order. Four buttons act as a single-choice reason picker, and
 * an edit text holds an optional remark. The submit button sends both, together with the order id
 * read from the launching intent. The picker's state lives in processingResult: OnClick sets it,
 * and the submit handler checks it before calling postTwoOrderRefund. On success, the screen
 * broadcasts a refresh action, shows a toast, sets RESULT_OK and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postTwoOrderRefundRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class OrderFromRequestActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.tv1)
    Button tv1;
    @BindView(R2.id.tv2)
    Button tv2;
    @BindView(R2.id.tv3)
    Button tv3;
    @BindView(R2.id.tv4)
    Button tv4;
    @BindView(R2.id.ed_description)
    EditText edDescription;//描述

    @BindView(R2.id.btn_submit)
    FontButtomView btnSubmit;//提交

    /**
     * Read from the "orderFormId" extra in initialize; if the launcher omits it, this stays null
     * and is sent that way.
     */
    private String orderFormId;

    // text of the selected refund reason button
    private String processingResult;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderfromrequest;
    }

    @Override
    protected void initialize() {
       orderFormId=getIntent().getStringExtra("orderFormId");
        btnSubmit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is blocked until a reason button has been tapped. The remark is not
                // checked, so an empty description goes out as an empty string.
                if (TextUtils.isEmpty(processingResult)){
                    ToastUtil.s("请选择退款原因");
                    return;
                }
               postTwoOrderRefundRequest postTwoOrderRefundRequest=new postTwoOrderRefundRequest();
                postTwoOrderRefundRequest.setOrderFormId(orderFormId);
                postTwoOrderRefundRequest.setReason(processingResult);
                postTwoOrderRefundRequest.setRemark(edDescription.getText().toString());
                getPresenter().postTwoOrderRefund(postTwoOrderRefundRequest).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent();
                        // The broadcast is sent before setResult and finish, so any receiver
                        // registered for this action string learns of the refund even if the
                        // caller ignores the result.
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        sendBroadcast(intent);
                        ToastUtil.s("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });

    }

    @OnClick({R2.id.tv1,R2.id.tv2,R2.id.tv3,R2.id.tv4})
    public void OnClick(View view){
    // Each branch first resets all four buttons to the plain background and then highlights the
    // tapped one, so only one reason looks selected. The reset must come first, or it would
    // overwrite the highlight. For example, tapping tv2 and then tv4 leaves only tv4 highlighted
    // and processingResult holding tv4's text.
    if (view.getId()==R.id.tv1){
        tv1.setBackgroundResource(R.drawable.shape_home_line1);
        tv2.setBackgroundResource(R.drawable.shape_home_line1);
        tv3.setBackgroundResource(R.drawable.shape_home_line1);
        tv4.setBackgroundResource(R.drawable.shape_home_line1);
        tv1.setBackgroundResource(R.drawable.shape_home_line2);
        // The reason sent is the button's visible text, so changing that label in the layout
        // changes what the server receives.
        processingResult=tv1.getText().toString();
    }else if (view.getId()==R.id.tv2){
        tv1.setBackgroundResource(R.drawable.shape_home_line1);
        tv2.setBackgroundResource(R.drawable.shape_home_line1);
        tv3.setBackgroundResource(R.drawable.shape_home_line1);
        tv4.setBackgroundResource(R.drawable.shape_home_line1);
        tv2.setBackgroundResource(R.drawable.shape_home_line2);
        processingResult=tv2.getText().toString();
    } else if (view.getId()==R.id.tv3){
        tv1.setBackgroundResource(R.drawable.shape_home_line1);
        tv2.setBackgroundResource(R.drawable.shape_home_line1);
        tv3.setBackgroundResource(R.drawable.shape_home_line1);
        tv4.setBackgroundResource(R.drawable.shape_home_line1);
        tv3.setBackgroundResource(R.drawable.shape_home_line2);
        processingResult=tv3.getText().toString();
    } else if (view.getId()==R.id.tv4){
        tv1.setBackgroundResource(R.drawable.shape_home_line1);
        tv2.setBackgroundResource(R.drawable.shape_home_line1);
        tv3.setBackgroundResource(R.drawable.shape_home_line1);
        tv4.setBackgroundResource(R.drawable.shape_home_line1);
        tv4.setBackgroundResource(R.drawable.shape_home_line2);
        processingResult=tv4.getText().toString();
    }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("申请退款");
    }
}
