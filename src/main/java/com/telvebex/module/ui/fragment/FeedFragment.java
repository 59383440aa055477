/*
 * Collects a feedback form (name, sex, phone, optional email and message) and submits it through
 * the presenter's feekBack call. Tapping one of two layouts chooses the sex: it swaps the selected
 * and normal images and records 1 or 0. commit checks the fields in a fixed order and stops at the
 * first problem with a toast. Only after every check passes does it fill and send the request.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.FeekBackRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 意见反馈
 */
public class FeedFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.commit)
    FontButtomView commit;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_mail)
    EditText et_mail;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.man_iv)
    ImageView man_iv;
    @BindView(R2.id.woman_iv)
    ImageView woman_iv;
    private boolean isman=false;
    /**
     * -1 means no choice yet and blocks submission; the man layout sets 1 and the woman layout
     * sets 0.
     */
    private int sex=-1;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    protected void initEventAndData() {

        // commit must already be bound when this runs, since its click listener is attached here.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View btn) {
                commit();
            }
        });

    }
    @OnClick({R2.id.man_layout,R2.id.woman_layout})
    public void OnClick(View view){
        int id = view.getId();
        // Selecting one side resets the other side's image, so only one ever shows as selected.
        if (id==R.id.man_layout){
            isman=true;
            man_iv.setBackgroundResource(R.mipmap.relation_select);
            woman_iv.setBackgroundResource(R.mipmap.relation_normal);
            sex=1;
        }
        else if (id==R.id.woman_layout){
            isman=false;
            man_iv.setBackgroundResource(R.mipmap.relation_normal);
            woman_iv.setBackgroundResource(R.mipmap.relation_select);
            sex=0;
        }

    }
    private void commit(){
        FeekBackRequest request = new FeekBackRequest();
        // Checks run in the order name, sex, phone, content, and email is never checked, so it may
        // be sent empty. For example, with name and phone filled but no sex chosen, only the sex
        // prompt appears and nothing is sent.
        if (et_name.getText().toString().isEmpty()){
            ToastUtil.s("请输入姓名");
            return;
        }
        if (sex==-1){
            ToastUtil.s("请选择性别");
            return;
        }
        if (et_phone.getText().toString().isEmpty()){
            ToastUtil.s("请输入手机号码");
            return;
        }
        if (et_content.getText().toString().isEmpty()){
            ToastUtil.s("请输入留言内容");
            return;
        }
        request.setFeedbackType(3);//反馈类型 3 意见反馈
        request.setContactName(et_name.getText().toString());
        request.setContactSex(sex);
        request.setContactPhone(et_phone.getText().toString());
        request.setContactEmail(et_mail.getText().toString());
        request.setContents(et_content.getText().toString());
        // Only success is handled: the form keeps its contents after a successful send.
        getPresenter().feekBack(request)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("提交成功");
                    }
                });
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return null;
    }


    @Override
    protected void lazyLoad() {
    }

}
