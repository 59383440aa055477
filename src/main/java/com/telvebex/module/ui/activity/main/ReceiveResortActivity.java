/*
 * Lets the user take a help request by entering a remuneration amount, choosing appeal tags and
 * one contact method on other screens, agreeing to the terms, then submitting. Tag choices come
 * back from HelpAdvanActivity under request code 0, and contact details from RelationActivity
 * under request code 2. onActivityResult stores both in the fields, and orderCommit later reads
 * those fields to build a postHelpOrderRequest. The help id arrives as the "id" extra in
 * initialize, and submission only goes ahead once the agreement toggle has set isFlag.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.publish.RelationActivity;
import com.telvebex.module.ui.adapter.MeReceiveAdvanAdapter;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.request.contactDetailsRequest;
import com.telvebex.module.ui.request.postHelpOrderRequest;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 求助接单界面
 */
public class ReceiveResortActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.et_money)
    EditText et_money;
    @BindView(R2.id.tips_tv)
    TextView tips_tv;
    @BindView(R2.id.advan_layout)
    LinearLayout advan_layout;
    @BindView(R2.id.relation_tv)
    TextView relation_tv;
    @BindView(R2.id.tvotherAdvantageTagText)
    TextView tvotherAdvantageTagText;
    @BindView(R2.id.relation_layout)
    LinearLayout relation_layout;
    @BindView(R2.id.advan_rv)
    RecyclerView advan_rv;
    @BindView(R2.id.argee_iv)
    ImageView argee_iv;
    @BindView(R2.id.commit)
    FontButtomView commit;
    /**
     * Shows the selected tags in a four-column grid; its data is replaced through setNewData each
     * time a tag selection returns.
     */
    MeReceiveAdvanAdapter meReceiveAdvanAdapter;

    //提交的诉求标签，逗号分隔
    private String tagText = "";
    //其它诉求的文本
    private String otherAdvantageTagText = "";
    //联系方式提交封装的Phone
    private String phone = "";
    //联系方式提交封装的Tel
    private String tel = "";
    //联系方式提交封装的WeChat
    private String weChat = "";
    // 联系方式提交封装的WeChatQrCode
    private String weChatQrCode = "";
    // 联系方式提交封装的Email
    private String email = "";
    // 是否同意的的标记
    private boolean isFlag = false;
    //其他是否选择的标记
    boolean isOther = false;
    // 已选诉求
    private List<AdvanRequest> advanHelpSelect = new ArrayList<AdvanRequest>();
    //详情返回的联系方式实体
    contactDetailsRequest relation;
    //当前求助id
    private String helpId;


    /**
     * Routes the four bound click targets. The commit button is not among them and is wired in
     * initialize instead. Tapping argee_iv flips isFlag and swaps its icon, so a second tap
     * returns it to the unagreed state.
     */
    @OnClick({R2.id.advan_layout1, R2.id.relation_layout, R2.id.service_tv
            , R2.id.argee_iv})
    public void OnClick(View view) {
        if (view.getId() == R.id.advan_layout1) {
            toAdvan();
        } else if (view.getId() == R.id.relation_layout) {
            toRelation();
        } else if (view.getId() == R.id.service_tv) {
            toService();
        } else if (view.getId() == R.id.argee_iv) {
            if (!isFlag) {
                argee_iv.setBackgroundResource(R.mipmap.login_select);
                isFlag = true;
            } else {
                argee_iv.setBackgroundResource(R.mipmap.normal_icon);
                isFlag = false;
            }
        }
    }

    private void toService() {
        // Requests page content with the argument 7 and opens ServiceArgeeActivity with the
        // returned title and contents; the screen is opened only from onSuccess.
        getPresenter().getUserPage(7).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean item) {
                Intent intent = new Intent(ReceiveResortActivity.this, ServiceArgeeActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("contents", item.getContents());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the order from the amount field and the values gathered by onActivityResult, then
     * posts it. At most one contact field holds a non-empty value, because the relation result
     * resets all five before setting one.
     */
    private void orderCommit() {
        postHelpOrderRequest request = new postHelpOrderRequest();
        request.setHelpId(helpId);
        // Empty input is rejected here. Any other text goes to Double.valueOf as it is, and text it
        // cannot parse is rejected too.
        if (et_money.getText().toString().isEmpty()) {
            ToastUtil.s("请输入金额");
            return;
        }
        try {
            request.setRemunerationAmount(Double.valueOf(et_money.getText().toString()));
        } catch (NumberFormatException e) {
            ToastUtil.s("请输入金额");
            return;
        }
        request.setPhone(phone);
        request.setEmail(email);
        request.setTel(tel);
        request.setWeChat(weChat);
        request.setWeChatQrCode(weChatQrCode);
        // When isOther is set, the loop stops one short, so the last selected entry is left out of
        // the joined text. When other text was entered, that last entry is the "其它" item appended
        // in onActivityResult, and the free text travels separately in otherAdvantageTagText.
        // Example: A, B, 其它 gives "A,B".
        if (isOther) {
            request.setOtherAdvantageTagText(otherAdvantageTagText);
            for (int i = 0; i < advanHelpSelect.size() - 1; i++) {
                if (i == 0) {
                    tagText = advanHelpSelect.get(i).getTagText();
                } else {
                    tagText = tagText + "," + advanHelpSelect.get(i).getTagText();
                }
            }
            request.setTagText(tagText);
        } else {
            // Joins every selected tag with commas, so A and B give "A,B". The first index assigns
            // rather than appends, which keeps a leading comma out.
            for (int i = 0; i < advanHelpSelect.size(); i++) {
                if (i == 0) {
                    tagText = advanHelpSelect.get(i).getTagText();
                } else {
                    tagText = tagText + "," + advanHelpSelect.get(i).getTagText();
                }
            }
            request.setOtherAdvantageTagText(otherAdvantageTagText);
            request.setTagText(tagText);
        }
        // setResult(-1) is RESULT_OK, which tells the calling screen that the order was taken
        // before this one closes.
        getPresenter().postHelpOrder(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String item) {
                ToastUtil.s("接单成功");
                setResult(-1);
                finish();
            }
        });
    }

    private void toRelation() {
        // Passes the contact details returned last time, which are null before the first return,
        // and waits for the result under request code 2.
        Intent intent = new Intent(this, RelationActivity.class);
        intent.putExtra("relation", relation);
        startActivityForResult(intent, 2);
    }

    private void toAdvan() {
        // The current selection, the other text and the isOther flag are all sent so the picker
        // can start from them; the result returns under request code 0. The null check makes sure
        // a list, not null, goes into the extra.
        Intent intent = new Intent(this, HelpAdvanActivity.class);
        if (advanHelpSelect == null) {
            advanHelpSelect = new ArrayList<AdvanRequest>();
        }
        intent.putExtra("selcet", (Serializable) advanHelpSelect);
        intent.putExtra("otherAdvantageTagText", otherAdvantageTagText);
        intent.putExtra("isother", isOther);
        startActivityForResult(intent, 0);
    }


    @Override
    protected void initialize() {
        // helpId is read once here and sent unchanged with the order.
        this.helpId = getIntent().getStringExtra("id");
        initAdvan();
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is refused with a toast until the agreement toggle has set isFlag.
                if (isFlag) {
                    orderCommit();
                } else {
                    ToastUtil.s("请同意协议");
                }
            }
        });
    }

    private void initAdvan() {
        advan_rv.setLayoutManager(new GridLayoutManager(this, 4));
        advan_rv.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        meReceiveAdvanAdapter = new MeReceiveAdvanAdapter();
        // Tapping any tag in the grid reopens the whole tag picker rather than changing that one
        // tag.
        meReceiveAdvanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toAdvan();
            }
        });
        advan_rv.setAdapter(meReceiveAdvanAdapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_received_resort;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("求助接单");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the tag result, the old list is emptied even when data is null and is then replaced
        // by the returned list, so the grid, the other text and isOther all follow the picker. A
        // non-empty other text appends a "其它" entry at the end and shows the text below the grid.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            advanHelpSelect.clear();
            if (data == null) return;
            advan_layout.setVisibility(View.GONE);
            advan_rv.setVisibility(View.VISIBLE);
            advanHelpSelect = (List<AdvanRequest>) data.getSerializableExtra("selcet");
            otherAdvantageTagText = data.getStringExtra("otherAdvantageTagText");
            isOther = data.getBooleanExtra("isother", false);
            if (!TextUtils.isEmpty(otherAdvantageTagText)) {
                AdvanRequest advanRequest = new AdvanRequest();
                advanRequest.setTagText("其它");
                advanHelpSelect.add(advanRequest);
                tvotherAdvantageTagText.setVisibility(View.VISIBLE);
                tvotherAdvantageTagText.setText(otherAdvantageTagText);
            } else {
                tvotherAdvantageTagText.setVisibility(View.GONE);
            }
            meReceiveAdvanAdapter.setNewData(advanHelpSelect);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // For the contact result, all five contact fields are cleared first. Then only the
            // first non-empty one, in the order phone, tel, email, WeChat, WeChat QR code, is kept
            // and shown. Example: an empty phone with a tel of 123 keeps only tel. A QR code shows
            // a fixed label instead of its value.
            if (data == null) return;
            relation = (contactDetailsRequest) data.getSerializableExtra("relation");
            Log.e("xxxxxxxxxx", "" + "".equals(relation.getPhone()));
            phone = "";
            tel = "";
            email = "";
            weChat = "";
            weChatQrCode = "";
            if (!"".equals(relation.getPhone())) {
                relation_tv.setText(relation.getPhone());
                phone = relation.getPhone();
            } else if (!"".equals(relation.getTel())) {
                relation_tv.setText(relation.getTel());
                tel = relation.getTel();
            } else if (!"".equals(relation.getEmail())) {
                relation_tv.setText(relation.getEmail());
                email = relation.getEmail();
            } else if (!"".equals(relation.getWeChat())) {
                relation_tv.setText(relation.getWeChat());
                weChat = relation.getWeChat();
            } else if (!"".equals(relation.getWeChatQrCode())) {
                weChatQrCode = relation.getWeChatQrCode();
                relation_tv.setText("已填写");
            }
        }
    }
}
