/*
 * Feedback form that collects name, sex, phone, email and message, then submits them as a
 * FeekBackRequest through the presenter. Tapping the man or woman layout swaps the two selection
 * icons and sets sex to 1 or 0. Pressing the commit button runs commit, which checks the fields in
 * a fixed order, stops at the first failure with a toast, and otherwise sends the request and
 * shows a toast on success.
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

public class CooperFragment extends ToolbarFragment<TestMvpPresenter> {
    private boolean isman=false;
    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_mail)
    EditText et_mail;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.commit)
    FontButtomView commit;
    @BindView(R2.id.woman_iv)
    ImageView woman_iv;
    @BindView(R2.id.man_iv)
    ImageView man_iv;
/**
 * -1 means no sex has been picked yet. commit refuses to submit until one of the two layouts is
 * tapped.
 */
private int sex=-1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooper;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEventAndData() {
        // The commit button is a FontButtomView with its own listener interface, so it is wired
        // here rather than through @OnClick.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Both layouts share this handler and are told apart by view id. A later tap overrides an
     * earlier one.
     */
    @OnClick({R2.id.man_layout,R2.id.woman_layout})
    public void OnClick(View view){
        if(view.getId() == R.id.man_layout){
            isman=true;
            man_iv.setBackgroundResource(R.mipmap.relation_select);
            woman_iv.setBackgroundResource(R.mipmap.relation_normal);
            sex=1;
        }else if(view.getId() == R.id.woman_layout){
            isman=false;
            man_iv.setBackgroundResource(R.mipmap.relation_normal);
            woman_iv.setBackgroundResource(R.mipmap.relation_select);
            sex=0;
        }
    }
    private void commit() {
        FeekBackRequest bean = new FeekBackRequest();
        // Checks run in order: name, sex, phone, content. For example, a filled name with no sex
        // chosen shows only the sex prompt, and the phone is not checked yet.
        if (et_name.getText().toString().isEmpty()) {
            ToastUtil.s("请输入姓名");
            return;
        }else if(sex==-1){
            ToastUtil.s("请选择性别");
            return;
        }

       else if (et_phone.getText().toString().isEmpty()) {
            ToastUtil.s("请输入手机号码");
            return;
        } else if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入留言内容");
            return;
        }

        // The request uses feedback type 1.
        bean.setFeedbackType(1);
        bean.setContactName(et_name.getText().toString());
        bean.setContactSex(sex);
        bean.setContactPhone(et_phone.getText().toString());
        // Email is never validated, so an empty string is sent when the field is blank.
        bean.setContactEmail(et_mail.getText().toString());
        bean.setContents(et_content.getText().toString());
        // Only success is handled here, with a toast, and the form fields are left as they are.
        getPresenter().feekBack(bean).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("提交成功");
            }
        });


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


}
