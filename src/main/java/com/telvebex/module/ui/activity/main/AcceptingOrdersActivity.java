/*
 * Lets a user take on a help request: it shows the user's contact details, requires an agreement
 * toggle and an amount, and posts the order for the help id passed in the launching intent.
 * Contact details come from three paths: getTwoInfoContact at startup, the same call again when a
 * refresh message arrives on the bus, or ContactActivity when the user edits them. All three store
 * the result in relation. The submit action reaches orderCommit only while the agreement toggle is
 * on, and a successful order returns RESULT_OK to the caller.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.me.ContactActivity;
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 接单
 */
public class AcceptingOrdersActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.phone2)
    TextView phone2;
    @BindView(R2.id.tel)
    TextView tel;
    @BindView(R2.id.weChat)
    TextView weChat;
    @BindView(R2.id.tvWeChatQrCode)
    TextView tvWeChatQrCode;
    @BindView(R2.id.ivWeChatQrCode)
    ImageView ivWeChatQrCode;

    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    @BindView(R2.id.et_money)
    EditText et_money;
    /**
     * Help id read from the "id" intent extra and sent as the order's help id.
     */
    private String id_2;
    /**
     * Latest contact info, shared by the edit, QR preview and result paths; it is null until a
     * fetch or an edit result arrives.
     */
    ContactInfo relation;
    /**
     * Agreement state flipped by argee_iv; orderCommit is reachable only while it is true.
     */
    private boolean isFlag = false;
    /**
     * The subscription is kept so onDestroy can unregister the same instance.
     */
    private Observable<String> observable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accepting_orders;
    }

    @Override
    protected void initialize() {
        id_2 = getIntent().getStringExtra("id");
        // Registers on the bus under MainActivity's simple name; of the strings received, only one
        // exact message reloads the contact info.
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if("com.segohotels.app.RefreshOrder".equals(s)){
                    getTwoInfoContact();
                }
            }
        });
        getTwoInfoContact();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus messages from reaching the callback of this destroyed activity.
        RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("求助接单");
    }

    @OnClick({R2.id.received_tv, R2.id.argee_iv,R2.id.llnext,R2.id.ivWeChatQrCode})
    public void OnClick(View v) {
        if (v.getId() == R.id.received_tv) {
            if (isFlag) {
                orderCommit();
            } else {
                ToastUtil.s("请同意协议");
            }
        } else if (v.getId() == R.id.argee_iv) {
            // Each tap flips the flag and swaps the toggle icon to match.
            if (isFlag) {
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag = false;
            } else {
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag = true;
            }
        } else if (v.getId() == R.id.llnext) {
            // Request code 2 matches the check in onActivityResult, and the current contact info
            // is passed so the editor can start from it.
            startActivityForResult(new Intent(AcceptingOrdersActivity.this, ContactActivity.class)
                    .putExtra("relation", relation), 2);
        } else if (v.getId() == R.id.ivWeChatQrCode) {
            Intent intent=new Intent(this, PrewActvity.class);
            // With no QR code URL the tap does nothing.
            if(!TextUtils.isEmpty(relation.getWeChatQrCode())){
                intent.putExtra("imgUrl",relation.getWeChatQrCode());
                startActivity(intent);
            }

        }
    }

    private void orderCommit() {
        // Empty or non-numeric text is refused with a prompt before the request is built.
        if(et_money.getText().toString().isEmpty()){
            ToastUtil.s("请输入金额");
            return;
        }
        Double amount;
        try {
            amount = Double.valueOf(et_money.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入金额");
            return;
        }
        // Example: the text "12.5" parses to 12.5 and is sent together with the help id.
        twoHelpOrderRequesr request = new twoHelpOrderRequesr();
        request.setHelpId(id_2);
        request.setRemunerationAmount(amount);

        getPresenter().postTwoHelpOrder(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.s("接单成功");
                // RESULT_OK tells the launching screen the order was taken, before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            relation = (ContactInfo) data
                    .getSerializableExtra("relation");
            Log.e("xxxxxxxxxx", "".equals(relation.getPhone()) + " xxx  " + relation.toString());

            // Each field is overwritten only when the returned value is not the empty string;
            // otherwise the shown text stays as it was.
            if (!"".equals(relation.getPhone())) {
                phone.setText(relation.getPhone());
            }
            if (!"".equals(relation.getPhone2())) {
                phone2.setText(relation.getPhone2());
            }
            if (!"".equals(relation.getTel())) {
                tel.setText(relation.getTel());
            }
            if (!"".equals(relation.getWeChat())) {
                weChat.setText(relation.getWeChat());
            }

            if(!TextUtils.isEmpty(relation.getWeChatQrCode())){
                ivWeChatQrCode.setVisibility(View.VISIBLE);
                tvWeChatQrCode.setVisibility(View.GONE);
                // The view shows a fixed local icon rather than the QR image; the URL itself stays
                // in relation for the preview screen.
                ImageUtil.loadSrc(ivWeChatQrCode, R.mipmap.wechat);
            }

        }

    }


    /**
     * Fetches the contact info, stores it in relation and fills each text view whose value is
     * non-empty, leaving the others untouched. When a QR code URL exists, the icon replaces the
     * placeholder text. Called from initialize and from the bus listener.
     */
    public void getTwoInfoContact(){
        getPresenter().getTwoInfoContact().safeSubscribe(new RxCallback<ContactInfo>() {
            @Override
            public void onSuccess(ContactInfo response) {
                relation=response;
                if (!TextUtils.isEmpty(response.getPhone())) {
                    phone.setText(response.getPhone());
                }

                if (!TextUtils.isEmpty(response.getPhone2())) {
                    phone2.setText(response.getPhone2());
                }

                if (!TextUtils.isEmpty(response.getTel())) {
                    tel.setText(response.getTel());
                }

                if (!TextUtils.isEmpty(response.getWeChat())) {
                    weChat.setText(response.getWeChat());
                }

                if(!TextUtils.isEmpty(response.getWeChatQrCode())){
                    ivWeChatQrCode.setVisibility(View.VISIBLE);
                    tvWeChatQrCode.setVisibility(View.GONE);
                    ImageUtil.loadSrc(ivWeChatQrCode, R.mipmap.wechat);
                }
            }
        });
    }

}
