/*
 * Lets the user submit a verification result for the help item whose id arrives as the "helpId"
 * extra. Tapping one of four option buttons highlights it and stores its tag, parsed as an
 * integer, in processingResult. The submit button refuses while that value is still 0; otherwise
 * it sends the id, result and description to the presenter. On success it broadcasts the refresh
 * action other screens listen for, returns RESULT_OK and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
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
import com.telvebex.module.ui.request.QrderVerifyRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class VerifyActivity extends ToolbarActivity<TestMvpPresenter> {
    /**
     * 0 means no option has been chosen yet. Submit checks for it, so an option whose tag is "0"
     * would also count as unchosen.
     */
    private int processingResult;
    private String helpId;

    @BindView(R2.id.tv1)
    Button tv1;
    @BindView(R2.id.tv2)
    Button tv2;
    @BindView(R2.id.tv3)
    Button tv3;
    @BindView(R2.id.tv4)
    Button tv4;
    @BindView(R2.id.ed_description)
    EditText edDescription;
    @BindView(R2.id.btnSubmit)
    FontButtomView btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }


    @Override
    protected void initialize() {
        // Null if the caller omitted the extra; it is passed on unchanged in the request.
        helpId = getIntent().getStringExtra("helpId");
        btnSubmit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                if (processingResult == 0) {
                    ToastUtil.s("请选择结果");
                    return;
                }

                QrderVerifyRequest request = new QrderVerifyRequest();
                request.setHelpId(helpId);
                request.setProcessingResult(processingResult);
                // The description is optional and is sent as typed, possibly empty.
                request.setProcessingDescription(edDescription.getText().toString());
                getPresenter().getOrderCverify(request).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String vo) {
                        //刷新详情
                        Intent intent = new Intent();
                        // This is the action SincereGuaranteeDepositActivity's receiver listens
                        // for, so an open deposit screen reloads its state.
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        sendBroadcast(intent);
                        ToastUtil.s("提交成功");
                        // RESULT_OK tells a caller that started this screen for a result that the
                        // submission went through.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return toolbarBuilder.
                setTitle("提交核验");
    }

    /**
     * Each branch greys all four buttons and then highlights the tapped one, so only one looks
     * selected. The tag must be a String holding an integer: a tag that is not a String throws
     * ClassCastException, and Integer.valueOf throws on a non-numeric string. For example, a tag
     * of "3" makes processingResult 3.
     */
    @OnClick({R2.id.tv1, R2.id.tv2, R2.id.tv3, R2.id.tv4})
    public void OnClick(View v) {
        if (v.getId() == R.id.tv1) {
            tv1.setBackgroundResource(R.drawable.shape_home_line1);
            tv2.setBackgroundResource(R.drawable.shape_home_line1);
            tv3.setBackgroundResource(R.drawable.shape_home_line1);
            tv4.setBackgroundResource(R.drawable.shape_home_line1);
            tv1.setBackgroundResource(R.drawable.shape_home_line2);
            processingResult = Integer.valueOf((String) tv1.getTag());
        } else if (v.getId() == R.id.tv2) {
            tv1.setBackgroundResource(R.drawable.shape_home_line1);
            tv2.setBackgroundResource(R.drawable.shape_home_line1);
            tv3.setBackgroundResource(R.drawable.shape_home_line1);
            tv4.setBackgroundResource(R.drawable.shape_home_line1);
            tv2.setBackgroundResource(R.drawable.shape_home_line2);
            processingResult = Integer.valueOf((String) tv2.getTag());
        } else if (v.getId() == R.id.tv3) {
            tv1.setBackgroundResource(R.drawable.shape_home_line1);
            tv2.setBackgroundResource(R.drawable.shape_home_line1);
            tv3.setBackgroundResource(R.drawable.shape_home_line1);
            tv4.setBackgroundResource(R.drawable.shape_home_line1);
            tv3.setBackgroundResource(R.drawable.shape_home_line2);
            processingResult = Integer.valueOf((String) tv3.getTag());
        } else if (v.getId() == R.id.tv4) {
            tv1.setBackgroundResource(R.drawable.shape_home_line1);
            tv2.setBackgroundResource(R.drawable.shape_home_line1);
            tv3.setBackgroundResource(R.drawable.shape_home_line1);
            tv4.setBackgroundResource(R.drawable.shape_home_line1);
            tv4.setBackgroundResource(R.drawable.shape_home_line2);
            processingResult = Integer.valueOf((String) tv4.getTag());
        }
    }
}
