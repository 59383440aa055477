/*
 * Shows four qualification tiles (llRealName, llBao, llQiYe, llDai) with their status and opens
 * the matching screen on tap. initialize subscribes to RxBus on the "MainActivity" tag and loads
 * user info once. Each load restyles all four tiles from the returned flags and caches the bean
 * for OnClick. The refresh string that QualificationActivity posts after a submission triggers
 * another load, and onDestroy unregisters the subscription.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class QualificationCertificateActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.tvqiye)
    TextView tvqiye;
    @BindView(R2.id.tvBao)
    TextView tvBao;
    @BindView(R2.id.tvDai)
    TextView tvDai;

    @BindView(R2.id.llRealName)
    LinearLayout llRealName;
    @BindView(R2.id.llBao)
    LinearLayout llBao;
    @BindView(R2.id.llQiYe)
    LinearLayout llQiYe;
    @BindView(R2.id.llDai)
    LinearLayout llDai;

    @BindView(R2.id.ivName)
    ImageView ivName;
    @BindView(R2.id.ivQiye)
    ImageView ivQiye;
    @BindView(R2.id.ivBao)
    ImageView ivBao;
    @BindView(R2.id.ivDai)
    ImageView ivDai;
    @BindView(R2.id.nameNext)
    ImageView nameNext;
    @BindView(R2.id.qiyeNext)
    ImageView qiyeNext;
    @BindView(R2.id.daiNext)
    ImageView daiNext;
    private Observable<String> observable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_certificate;
    }

    @Override
    protected void initialize() {
        // The tag is MainActivity's simple name, "MainActivity", which
        // QualificationActivity.commit posts to; other strings on that tag are ignored.
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String aBoolean) throws Exception {
                if ("com.segohotels.app.RefreshOrder".equals(aBoolean)) {
                    getUseInfo();
                }
            }
        });
        // Initial load; later loads come only from the bus event.
        getUseInfo();
    }
  /*获取用户信息*/

    private void getUseInfo() {
        getPresenter().getTwoUserInfo().safeSubscribe(new RxCallback<UserInfoBean>(){


            @Override
            public void onSuccess(UserInfoBean o) {
                        // Cached for OnClick; stays null until the first load succeeds.
                        userInfoBean=o;
                        // Each flag picks the status text, icon and background for its tile, and
                        // the arrow icon is hidden once the step is done; llBao has no arrow to
                        // toggle. Example: isAuthenticate true sets the first text, ic_real_name
                        // and real_name_radius_10 and hides nameNext.
                        if (o.isAuthenticate()){
                            tvName.setText("已认证");
                            ImageUtil.loadSrc(ivName, R.mipmap.ic_real_name);
                            llRealName.setBackgroundResource(R.drawable.real_name_radius_10);
                            nameNext.setVisibility(View.INVISIBLE);
                        }else {
                            tvName.setText("未认证");
                            ImageUtil.loadSrc(ivName,  R.mipmap.unrecognized_icon);
                            llRealName.setBackgroundResource(R.drawable.white_ash_bg_radius_10);
                            nameNext.setVisibility(View.VISIBLE);
                        }

                        if (o.isSincereGuarantee()){
                            tvBao.setText("已缴纳");
                            ImageUtil.loadSrc(ivBao, R.mipmap.ic_bao);
                            llBao.setBackgroundResource(R.drawable.bao_radius_10);
                        }else {
                            tvBao.setText("未缴纳");
                            ImageUtil.loadSrc(ivBao,  R.mipmap.nobao);
                            llBao.setBackgroundResource(R.drawable.white_ash_bg_radius_10);
                        }

                        if (o.isEnterprise()){
                            tvqiye.setText("已认证");
                            ImageUtil.loadSrc(ivQiye,  R.mipmap.ic_qiye);
                            llQiYe.setBackgroundResource(R.drawable.realqiye_radius_10);
                            qiyeNext.setVisibility(View.INVISIBLE);
                        }else {
                            tvqiye.setText("未认证");
                            ImageUtil.loadSrc(ivQiye,  R.mipmap.noqiye);
                            llQiYe.setBackgroundResource(R.drawable.white_ash_bg_radius_10);
                            qiyeNext.setVisibility(View.VISIBLE);
                        }

                        if (o.isServiceProvider()){
                            tvDai.setText("已加盟");
                            ImageUtil.loadSrc(ivDai, R.mipmap.ic_dai);
                            llDai.setBackgroundResource(R.drawable.dai_radius_10);
                            daiNext.setVisibility(View.INVISIBLE);
                        }else {
                            tvDai.setText("我要加盟");
                            ImageUtil.loadSrc(ivDai,   R.mipmap.nodai);
                            llDai.setBackgroundResource(R.drawable.white_ash_bg_radius_10);
                            daiNext.setVisibility(View.VISIBLE);
                        }
            }



        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的资质");
    }

    UserInfoBean userInfoBean;
    /**
     * Applies the four highlighted backgrounds only, leaving texts, icons and arrows as they are.
     */
    public void initView() {


        llRealName.setBackgroundResource(R.drawable.real_name_radius_10);
        llQiYe.setBackgroundResource(R.drawable.realqiye_radius_10);
        llBao.setBackgroundResource(R.drawable.bao_radius_10);
        llDai.setBackgroundResource(R.drawable.dai_radius_10);
    }


    @OnClick({R2.id.llBao, R2.id.llRealName, R2.id.llQiYe,R2.id.llDai})
    public void OnClick(View view) {
        // llBao, llQiYe and llDai open their screens whatever the loaded status; only llRealName
        // checks it.
        if (view.getId() == R.id.llBao){
            startActivity(new Intent(this, SincereGuaranteeDepositActivity.class));
        } else if (view.getId() == R.id.llRealName){
            // Taps are ignored until user info has loaded; an authenticated user gets a toast
            // instead of RealNameActivity.
            if (userInfoBean==null)return;
            if (userInfoBean.isAuthenticate()){
                ToastUtil.s("你已实名");
            }else {
                startActivity(new Intent(this, RealNameActivity.class));
            }

        }else if (view.getId() == R.id.llQiYe){
            startActivity(new Intent(this, EnterpriseCertificationActivity.class));
        }else if (view.getId() == R.id.llDai){
            startActivity(new Intent(this, AgencyFranchiseActivity.class));
        }

    }

    public void getOrderCancel() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same tag so later posts no longer reach this screen.
        if (observable!=null) {
            RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
        }
    }
}
