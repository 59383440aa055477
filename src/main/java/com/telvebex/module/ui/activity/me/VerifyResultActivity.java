/*
 * Shows the checked outcome of one help request and lets the user accept or reject it with a
 * written reason. initialize reads the "helpid" extra and fetches the result through the
 * presenter. It shows the processing description and turns result codes 1 to 4 into status texts.
 * The disagree and agree buttons both go to toResult with 0 or 1, which needs a non-empty
 * description. On success it sends helpId, the text and the flag, then broadcasts a refresh action
 * and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.QrderCompleteRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

public class VerifyResultActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.result)
    TextView result;
    @BindView(R2.id.othersult)
    TextView othersult;
    @BindView(R2.id.edDescription)
    EditText edDescription;
    /**
     * Set once in initialize from the intent; null if the extra is missing, and sent unchanged in
     * both requests.
     */
    String helpId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_result;
    }

    @Override
    protected void initialize() {
        helpId = getIntent().getStringExtra("helpid");
        getVerify();

    }

    private void getVerify() {
        getPresenter().getOrderCverify(helpId).safeSubscribe(new RxCallback<OrderCverifyBean>() {
            @Override
            public void onSuccess(OrderCverifyBean orderCverifyBean) {
                // The description is shown as returned; the numeric result code is mapped to a
                // label below.
                result.setText(orderCverifyBean.getProcessingDescription());
                // A code outside 1 to 4 leaves othersult's text as it was.
                if(orderCverifyBean.getProcessingResult()==1){
                    othersult.setText("已完成");
                }else  if(orderCverifyBean.getProcessingResult()==2){
                    othersult.setText("未完成");
                }else  if(orderCverifyBean.getProcessingResult()==3){
                    othersult.setText("协商终止");
                }else  if(orderCverifyBean.getProcessingResult()==4){
                    othersult.setText("其他原因");
                }
            }

        } );

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("核验结果");
    }

    @OnClick({R2.id.disagree, R2.id.agree})
    public void OnClick(View view) {
        // disagree sends 0 and agree sends 1 as the acceptance flag; any other id does nothing.
        if (view.getId() == R.id.disagree) {
            toResult(0);

        }else if (view.getId() == R.id.agree) {
            toResult(1);

        }

    }


    /**
     * isaccept is the flag passed from OnClick, 0 for disagree and 1 for agree.
     */
    private  void  toResult (int isaccept){
        // A reason is required for either choice; only zero-length text is rejected, so text of
        // just spaces passes.
        if(edDescription.getText().toString().isEmpty()){
            ToastUtil.s("请输入原因描述");
            return;
        }
        QrderCompleteRequest request = new QrderCompleteRequest();
        request.setHelpId(helpId);
        request.setDescription(edDescription.getText().toString());
        request.setIsAccept(isaccept);
        getPresenter().putOrderComplete(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("提交成功");
                Intent intent = new Intent();
                // The broadcast carries only this action name and no extras; it is sent before
                // finish so it goes out as the screen closes.
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                finish();
            }

        } );
    }

}
