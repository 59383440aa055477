/*
 * Shows a user profile page in one of two modes, chosen by the "isOneself" extra: the signed-in
 * user's own page with edit links and account actions, or another user's page with a complaint
 * entry, a deposit link and a paywall over the contact details. initData sets up the four grids,
 * subscribes to an RxBus refresh event, then loads the subscriptions and the profile; getUseInfo
 * fills the header badges, the tag grids and the contact rows from the presenter. Unlocking
 * another user's contacts runs getPayorder, two ConfirmPopups, a PayPopup and an order request,
 * then the Alipay PayTask on a worker thread (method 1), whose result returns through mHandler, or
 * a WeChat payment request (method 2). The fields relation, headUrl, sex, introContent and
 * adwanlist keep the last loaded data that click handlers and edit screens read.
 */
package com.telvebex.module.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.MysubAdapter;
import com.telvebex.module.ui.adapter.mFocusAdapter;
import com.telvebex.module.ui.adapter.mQualificationAdapter;
import com.telvebex.module.ui.adapter.mServiceAdapter;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.bean.GetOneSelfBean;
import com.telvebex.module.ui.bean.GetUserIDInfoBean;
import com.telvebex.module.ui.bean.InfoFilesBean;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.SubscribeUserBean;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.orderContactRequest;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomePageActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.tvService)
    TextView tvService;
    @BindView(R2.id.tvContact)
    TextView tvContact;
    @BindView(R2.id.introduce)
    TextView introduce;
    @BindView(R2.id.tvEdit)
    TextView tvEdit;
    @BindView(R2.id.mFocusRecyclerView)
    RecyclerView mFocusRecyclerView;
    private mFocusAdapter mFocusAdapter;
    @BindView(R2.id.mServiceRecyclerView)
    RecyclerView mServiceRecyclerView;
    private mServiceAdapter mServiceAdapter;
    @BindView(R2.id.mQualificationRecyclerView)
    RecyclerView mQualificationRecyclerView;
    private mQualificationAdapter mQualificationAdapter;
    @BindView(R2.id.mSubscriptionsRecyclerView)
    RecyclerView mSubscriptionsRecyclerView;
    private MysubAdapter mSubscriptionsAdapter;
    @BindView(R2.id.phonetwo)
    TextView phonetwo;
    @BindView(R2.id.mySwitch)
    Switch mySwitch;
    @BindView(R2.id.tvPhoneOne)
    TextView tvPhoneOne;
    @BindView(R2.id.tvTel)
    TextView tvTel;
    @BindView(R2.id.tvChat)
    TextView tvChat;
    @BindView(R2.id.tvContactEdit)
    TextView tvContactEdit;
    @BindView(R2.id.tvDomainEdit)
    TextView tvDomainEdit;
    @BindView(R2.id.tvServiceDomainEdit)
    TextView tvServiceDomainEdit;
    @BindView(R2.id.tvQualificationEdit)
    TextView tvQualificationEdit;
    @BindView(R2.id.layouContact)
    RelativeLayout layouContact;
    @BindView(R2.id.layouServicein)
    LinearLayout layouServicein;
    @BindView(R2.id.tvSubscriptionEdit)
    TextView tvSubscriptionEdit;
    @BindView(R2.id.llAccount)
    LinearLayout llAccount;
    @BindView(R2.id.rlContact)
    RelativeLayout rlContact;
    /**
     * -1 means no known sex, and the sex icon is then hidden; only the own-profile load sets this
     * (0 or 1), and tvEdit passes it to DataEditingActivity.
     */
    int sex=-1;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.tvName)
    TextView tvName;
    @BindView(R2.id.view)
    View view;
    @BindView(R2.id.llComplain)
    LinearLayout llComplain;
    /**
     * Defaults to true when the launching intent has no "isOneself" extra, so the page then opens
     * as the user's own profile.
     */
    private boolean isOneself;
    /**
     * Set only by the own-profile load and forwarded to DataEditingActivity; it stays null until
     * that load succeeds.
     */
    String introContent;
    /**
     * Last known contact info, replaced both by each profile load and by the ContactActivity
     * result; the ivChat click and the contact editor read it.
     */
    ContactInfo relation;
    /**
     * Read once in initData and not re-read here, so a login or logout elsewhere is not seen by
     * the gout_tv check until the activity is created again.
     */
    String token;
    UserInfoBean userInfoBean;
    @BindView(R2.id.iv_real_name)
    ImageView iv_real_name;
    @BindView(R2.id.tvQiye)
    ImageView tvQiye;
    @BindView(R2.id.ivSex)
    ImageView ivSex;
    @BindView(R2.id.iv_dai)
    ImageView ivDai;
    @BindView(R2.id.iv_bao)
    ImageView ivBao;
    @BindView(R2.id.baoMoney)
    TextView baoMoney;
    @BindView(R2.id.llMargin)
    LinearLayout llMargin;
    @BindView(R2.id.tvMargin)
    TextView tvMargin;
    /**
     * Built only in own-profile mode when the advantages string is non-empty; passed to the
     * advantage editor, and null if that never happened.
     */
    List<String> adwanlist;
    String userName;
    @BindView(R2.id.ivIsBuyContact)
    ImageView ivIsBuyContact;
    @BindView(R2.id.received_tv)
    TextView received_tv;
    @BindView(R2.id.reIsBuyContact)
    RelativeLayout reIsBuyContact;
    @BindView(R2.id.llIsBuyContact)
    LinearLayout llIsBuyContact;
    long orderId;
    private String userId;
    private String WeChatQrCode;
    String price="0";
    @BindView(R2.id.ivChat)
    ImageView ivChat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }
    @Override
    protected void initialize() {
        initData();
    }
    public void initData() {
        // Both extras are read before anything else because every later branch (edit links, which
        // endpoint, paywall) depends on them.
        isOneself =getIntent().getBooleanExtra("isOneself", true);
        userId =getIntent().getStringExtra("userId");
        token = (String) SPUtil.get("accessToken", "");
        // Registers under MainActivity's simple name as the tag; onDestroy unregisters with the
        // same tag and observable, so the two must stay in step.
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String action) throws Exception {
                //刷新订单
                if ("com.segohotels.app.RefreshOrder".equals(action)) {
                    // Only this exact action string triggers a reload of both the subscription
                    // grid and the profile; any other string posted on the tag is ignored.
                    initSubTop();
                    getUseInfo();
                }
            }
        });
        //擅长领域
        mFocusAdapter = new mFocusAdapter();
        // Focus areas and subscriptions use 5 columns, while service advantages and qualifications
        // use 4.
        mFocusRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mFocusRecyclerView.setAdapter(mFocusAdapter);
        //服务优势
        mServiceAdapter = new mServiceAdapter();
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mServiceRecyclerView.setAdapter(mServiceAdapter);
        //资质证明
        mQualificationAdapter = new mQualificationAdapter();
        mQualificationRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mQualificationRecyclerView.setAdapter(mQualificationAdapter);
        // Tapping a qualification opens the image preview with its file URL; an item with an empty
        // URL does nothing.
        mQualificationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomePageActivity.this, PrewActvity.class);
                // getData() is used untyped here, so each item is cast to InfoFilesBean before the
                // URL is read.
                if(!TextUtils.isEmpty(((InfoFilesBean) mQualificationAdapter.getData().get(position)).getFileUrl())){
                        intent.putExtra("imgUrl", ((InfoFilesBean) mQualificationAdapter.getData().get(position)).getFileUrl());
                        startActivity(intent);
                }
            }
        });
        //订阅
        mSubscriptionsAdapter = new MysubAdapter();
        mSubscriptionsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mSubscriptionsRecyclerView.setAdapter(mSubscriptionsAdapter);

        // When viewing someone else, the edit links become INVISIBLE, which keeps their layout
        // space, while the own-account blocks become GONE and the complaint and deposit entries
        // are shown.
        if(!isOneself){
            tvEdit.setVisibility(View.INVISIBLE);
            tvDomainEdit.setVisibility(View.INVISIBLE);
            tvServiceDomainEdit.setVisibility(View.INVISIBLE);
            tvQualificationEdit.setVisibility(View.INVISIBLE);
            tvSubscriptionEdit.setVisibility(View.INVISIBLE);
            tvContactEdit.setVisibility(View.INVISIBLE);
            rlContact.setVisibility(View.GONE);
            llAccount.setVisibility(View.GONE);//账户信息
            llComplain.setVisibility(View.VISIBLE);//投诉
            llMargin.setVisibility(View.VISIBLE);//真心保证金
            // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing
            // has to be switched back on after it, not before.
            tvMargin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvMargin.getPaint().setAntiAlias(true);//抗锯齿
            view.setVisibility(View.VISIBLE);
        }
        // Both requests start at once and finish independently, so the subscription grid and the
        // profile can fill in either order.
        initSubTop();
        getUseInfo();
    }

    private Observable<String> observable;

    /**
     * Picks the endpoint by mode: the own profile takes no id, while another user's profile is
     * fetched by the userId extra; a RefreshOrder event and each Alipay result call this again.
     */
    private void getUseInfo() {
        if(isOneself){
            getPresenter().getTwoOneself().safeSubscribe(new RxCallback<GetOneSelfBean>() {
                @Override
                public void onSuccess(GetOneSelfBean data) {
                    // An empty nickname shows a fixed placeholder, but userName still takes the
                    // raw value, so the complaint screen may receive null or "".
                    if(!TextUtils.isEmpty(data.getNickName())){
                        tvName.setText(data.getNickName() + "");
                    }else{
                        tvName.setText("这是昵称");
                    }
                    // The own profile never shows the paywall; the contact block is made visible
                    // directly.
                    llIsBuyContact.setVisibility(View.VISIBLE);
                    userName=data.getNickName();
                    if(!TextUtils.isEmpty(data.getHeadUrl())){
                        ImageUtil.loadNoHolder(head_iv, data.getHeadUrl());
                        // headUrl is only overwritten by a non-empty URL, so a reload without an
                        // avatar keeps the previous one for preview.
                        headUrl=data.getHeadUrl();
                    }
                    // 0 and 1 pick one of two icons, and any other value hides the icon and stores
                    // -1.
                    if(data.getSex() == 0){
                        sex=0;
                        ImageUtil.loadSrc(ivSex, R.mipmap.ic_jiantou);
                    }else if (data.getSex() == 1) {
                        sex=1;
                        ImageUtil.loadSrc(ivSex, R.mipmap.ic_jiantou1);
                    }else{
                        sex=-1;
                        ivSex.setVisibility(View.GONE);
                    }
                    if (data.isAuthenticate()) {//是否认证
                        iv_real_name.setVisibility(View.VISIBLE);
                        // The sex icon is shown only when the account is authenticated and sex is
                        // known; for example, sex 1 with isAuthenticate false ends up GONE.
                        ivSex.setVisibility(sex == -1 ? View.GONE : View.VISIBLE);

                    } else {
                        iv_real_name.setVisibility(View.GONE);
                        ivSex.setVisibility(View.GONE);
                    }
                    if (data.isEnterprise()) {//是否企业
                        tvQiye.setVisibility(View.VISIBLE);
                    } else {
                        tvQiye.setVisibility(View.GONE);
                    }
                    if (data.isSincereGuarantee()) {//是否交保证金
                        ivBao.setVisibility(View.VISIBLE);
                    } else {
                        ivBao.setVisibility(View.GONE);
                    }
                    if (data.isServiceProvider()) {//是否平台服务商
                        ivDai.setVisibility(View.VISIBLE);
                    } else {
                        ivDai.setVisibility(View.GONE);
                    }
                    introContent=data.getPersonalIntroduction();
                    introduce.setText(data.getPersonalIntroduction());
                    // Splits on commas, e.g. "A,B,C" gives three grid items; "A,,B" keeps an empty
                    // middle item, while trailing empty pieces are dropped by split. An empty
                    // string leaves the grid and adwanlist as they were.
                    if(!TextUtils.isEmpty(data.getServiceAdvantages())){
                        adwanlist = new ArrayList<>();
                        String[] sss = data.getServiceAdvantages().split(",");
                        if(sss.length > 0){
                            for(int index =0;index < sss.length;index++){
                                adwanlist.add(sss[index]);
                            }
                        }
                        mServiceAdapter.setNewData(adwanlist);
                    }
                    // Focus areas and files are pushed straight to their adapters; what the
                    // adapters do with a null list is up to BaseQuickAdapter.
                    mFocusAdapter.setNewData(data.getFocusDomains());
                    mQualificationAdapter.setNewData(data.getFiles());
                    relation = data.getContactInfo();
                    // Without contact info the method stops here, so the phone rows, QR icon and
                    // switch keep whatever the previous load showed.
                    if(relation == null) return;
                    tvPhoneOne.setText(relation.getPhone());//电话1
                    phonetwo.setText(relation.getPhone2());//电话2
                    tvTel.setText(relation.getTel());//座机
                    tvChat.setText(relation.getWeChat());//微信
                    // The icon is a fixed drawable; the real QR code URL is kept in relation, and
                    // in WeChatQrCode only when non-empty, for the preview screen.
                    if(!TextUtils.isEmpty(relation.getWeChatQrCode())){
                        ivChat.setVisibility(View.VISIBLE);
                        ImageUtil.loadSrc(ivChat, R.mipmap.wechat);//微信二维码
                        WeChatQrCode=relation.getWeChatQrCode();
                    }else{
                        ivChat.setVisibility(View.GONE);
                    }
                    // The switch mirrors the server's isOpen flag on every load.
                    if(relation.isOpen()){
                        mySwitch.setChecked(true);
                    }else{
                        mySwitch.setChecked(false);
                    }
                }
            });
        }else{
            getPresenter().getTwoUserInfo(userId).safeSubscribe(new RxCallback<GetUserIDInfoBean>() {
                @Override
                public void onSuccess(GetUserIDInfoBean data) {
                    // A paid viewer sees the contact list; an unpaid one sees a blurred
                    // placeholder instead, and after a payment the reload in mHandler flips this.
                    if(data.isBuyContact()){//是否付过款
                        llIsBuyContact.setVisibility(View.VISIBLE);
                        reIsBuyContact.setVisibility(View.GONE);

                    }else{//没付过款
                        reIsBuyContact.setVisibility(View.VISIBLE);
                        llIsBuyContact.setVisibility(View.GONE);
                         ImageUtil.loadBlur(ivIsBuyContact, R.mipmap.mohubg);
                    }
                    if (!TextUtils.isEmpty(data.getNickName())) {
                        tvName.setText(data.getNickName() + "");
                    } else {
                        tvName.setText("这是昵称");
                    }
                    userName=data.getNickName();
                    if(!TextUtils.isEmpty(data.getHeadUrl())){
                        ImageUtil.loadNoHolder(head_iv, data.getHeadUrl());
                        headUrl=data.getHeadUrl();
                    }
                    // In this mode sex is not stored, and this method never sets ivSex back to
                    // VISIBLE, so once hidden it stays hidden for later reloads.
                    if(data.getSex() == 0){
                        ImageUtil.loadSrc(ivSex, R.mipmap.ic_jiantou);
                    }else if (data.getSex() == 1) {
                        ImageUtil.loadSrc(ivSex, R.mipmap.ic_jiantou1);
                    }else{
                        ivSex.setVisibility(View.GONE);
                    }
                    if (data.isAuthenticate()) {//是否认证
                        iv_real_name.setVisibility(View.VISIBLE);
                    } else {
                        iv_real_name.setVisibility(View.GONE);
                        ivSex.setVisibility(View.GONE);
                    }
                    if (data.isEnterprise()) {//是否企业
                        tvQiye.setVisibility(View.VISIBLE);
                    } else {
                        tvQiye.setVisibility(View.GONE);
                    }
                    if (data.isSincereGuarantee()) {//是否交保证金
                        ivBao.setVisibility(View.VISIBLE);
                    } else {
                        ivBao.setVisibility(View.GONE);
                    }
                    if (data.isServiceProvider()) {//是否平台服务商
                        ivDai.setVisibility(View.VISIBLE);
                    } else {
                        ivDai.setVisibility(View.GONE);
                    }
                    introduce.setText(data.getPersonalIntroduction());
                    if(!TextUtils.isEmpty(data.getServiceAdvantages())){
                        // Same comma split as the own-profile branch, but into a local list, so
                        // adwanlist is not touched for another user's page.
                        List<String> list = new ArrayList<>();
                        String[] sss = data.getServiceAdvantages().split(",");
                        if(sss.length > 0){
                            for(int index =0;index < sss.length;index++){
                                list.add(sss[index]);
                            }
                        }
                        mServiceAdapter.setNewData(list);
                    }
                    mFocusAdapter.setNewData(data.getFocusDomains());
                    mQualificationAdapter.setNewData(data.getFiles());
                    relation = data.getContactInfo();
                    // Unlike the own-profile branch, a missing contact block does not stop the
                    // method, so the deposit amount below is still shown.
                    if(relation!=null){
                        // Appending "" turns a null field into the text "null" rather than an
                        // empty row.
                        tvPhoneOne.setText(relation.getPhone()+"");//电话1
                        phonetwo.setText(relation.getPhone2()+"");//电话2
                        tvTel.setText(relation.getTel()+"");//座机
                        tvChat.setText(relation.getWeChat()+"");//微信
                        if(!TextUtils.isEmpty(relation.getWeChatQrCode())){
                            ivChat.setVisibility(View.VISIBLE);
                            ImageUtil.loadSrc(ivChat, R.mipmap.wechat);//微信二维码
                            WeChatQrCode=relation.getWeChatQrCode();
                        }else{
                            ivChat.setVisibility(View.GONE);
                        }
                    }
                    // Requires getSincereGuarantee() to be non-null in this response; a null
                    // object would throw here.
                    baoMoney.setText(data.getSincereGuarantee().getGuaranteeAmount()+"");//保证金
                }
            });
        }
    }
    /**
     * Fetches the subscription list and keeps only entries with isIsSubscribe true; e.g. 5 entries
     * with 2 subscribed show 2 tiles, and none subscribed clears the grid.
     */
    private void initSubTop() {
        getPresenter().getSubscribeUser()
                .safeSubscribe(new RxCallback<List<SubscribeUserBean>>() {
                    @Override
                    public void onSuccess(List<SubscribeUserBean> data) {
                        List<SubscribeUserBean> list = new ArrayList<>();
                        for (SubscribeUserBean bean : data) {
                            if (bean.isIsSubscribe()) {
                                list.add(bean);
                            }
                        }
                        mSubscriptionsAdapter.setNewData(list);
                    }
                });
    }

    /**
     * The binding uses the R2 ids while the dispatch below compares R ids; both name the same
     * views, and each branch matches one clicked id.
     */
    @OnClick({ R2.id.back, R2.id.tvService, R2.id.tvContact,R2.id.ivChat,
            R2.id.tvEdit, R2.id.tvSubscriptionEdit, R2.id.tvContactEdit,
            R2.id.tvDomainEdit, R2.id.tvServiceDomainEdit, R2.id.tvQualificationEdit,
            R2.id.llComplain, R2.id.logout_tv, R2.id.gout_tv,R2.id.tvMargin,R2.id.received_tv
            ,R2.id.head_iv})
    public void OnClick(View v) {
        // The QR preview reads relation, so it reflects either the last server load or the last
        // ContactActivity result; an empty code opens nothing.
        if (v.getId() == R.id.ivChat) {
            Intent intent = new Intent(this, PrewActvity.class);
            if(!TextUtils.isEmpty(relation.getWeChatQrCode())){
                intent.putExtra("imgUrl", relation.getWeChatQrCode());
                startActivity(intent);
            }

        }else if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.tvService) {
            // The two tabs swap which panel is visible, and the selected tab gets the dark color
            // and bold face while the other gets grey and normal.
            layouServicein.setVisibility(View.VISIBLE);
            layouContact.setVisibility(View.GONE);
            tvService.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tvContact.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tvService.setTypeface(null, Typeface.BOLD);
            tvContact.setTypeface(null, Typeface.NORMAL);
        }else if (v.getId() == R.id.tvContact) {
            layouServicein.setVisibility(View.GONE);
            layouContact.setVisibility(View.VISIBLE);
            tvService.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tvContact.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tvContact.setTypeface(null, Typeface.BOLD);
            tvService.setTypeface(null, Typeface.NORMAL);
        } else if (v.getId() == R.id.tvEdit) {//编辑资料
            // Passes the values cached by the last own-profile load; before that load finishes
            // they are -1 and null.
            startActivity(new Intent(this, DataEditingActivity.class).putExtra("sex",sex).putExtra("introContent",introContent));
        } else if (v.getId() == R.id.tvSubscriptionEdit) {//订阅
            toMeSub();//订阅
        } else if (v.getId() == R.id.tvContactEdit) {//联系方式编辑
            // Request code 2 is the one onActivityResult accepts for contact edits.
            startActivityForResult(new Intent(this, ContactActivity.class).putExtra("relation", relation), 2);
        } else if (v.getId() == R.id.tvDomainEdit) {//关注领域
            startActivity(new Intent(this, FocusAreaSettingActivity.class));
        } else if (v.getId() == R.id.tvServiceDomainEdit) {//服务优势
            // The list is cast to Serializable to go into the extra; it is null when no advantages
            // were loaded.
            startActivity(new Intent(this, ServiceAdvantageSettingActivity.class).putExtra("adwanlist", (Serializable) adwanlist));
        } else if (v.getId() == R.id.llComplain) {//投诉
            Intent intent = new Intent(HomePageActivity.this, ComplainActivity1.class);
            // The complaint targets the viewed user's id with report type 1; the other association
            // fields are sent empty.
            intent.putExtra("associationUserId", userId);
            intent.putExtra("associationId", "");
            intent.putExtra("helptype", "");
            intent.putExtra("userName", userName);
            intent.putExtra("title", "");
            intent.putExtra("reportType", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.tvQualificationEdit) {//资质证明
            startActivity(new Intent(this, QualificationActivity.class));
        } else if (v.getId() == R.id.logout_tv) {
            toLogoutTips();
        } else if (v.getId() == R.id.gout_tv) {
            // An empty token means not logged in, which shows the login prompt instead of the
            // logout dialog.
            if(TextUtils.isEmpty(token)){
                Loginfailure();
            }else{
                Logout();
            }
        }else if (v.getId() == R.id.tvMargin) {
            toService();
        }else if (v.getId() == R.id.received_tv) {//支付
            // Starts the paid-contact flow described at getPayorder.
            getPayorder();
        }else if (v.getId() == R.id.ivChat) {//微信二维码
            Intent intent = new Intent(this, PrewActvity.class);
            if(!TextUtils.isEmpty(WeChatQrCode)){
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }
        }else if (v.getId() == R.id.head_iv) {//头像
            // The avatar preview opens only once a non-empty head URL has been loaded.
            Intent intent = new Intent(this, PrewActvity.class);
            if(!TextUtils.isEmpty(headUrl)){
                intent.putExtra("imgUrl", headUrl);
                startActivity(intent);
            }

        }
    }

    //头像地址
    private String headUrl = "";
    /**
     * Asks the presenter for an order quote and, only on success, stores the amount and shows the
     * first confirmation popup.
     */
    private void getPayorder() {
        getPresenter().getPayOrder(2,"")
                .safeSubscribe(new RxCallback<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean data) {
                        // Stored in a field because tomoneypay builds its message from it after
                        // the first popup is confirmed.
                        payMoney=data.getPayAmount();
                        tomoneytips();
                    }
                });
    }
    private String payMoney="";
    /**
     * The first popup is only a caution; confirming leads to the price popup, and cancelling ends
     * the flow with no request sent.
     */
    private void tomoneytips() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("温馨提示");
        popup.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        popup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                tomoneypay();
            }
            @Override
            public void onCancel() {
            }
        });
    }
    private void tomoneypay() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("查看联系方式您将支付");
        // The amount string is shown as given after the yuan sign, e.g. "9.9" becomes "￥9.9".
        popup.setContent("￥"+payMoney);
        popup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initPay(payMoney);
            }
            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * The pay popup reports the chosen method as an int; 1 runs Alipay and 2 runs WeChat, and any
     * other value creates the order but starts no payment.
     */
    private  void initPay(String payMoney) {
        PayPopup popup = new PayPopup(HomePageActivity.this, false);
        popup.setMoney(payMoney);
        popup.showAtLocation(received_tv, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int isChecked) {
                // The order names the viewed user and the chosen method, and the server replies
                // with payment data for that method.
                orderContactRequest orderContactRequest=new orderContactRequest();
                orderContactRequest.setUserId(userId);
                orderContactRequest.setPayMethod(isChecked);
                getPresenter().postTwoOrderContact(orderContactRequest).subscribe(new Consumer<ContactBean>() {
                    @Override
                    public void accept(ContactBean data) throws Exception {
                        if(isChecked==1){//支付宝
                            final String orderInfo = data.getAliPayData();
                            // The order form code is kept on the activity when Alipay is chosen.
                            orderId=data.getOrderFormCode();
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(HomePageActivity.this);
                                    // payV2 blocks until the user leaves the payment screen, which
                                    // is why it runs on a separate thread, not the main one.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    // The result map crosses back to the main thread through
                                    // mHandler, since starting activities and reloading views must
                                    // happen there.
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }else if(isChecked==2){//微信
                            PayReqBean payReqBean = data.getWechatPayData();
                            // With no WeChat payment data nothing happens; the WeChat result is
                            // not delivered to mHandler.
                            if (payReqBean != null) {
                                WeChatLoginUtils.getInstance().PayRequestPayment(payReqBean);
                            }
                        }

                    }
                });
            }
            @Override
            public void onCancel() {
            }
        });
    }
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * handleMessage runs on the main looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Wraps the Alipay result map; only status "9000" leads to the success screen, and any
            // other status, including a cancel, leads to the failure screen.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx",payResult+"");
                startActivity(new Intent(getActivity(), PayForSuccessfullyActivity.class));
            } else {
                Log.e("xxxxxxxxx",payResult+"");
                startActivity(new Intent(getActivity(), PayForErrActivity.class));
            }
            // Reloads the profile after either outcome so the paywall reflects the new
            // isBuyContact value.
            getUseInfo();
        }
    };
    /**
     * Fetches a text page from the presenter and opens it in LookTextActivity with its title and
     * contents.
     */
    private void toService() {
        getPresenter().getUserPage(8)
                .safeSubscribe(new RxCallback<UserPageBean>() {
                    @Override
                    public void onSuccess(UserPageBean data) {

                        Intent intent = new Intent(HomePageActivity.this, LookTextActivity.class);
                        intent.putExtra("title",data.getTitle());
                        intent.putExtra("contents",data.getContents());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Shows a full-width centred confirmation dialog; only its ok button changes any state.
     */
    private void Logout() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_logout, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the stored token and both cached user objects before navigating, so the
                // restarted main screen starts logged out.
                SPUtil.put("accessToken", "");
                SPUtil.putSerializableObject("user", null);
                SPUtil.putSerializableObject("userInfo", null);
                Intent intent = new Intent(HomePageActivity.this.getActivity(), MainActivity.class);
                // CLEAR_TOP removes the activities above an existing MainActivity, and finish()
                // also closes this page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * Shown when gout_tv is tapped with no token; its right button opens the login screen, and
     * cancel does nothing.
     */
    public void Loginfailure() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setContent("您还没有登录，请登录后再进行操作哦！");
        popup.showAtLocation(tvName, Gravity.CENTER, 0, 0);
        popup.setRightText("去登录");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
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
    private void toLogoutTips() {
        startActivity(new Intent(this, LogoutTipsActivity.class));
    }

    private void toMeSub() {
        startActivity(new Intent(getActivity(), MeSubActivity.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initData has registered the observable.
        if (observable != null) {
            RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the contact editor (request 2) that ended with RESULT_OK are applied;
        // a missing intent is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // The returned object replaces relation entirely, so a later edit or QR preview starts
            // from the edited values.
            relation = (ContactInfo) data.getSerializableExtra("relation");
            Log.e("xxxxxxxxxx",(""+relation.getPhone()).equals("")+" xxx  "+relation.toString());
            // Each row is updated only when its new value is not exactly "", so clearing a field
            // in the editor leaves the old text on screen, while a null value passes the check and
            // empties the row.
            if (!("").equals(relation.getPhone())) {
                tvPhoneOne.setText(relation.getPhone());
            }
            if (!("").equals(relation.getPhone2())) {
                phonetwo.setText(relation.getPhone2());
            }
            if (!("").equals(relation.getTel())) {
                tvTel.setText(relation.getTel());
            }
            if (!("").equals(relation.getWeChat())) {
                tvChat.setText(relation.getWeChat());
            }
            // The icon is reloaded and shown, and the click handler reads the new code from
            // relation.
            if (!("").equals(relation.getWeChatQrCode())) {
                ivChat.setVisibility(View.VISIBLE);
                ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
            }
            // Unlike the text rows, the switch is always set from the returned value.
            mySwitch.setChecked(relation.isOpen());
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
