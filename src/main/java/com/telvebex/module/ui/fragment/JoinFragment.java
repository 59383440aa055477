/*
 * Collects a join enquiry and posts it as feedback. initView finds the inputs and wires the sex
 * toggle and the commit button. commit checks the required fields in a fixed order, builds a
 * FeekBackRequest from the inputs and submits it through the presenter. The sex field is the state
 * shared between the toggle, which writes it, and commit, which reads it. The form is left as it
 * is after sending, and success only shows a toast.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.FeekBackRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 加盟 form, the middle tab of 联系我们: name, sex, phone and message are required, email is
 * optional; it is submitted as feedback type 2.
 */
public class JoinFragment extends ToolbarFragment<TestMvpPresenter> {
    EditText et_name;
    EditText et_phone;
    EditText et_mail;
    EditText et_content;
    ImageView man_iv;
    ImageView woman_iv;
    /**
     * -1 until a sex is chosen: 1 man, 0 woman.
     */
    private int sex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initView(View view) {
        et_name = view.findViewById(R.id.et_name);
        et_phone = view.findViewById(R.id.et_phone);
        et_mail = view.findViewById(R.id.et_mail);
        et_content = view.findViewById(R.id.et_content);
        man_iv = view.findViewById(R.id.man_iv);
        woman_iv = view.findViewById(R.id.woman_iv);
        // One listener serves both layouts: a click on man_layout sets 1 and any other source sets
        // 0. Both icons are then redrawn so that exactly one shows as selected.
        View.OnClickListener sexClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = v.getId() == R.id.man_layout ? 1 : 0;
                // Both icons are recomputed on every click, so switching from man to woman also
                // clears the man icon.
                man_iv.setBackgroundResource(sex == 1 ? R.mipmap.relation_select : R.mipmap.relation_normal);
                woman_iv.setBackgroundResource(sex == 0 ? R.mipmap.relation_select : R.mipmap.relation_normal);
            }
        };
        view.findViewById(R.id.man_layout).setOnClickListener(sexClick);
        view.findViewById(R.id.woman_layout).setOnClickListener(sexClick);
        ((FontButtomView) view.findViewById(R.id.commit)).setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void lazyLoad() {
    }

    private void commit() {
        // The checks run name, sex, phone, then message. The first failure shows a toast and
        // returns, so only one problem is reported per tap and no request is built.
        if (et_name.getText().toString().isEmpty()) {
            ToastUtil.s("请输入姓名");
            return;
        }
        // sex stays -1 until either layout is tapped, so this catches a form where neither option
        // was chosen.
        if (sex == -1) {
            ToastUtil.s("请选择性别");
            return;
        }
        if (et_phone.getText().toString().isEmpty()) {
            ToastUtil.s("请输入手机号码");
            return;
        }
        if (et_content.getText().toString().isEmpty()) {
            ToastUtil.s("请输入留言内容");
            return;
        }
        FeekBackRequest request = new FeekBackRequest();
        request.setFeedbackType(2);
        request.setContactName(et_name.getText().toString());
        request.setContactSex(sex);
        request.setContactPhone(et_phone.getText().toString());
        // Email is optional, so an empty string is sent when the field is blank.
        request.setContactEmail(et_mail.getText().toString());
        request.setContents(et_content.getText().toString());
        // Only onSuccess is overridden, so a failed request shows nothing here beyond RxCallback's
        // own handling. The inputs are not cleared after a successful send.
        getPresenter().feekBack(request).safeSubscribe(new RxCallback<String>() {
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
