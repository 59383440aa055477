/*
 * Profile tab. On each resume it reads the stored access token and either shows a logged-out
 * header or fetches the user's info to fill in the name, avatar, gender icon and badge images,
 * then caches that info. OnClick routes every bound entry. Most entries check the token and either
 * open their screen or show a login popup. The intro and guide entries open without a login check.
 * Logging out clears the stored token and cached user objects and starts MainActivity. The margin
 * entry also needs an authenticated cached user, and shows a real-name popup if there isn't one.
 */
package com.telvebex.module.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.BrowseActivity;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.me.IntrodusActivity;
import com.telvebex.module.ui.activity.me.MeDefendActivity;
import com.telvebex.module.ui.activity.me.MeFollowActivity;
import com.telvebex.module.ui.activity.me.MeGuideAcitivity;
import com.telvebex.module.ui.activity.me.MeOrderActivity1;
import com.telvebex.module.ui.activity.me.MePostActivity1;
import com.telvebex.module.ui.activity.me.MeRealNameActivity;
import com.telvebex.module.ui.activity.me.MeReceiveActivity1;
import com.telvebex.module.ui.activity.me.MeRelationActivity;
import com.telvebex.module.ui.activity.me.MeRewardActivity;
import com.telvebex.module.ui.activity.me.MeSettingActivity;
import com.telvebex.module.ui.activity.me.MeSubActivity;
import com.telvebex.module.ui.activity.me.MoneyPackageActivity;
import com.telvebex.module.ui.activity.me.QualificationCertificateActivity;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

public class MeFragment extends ToolbarFragment<TestMvpPresenter> {

    /**
     * Access token read from SPUtil in onResume. An empty value means logged out, and every login
     * check in OnClick tests it. Clicks use the value read at the last resume.
     */
    String token;

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.iv_real_name)
    ImageView iv_real_name;
    @BindView(R2.id.head_iv)
    RoundedImageView headIv;
    @BindView(R2.id.real_layout)
    LinearLayout real_layout;
    @BindView(R2.id.nameview)
    View nameview;
    @BindView(R2.id.ic_jiantou)
    ImageView ic_jiantou;
    @BindView(R2.id.llHomePage)
    LinearLayout llHomePage;
    @BindView(R2.id.ivBao)
    ImageView ivBao;
    @BindView(R2.id.tvQiye)
    ImageView tvQiye;
    @BindView(R2.id.ivDai)
    ImageView ivDai;

    /**
     * Last user info returned by getUseInfo. It stays null until a fetch succeeds. toMeDefend and
     * the head image click read it.
     */
    UserInfoBean userInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


    /**
     * Dispatches on the clicked view's id. The intro and guide entries open directly. Tapping the
     * name opens the login screen only when logged out and does nothing otherwise. order_layout
     * opens MeReceiveActivity1 while received_layout opens MeOrderActivity1. Every other entry
     * shows the login popup when the token is empty.
     */
    @OnClick({R2.id.logout_layout, R2.id.mysub_layout, R2.id.setting, R2.id.rela_layout, R2.id.money_layout, R2.id.order_layout,
            R2.id.intro_layout, R2.id.guide_layout, R2.id.post_layout,
            R2.id.margin_layout,
            R2.id.es_layout, R2.id.following_layout, R2.id.name, R2.id.my_qualifications_layout,
            R2.id.browsed_layout, R2.id.what_browsed_layout, R2.id.Mybrowsed_layout, R2.id.llHomePage, R2.id.received_layout, R2.id.head_iv})
    public void OnClick(View view) {
        if (view.getId() == R.id.logout_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                Logout();
            }


        } else if (view.getId() == R.id.rela_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMerelation();
            }


        } else if (view.getId() == R.id.mysub_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMeSub();
            }


        } else if (view.getId() == R.id.intro_layout) {
            toIntrodus();


        } else if (view.getId() == R.id.guide_layout) {
            toGuide();


        } else if (view.getId() == R.id.margin_layout) {

            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMeDefend();
            }

        } else if (view.getId() == R.id.es_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMeReward();
            }


        } else if ((view.getId() == R.id.browsed_layout)
                | (view.getId() == R.id.Mybrowsed_layout)
                | (view.getId() == R.id.what_browsed_layout)

        ) {
            // The three browse ids are joined with the non-short-circuit |. For boolean operands
            // this gives the same result as ||, so any of the three opens the browse screen.
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toBrowse();
            }


        } else if (view.getId() == R.id.following_layout) {

            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMeFollow();
            }


        } else if (view.getId() == R.id.received_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMeReceive();
            }

        } else if (view.getId() == R.id.post_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toMePost();
            }
        } else if (view.getId() == R.id.setting) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                toSetting();
            }


        } else if (view.getId() == R.id.money_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                gotoMoneyPackage();
            }


        } else if (view.getId() == R.id.order_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                startActivity(new Intent(getActivity(), MeReceiveActivity1.class));
            }


        } else if (view.getId() == R.id.name) {
            // A logged-in tap on the name falls through with no action.
            if (TextUtils.isEmpty(token)) {
                startActivity(new Intent(getActivity(), LoginOtherActvity.class));
            }

        } else if (view.getId() == R.id.llHomePage) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                Intent intent = new Intent(getActivity(), HomePageActivity.class);

                // The own home page entry sends isOneself true with an empty userId. The head
                // image instead sends false and the cached user's id.
                intent.putExtra("isOneself", true);
                intent.putExtra("userId", "");
                startActivity(intent);
            }

        } else if (view.getId() == R.id.my_qualifications_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                startActivity(new Intent(getActivity(), QualificationCertificateActivity.class));
            }
        } else if (view.getId() == R.id.head_iv) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
            } else {
                Intent intent = new Intent(getActivity(), HomePageActivity.class);
                intent.putExtra("isOneself", false);
                // If no user info has arrived yet, the userId extra is left out entirely.
                if (userInfoBean != null) {
                    intent.putExtra("userId", userInfoBean.getId());
                }
                startActivity(intent);
            }

        }
    }

    private void gotoMoneyPackage() {
        startActivity(new Intent(getActivity(), MoneyPackageActivity.class));
    }


    private void getUseInfo() {

        getPresenter().getTwoUserInfo().safeSubscribe(new RxCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // Switches the header to the logged-in layout, reversing what onResume did for an
                // empty token.
                llHomePage.setVisibility(View.VISIBLE);
                nameview.setVisibility(View.GONE);
                ic_jiantou.setVisibility(View.VISIBLE);
                userInfoBean = data;
                // An empty nickname falls back to a fixed placeholder text instead of leaving the
                // old name.
                if (!TextUtils.isEmpty(data.getNickName()))
                    name.setText(data.getNickName());
                else name.setText("这是昵称");
                // Sex 0 and 1 pick different arrow images and -1 hides the icon. Any other value
                // keeps the icon visible with whatever image it already had.
                if (data.getSex() == 0) {
                    ic_jiantou.setImageResource(R.mipmap.ic_jiantou);
                } else if (data.getSex() == 1) {
                    ic_jiantou.setImageResource(R.mipmap.ic_jiantou1);

                } else if (data.getSex() == -1) {
                    ic_jiantou.setVisibility(View.GONE);

                }
                // The avatar is loaded only when a URL is present, so an empty URL leaves the
                // current image in place.
                if (!TextUtils.isEmpty(data.getHeadUrl()))
                    ImageUtil.loadNoHolder(headIv, data.getHeadUrl());

                // Each badge image is shown or hidden from its own flag on the response:
                // authenticated, sincere guarantee, enterprise and service provider.
                if (data.isAuthenticate()) {
                    iv_real_name.setVisibility(View.VISIBLE);
                    Log.e("xxxxxxx", "xxxxxxxxxxxxxxx11");
                } else {
                    Log.e("xxxxxxx", "xxxxxxxxxxxxxxx22");
                    iv_real_name.setVisibility(View.GONE);
                }

                if (data.isSincereGuarantee()) {
                    ivBao.setVisibility(View.VISIBLE);
                } else {
                    ivBao.setVisibility(View.GONE);
                }

                if (data.isEnterprise()) {
                    tvQiye.setVisibility(View.VISIBLE);
                } else {
                    tvQiye.setVisibility(View.GONE);
                }

                if (data.isServiceProvider()) {
                    ivDai.setVisibility(View.VISIBLE);
                } else {
                    ivDai.setVisibility(View.GONE);
                }
                Log.e("xxxxxxx", "xxxxxxxxxxxxxxx");
                // Caches the whole bean under the userInfo key. Logout clears this same key.
                SPUtil.putSerializableObject("userInfo", data);
            }


        });


    }


    private void toMeReward() {
        startActivity(new Intent(getActivity(), MeRewardActivity.class));

    }

    private void toMeDefend() {
        // Missing user info, because no fetch has succeeded yet, is treated the same as an
        // unauthenticated user. In that case the real-name popup appears instead of the defend
        // screen.
        if (userInfoBean == null || !userInfoBean.isAuthenticate()) {
            getOrderCancel();
            return;
        }
        startActivity(new Intent(getActivity(), MeDefendActivity.class));

    }

    private void toMeReceive() {
        startActivity(new Intent(getActivity(), MeOrderActivity1.class));

    }

    private void toMePost() {
        startActivity(new Intent(getActivity(), MePostActivity1.class));

    }

    private void toBrowse() {
        startActivity(new Intent(getActivity(), BrowseActivity.class));

    }

    private void toMeFollow() {
        startActivity(new Intent(getActivity(), MeFollowActivity.class));

    }


    private void toGuide() {
        startActivity(new Intent(getActivity(), MeGuideAcitivity.class));
    }

    private void toIntrodus() {
        startActivity(new Intent(getActivity(), IntrodusActivity.class));
    }

    private void toMerelation() {
        startActivity(new Intent(getActivity(), MeRelationActivity.class));
    }

    private void toMeSub() {
        startActivity(new Intent(getActivity(), MeSubActivity.class));
    }

    private void toSetting() {
        startActivity(new Intent(getActivity(), MeSettingActivity.class));
    }

    /**
     * Popup saying real-name verification is required. Confirming starts MeRealNameActivity for
     * result with request code 3, and cancelling does nothing.
     */
    public void getOrderCancel() {
        final ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("您还未进行实名认证，此功能需认证通过后才可使用。");
        confirmPopup.showAtLocation(name, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("确定");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intent = new Intent(getActivity(), MeRealNameActivity.class);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Confirmation popup for logout. On confirm it writes an empty access token, which every
     * isEmpty check treats as logged out, and nulls both the user and userInfo objects before
     * starting MainActivity. The token field itself is only refreshed at the next onResume.
     */
    private void Logout() {
        final ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("确定退出当前账号吗？！");
        confirmPopup.showAtLocation(name, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                SPUtil.put("accessToken", "");
                SPUtil.putSerializableObject("user", null);
                SPUtil.putSerializableObject("userInfo", null);
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume, so a login or logout done in another screen takes
        // effect when the user returns. The logged-out branch hides the home page entry and arrow
        // and shows the placeholder view.
        token = (String) SPUtil.get("accessToken", "");
        if (TextUtils.isEmpty(token)) {
            name.setText("未登录，请点击此处登录");
            llHomePage.setVisibility(View.GONE);
            nameview.setVisibility(View.VISIBLE);
            ic_jiantou.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(token)) {
                getUseInfo();
            }
        }

    }

    /**
     * Login popup used by OnClick when the token is empty. Its right button reads as a go-to-login
     * action and opens LoginOtherActvity, and cancel does nothing.
     */
    public void Loginfailure() {
        final ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("您还没有登录，请登录后再进行操作哦！");
        confirmPopup.showAtLocation(name, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("去登录");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intent = new Intent(getActivity(), LoginOtherActvity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });

    }


}
