/*
 * Confirmation screen shown after publishing a help request. initialize reads the "HelpId" extra,
 * and initData asks the presenter for that provider's details. On success it fills the header, the
 * badge icons and the contact fields; a null result hides the whole provider block instead. The
 * received_tv button broadcasts the refresh action that StrarMoreActivity listens for and then
 * finishes. The llmore button opens LocalHelpAmbassadorActivity.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.home.LocalHelpAmbassadorActivity;
import com.telvebex.module.ui.bean.providerHelp;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class SuccessfullyPublishedActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.nickName)
    TextView nickName;
    @BindView(R2.id.headUrl)
    RoundedImageView headUrl;
    @BindView(R2.id.iv_real_name)
    ImageView iv_real_name;
    @BindView(R2.id.tvQiye)
    ImageView tvQiye;
    @BindView(R2.id.ivBao)
    ImageView ivBao;
    @BindView(R2.id.ivDai)
    ImageView ivDai;
    @BindView(R2.id.conNameTv)
    TextView conNameTv;
    @BindView(R2.id.conPhoneTv)
    TextView conPhoneTv;
    @BindView(R2.id.addtv)
    TextView addtv;
    @BindView(R2.id.serAddrTv)
    TextView serAddrTv;
    @BindView(R2.id.serTime)
    TextView serTime;
    @BindView(R2.id.llproviderHelp)
    LinearLayout llproviderHelp;
    /**
     * Id from the launching intent, passed to getTwoProviderHelp unchanged even when null.
     */
    String HelpId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_successfully_published;
    }

    @Override
    protected void initialize() {
        HelpId = getIntent().getStringExtra("HelpId");
        initData();
    }

    private void initData() {
        getPresenter().getTwoProviderHelp(HelpId).safeSubscribe(new RxCallback<providerHelp>() {
            @Override
            public void onSuccess(providerHelp o) {
                if (o == null) {
                    // With no provider data the block is hidden and none of its child views are
                    // filled.
                    llproviderHelp.setVisibility(View.GONE);

                } else {
                    // Head image and name are set only when non-empty; otherwise the layout's
                    // default image and text stay.
                    if (!TextUtils.isEmpty(o.getHeadUrl()))
                        ImageUtil.load(headUrl, o.getHeadUrl());
                    if (!TextUtils.isEmpty(o.getServiceProviderName())) {
                        nickName.setText(o.getServiceProviderName());
                    }
                    // Each boolean flag controls one badge: true shows it, and false uses GONE so
                    // no blank gap is left where it would sit.
                    if (o.isAuthenticate()) {
                        iv_real_name.setVisibility(View.VISIBLE);
                    } else {
                        iv_real_name.setVisibility(View.GONE);
                    }
                    if (o.isEnterprise()) {
                        tvQiye.setVisibility(View.VISIBLE);
                    } else {
                        tvQiye.setVisibility(View.GONE);
                    }
                    if (o.isSincereGuarantee()) {
                        ivBao.setVisibility(View.VISIBLE);

                    } else {
                        ivBao.setVisibility(View.GONE);
                    }
                    if (o.isServiceProvider()) {
                        ivDai.setVisibility(View.VISIBLE);

                    } else {
                        ivDai.setVisibility(View.GONE);
                    }
                    // Contact and service fields are set without the emptiness checks used for the
                    // header above.
                    conNameTv.setText(o.getContactsName());
                    conPhoneTv.setText(o.getContactPhone());
                    addtv.setText(o.getServiceAddress());
                    serAddrTv.setText(o.getRegion());
                    serTime.setText(o.getDeadline());
                }

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("发布成功");
    }

    /**
     * The annotation uses R2 ids, which are constants usable in annotations, while the comparisons
     * use R ids, the runtime values. Both name the same two views.
     */
    @OnClick({R2.id.received_tv, R2.id.llmore})
    public void OnClick(View v) {
        if (v.getId() == R.id.received_tv) {
            Intent intent = new Intent();
            // The broadcast is sent before finish, so listening screens such as StrarMoreActivity
            // reload from page 1.
            intent.setAction("com.segohotels.app.RefreshOrder");
            sendBroadcast(intent);
            finish();
        } else if (v.getId() == R.id.llmore) {
            startActivity(new Intent(this, LocalHelpAmbassadorActivity.class));
        }
    }
}
