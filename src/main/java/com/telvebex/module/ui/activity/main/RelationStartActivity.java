/*
 * Collects a contact request: the user picks one purpose from five options, then fills in a name
 * and a phone, plus a star name and a remark that may be left empty. The chosen option is kept in
 * select, which only OnClick sets. commit checks select together with the name and the phone, then
 * sends a postVideoRequest and closes on success.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postVideoRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * 联系明星
 */
public class RelationStartActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.et_name)
    EditText et_name;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.et_start)
    EditText et_start;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.iv_obj1)
    ImageView iv_obj1;
    @BindView(R2.id.iv_pro)
    ImageView iv_pro;
    @BindView(R2.id.iv_endorse)
    ImageView iv_endorse;
    @BindView(R2.id.iv_action)
    ImageView iv_action;
    @BindView(R2.id.iv_other)
    ImageView iv_other;
    @BindView(R2.id.commit)
    FontButtomView commit;
    /**
     * -1 means no purpose has been chosen yet; OnClick sets a value from 0 to 4, and commit sends
     * it as the objective.
     */
    private int select = -1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation_start;
    }

    @Override
    protected void initialize() {
        // The commit button uses its own listener interface, so it is wired here rather than
        // through OnClick.
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    @OnClick(
            {
                    R2.id.layout_other,
                    R2.id.layout_obg1,
                    R2.id.action_layout,
                    R2.id.endorse_layout,
                    R2.id.layout_pro2
            })
    public void OnClick(View view) {
        // Each branch sets select and redraws all five icons, so exactly one shows as selected.
        // Example: tapping endorse_layout sets 3 and highlights only iv_endorse. The other option
        // maps to 0, not 5.
        if (view.getId() == R.id.layout_other) {
            select = 0;
            iv_obj1.setBackgroundResource(R.mipmap.relation_normal);
            iv_pro.setBackgroundResource(R.mipmap.relation_normal);
            iv_endorse.setBackgroundResource(R.mipmap.relation_normal);
            iv_action.setBackgroundResource(R.mipmap.relation_normal);
            iv_other.setBackgroundResource(R.mipmap.relation_select);
        } else if (view.getId() == R.id.action_layout) {
            select = 4;
            iv_obj1.setBackgroundResource(R.mipmap.relation_normal);
            iv_pro.setBackgroundResource(R.mipmap.relation_normal);
            iv_endorse.setBackgroundResource(R.mipmap.relation_normal);
            iv_action.setBackgroundResource(R.mipmap.relation_select);
            iv_other.setBackgroundResource(R.mipmap.relation_normal);
        } else if (view.getId() == R.id.endorse_layout) {
            select = 3;
            iv_obj1.setBackgroundResource(R.mipmap.relation_normal);
            iv_pro.setBackgroundResource(R.mipmap.relation_normal);
            iv_endorse.setBackgroundResource(R.mipmap.relation_select);
            iv_action.setBackgroundResource(R.mipmap.relation_normal);
            iv_other.setBackgroundResource(R.mipmap.relation_normal);
        } else if (view.getId() == R.id.layout_pro2) {
            select = 2;
            iv_obj1.setBackgroundResource(R.mipmap.relation_normal);
            iv_pro.setBackgroundResource(R.mipmap.relation_select);
            iv_endorse.setBackgroundResource(R.mipmap.relation_normal);
            iv_action.setBackgroundResource(R.mipmap.relation_normal);
            iv_other.setBackgroundResource(R.mipmap.relation_normal);
        } else if (view.getId() == R.id.layout_obg1) {
            select = 1;
            iv_obj1.setBackgroundResource(R.mipmap.relation_select);
            iv_pro.setBackgroundResource(R.mipmap.relation_normal);
            iv_endorse.setBackgroundResource(R.mipmap.relation_normal);
            iv_action.setBackgroundResource(R.mipmap.relation_normal);
            iv_other.setBackgroundResource(R.mipmap.relation_normal);
        }
    }

    private void commit() {
        // Checks run in the order purpose, name, phone, and the first failure shows a toast and
        // stops. Only emptiness is tested, so text of spaces alone passes. Star name and remark
        // are not checked.
        if(select==-1){
            ToastUtil.s("请选择联系目的");
            return;
        }
        if(et_name.getText().toString().isEmpty()){
            ToastUtil.s("请输入名字");
            return;
        }
        if(et_phone.getText().toString().isEmpty()){
            ToastUtil.s("请输入电话");
            return;
        }
        postVideoRequest request = new postVideoRequest();
        request.setObjective(select);
        request.setContactName(et_name.getText().toString());
        request.setContactPhone(et_phone.getText().toString());
        request.setStarName(et_start.getText().toString());
        request.setRemark(et_content.getText().toString());
        // The screen closes only from onSuccess, so the filled form stays in place if that is
        // never reached.
        getPresenter().postVideo(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String item) {
                ToastUtil.s("提交成功");
                finish();
            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("联系明星");
    }
}
