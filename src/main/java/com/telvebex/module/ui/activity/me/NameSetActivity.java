/*
 * Lets the user change the nickname. Tapping the custom save button checks the text field and
 * sends it through the presenter's putNickName request. On success, it returns the new name to the
 * calling screen and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putUserRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class NameSetActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.et_name)
    EditText et_name;//名字
    @BindView(R2.id.save)
    FontButtomView save;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_name_set;
    }

    @Override
    protected void initialize() {
        save.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                togoSetName();
            }
        });
    }

    //保存名字
    private void togoSetName() {
        putUserRequest putUserRequest=new putUserRequest();
        // Only a zero-length entry is rejected with a toast; a name made only of spaces still goes
        // to the server.
        if (TextUtils.isEmpty(et_name.getText().toString())){
            ToastUtil.s("请输入昵称");
            return;
        }
        putUserRequest.setNickName(et_name.getText().toString());
        // The result is set only inside onSuccess, so after a failed request the screen stays open
        // with the entry intact.
        getPresenter().putNickName(putUserRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String o) {
                ToastUtil.s("设置成功");

                Intent intent=new Intent();
                intent.putExtra("name",et_name.getText().toString());
                // The caller gets result code 0, the same value as RESULT_CANCELED, with the new
                // name under the "name" extra.
                NameSetActivity.this.setResult(0,intent);
                finish();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("设置昵称");
    }
}
