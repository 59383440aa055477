/*
 * Shows one help post or help request, and lets the user follow it, take or cancel an order,
 * complain, share it, or pay to see the poster's contact details. initialize registers a refresh
 * receiver, reads helpType, id and isOneself from the launching Intent, sets the labels, and calls
 * getTwoHelpMy when an id is present. That callback stores the loaded bean in squareBean and fills
 * every bound view. It runs again after an order is cancelled, after request 101 returns
 * RESULT_OK, and when a refresh broadcast arrives. Paying for contact details runs getPayorder, a
 * notice popup, then PayPopup; Alipay results come back to the main thread through mHandler.
 */
package com.telvebex.module.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.BlurTransformation;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.me.ComplainActivity1;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.dialog.SharePopup;
import com.telvebex.module.ui.fragment.ProductDetailsFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.orderContactRequest;
import com.telvebex.module.ui.utils.DateUtils;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * 商品的详情
 */
public class ProductDetailsActivity extends ToolbarActivity<TestMvpPresenter> {

    /**
     * Background image; initialize loads a blurred mipmap into it.
     */
    @BindView(R2.id.mohu)
    ImageView mohu;
    @BindView(R2.id.title)
    TextView title;
    /**
     * getTwoHelpMy sets this layout VISIBLE in both branches of its isBuyContact check, so only
     * rlTsBuyContact changes with that flag.
     */
    @BindView(R2.id.tsBuyContact_ll)
    LinearLayout llTsBuyContact;
    @BindView(R2.id.ivHeadUrl)
    ImageView ivHeadUrl;
    @BindView(R2.id.tvNickName)
    TextView tvNickName;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvContents)
    TextView tvContents;
    @BindView(R2.id.tvAddressInfo)
    TextView tvAddressInfo;
    @BindView(R2.id.tvDays)
    TextView tvDays;//天
    @BindView(R2.id.tvHours)
    TextView tvHours;//时
    @BindView(R2.id.tvMinutes)
    TextView tvMinutes;//分
    @BindView(R2.id.tvSeconds)
    TextView tvSeconds;//秒
    @BindView(R2.id.tvCreated)
    TextView tvCreated;
    @BindView(R2.id.tvRewardAmount)
    TextView tvRewardAmount;//奖励的金额
    @BindView(R2.id.ivIsAuthenticate)
    ImageView ivIsAuthenticate;
    @BindView(R2.id.ivIsServiceProvider)
    ImageView ivIsServiceProvider;
    @BindView(R2.id.ivIsEnterprise)
    ImageView ivIsEnterprise;
    @BindView(R2.id.ivIsSincereGuarantee)
    ImageView ivIsSincereGuarantee;
    @BindView(R2.id.ivIsWelfare)
    ImageView ivIsWelfare;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.ivji)
    ImageView ivji;
    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.followed_tv)
    TextView followed_tv;
    @BindView(R2.id.received_tv)
    TextView received_tv;
    @BindView(R2.id.followed_iv)
    ImageView followed_iv;
    @BindView(R2.id.followed_layout)
    LinearLayout followed_layout;
    @BindView(R2.id.tvClassifyName)
    TextView tvClassifyName;
    @BindView(R2.id.content_title)
    TextView content_title;
    @BindView(R2.id.class_title)
    TextView class_title;
    @BindView(R2.id.addr_title)
    TextView addr_title;
    @BindView(R2.id.time_title)
    TextView time_title;
    @BindView(R2.id.monet_title)
    TextView monet_title;

    @BindView(R2.id.ivWeChatQrCode)
    ImageView ivWeChatQrCode;
    @BindView(R2.id.tvWeChatQrCode)
    TextView tvWeChatQrCode;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.phone2)
    TextView phone2;
    @BindView(R2.id.tel)
    TextView tel;
    @BindView(R2.id.weChat)
    TextView weChat;
    /**
     * Hidden when the loaded post reports isBuyContact true, and shown when it reports false.
     */
    @BindView(R2.id.rlTsBuyContact_tv)
    RelativeLayout rlTsBuyContact;


    private InfoImageAdapter infoImageAdapter;

    /**
     * Holds a single ProductDetailsFragment with swiping turned off.
     */
    @BindView(R2.id.view_pager)
    NoScrollViewPager mViewPager;

    private MainPagerAdapter mMainPagerAdapter;
    /**
     * Post id from the Intent extra "id". It drives loading, sharing, follow and unfollow
     * requests, and is passed to the order page.
     */
    private String id_2;
    /**
     * Local follow state. A click flips it before the server replies, and every getTwoHelpMy
     * success resets it from isAttention.
     */
    private boolean isfollowed = false;
    /**
     * Mirrors isReceivedOrder from the latest load; the received_tv click reads
     * squareBean.isReceivedOrder instead.
     */
    private boolean isReceivedOrder = false;
    /**
     * Null until the first getTwoHelpMy success; the click branches that need it show "获取数据失败"
     * while it is null.
     */
    SquareBean squareBean;
    /**
     * Value 1 selects the request wording and keeps the order button; 0, the default, and any
     * other value select the help wording.
     */
    private int helpType;
    private boolean isOneself;
    /**
     * Re-read from SPUtil on each guarded click; an empty value opens the login prompt instead of
     * the action.
     */
    private String token;
    /**
     * Poster's user id, copied from the loaded post and sent as the target of the contact order.
     */
    private String userId;
    /**
     * Set from the order form code only in the Alipay branch of initPay.
     */
    long orderId;
    private IntentFilter intentFilter;
    /**
     * Created and registered in initialize and unregistered in onDestroy; the two calls must stay
     * paired.
     */
    LocalReceiver receiver;
    //微信二维码
    private String WeChatQrCode;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException, so this
     * relies on initialize having run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void initialize() {
        // The receiver reloads the post whenever this action is broadcast while the activity is
        // alive.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        registerReceiver(receiver = new LocalReceiver(), intentFilter);//注册广播接受者
        helpType = getIntent().getIntExtra("helpType", 0);
        id_2 = getIntent().getStringExtra("id");
        isOneself = getIntent().getBooleanExtra("isOneself", false);

        Glide.with(this).load(R.mipmap.mohubg).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(mohu);
        // helpType 1 gets request wording. Every other value gets help wording and hides
        // received_tv, so taking an order is only reachable for requests.
        if (helpType == 1) {
            title.setText("求助详情");
            monet_title.setText("求助酬金：");
            class_title.setText("求助类型：");
            addr_title.setText("求助地区：");
            time_title.setText("求助时间：");
            content_title.setText("求助内容：");

        } else {
            title.setText("帮助详情");
            monet_title.setText("帮助酬金：");
            class_title.setText("帮助类型：");
            addr_title.setText("帮助地区：");
            time_title.setText("帮助时间：");
            content_title.setText("帮助内容：");

            received_tv.setVisibility(View.GONE);

        }
        // initView creates infoImageAdapter, which the getTwoHelpMy callback fills, so it has to
        // run before the load starts.
        initView();
        // With no id, nothing loads; squareBean stays null and the guarded actions only show the
        // failure toast.
        if (!TextUtils.isEmpty(id_2)) {
            getTwoHelpMy();
        }
        // The fragment receives the same helpType, id and isOneself extras the activity was
        // started with.
        ProductDetailsFragment fragment1 = new ProductDetailsFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("helpType", helpType);
        bundle1.putString("id", id_2);
        bundle1.putBoolean("isOneself", isOneself);
        fragment1.setArguments(bundle1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment1);
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);

        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(0);
    }

    public void initView() {

        // Four-column grid of the post's images with spacing between items; the data arrives later
        // through setNewData.
        infoImageAdapter = new InfoImageAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return null;
    }

    /**
     * Dispatches on the clicked view's id. Follow, order, complaint and contact first require a
     * non-empty access token, then a loaded squareBean, in that order.
     */
    @OnClick({R2.id.llshare, R2.id.ivHeadUrl, R2.id.followed_layout, R2.id.complain_layout, R2.id.received_tv, R2.id.contact_tv, R2.id.ivWeChatQrCode, R2.id.back})
    public void OnClick(View view) {
        if (view.getId() == R.id.llshare) {// 分享
            share();
        } else if (view.getId() == R.id.ivHeadUrl) {//点击头像查看主页
            // If the post has not loaded, HomePageActivity starts without a userId extra.
            Intent intent = new Intent(getActivity(), HomePageActivity.class);
            intent.putExtra("isOneself", false);
            if (squareBean != null) {
                intent.putExtra("userId", squareBean.getUserId());
            }
            startActivity(intent);
        } else if (view.getId() == R.id.followed_layout) {//关注被关注

            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }

            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }

            // The star icon, border, text and flag change at once, before deleteAttent or
            // postAttent replies; the next load brings them back in line with the server.
            if (isfollowed) {
                isfollowed = false;

                followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                followed_tv.setText("关注");
                followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));

                deleteAttent();
            } else {
                isfollowed = true;

                followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                followed_tv.setText("已关注");
                followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));

                postAttent();

            }

        } else if (view.getId() == R.id.received_tv) {//接单

            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }
            // A post that is already taken is cancelled by its id. Otherwise the order page opens
            // only inside the window from created to endTime.
            if (squareBean.isReceivedOrder()) {//取消接单
                getOrderCancel(squareBean.getId());

            } else {

                // timeMillisOf returns 0 for a string it cannot parse. An unparseable created time
                // therefore counts as already started, and an unparseable end time as already
                // over, which gives "活动已结束".
                if (timeMillisOf(squareBean.getCreated()) > System.currentTimeMillis()) {
                    ToastUtil.s("活动暂未开始");
                } else if (timeMillisOf(squareBean.getEndTime()) < System.currentTimeMillis()) {
                    ToastUtil.s("活动已结束");
                } else {
                    //跳转接单页面
                    Intent intent = new Intent(this, AcceptingOrdersActivity.class);
                    intent.putExtra("id", id_2);
                    // Request code 101 is matched in onActivityResult, which reloads the post when
                    // the order page returns RESULT_OK.
                    startActivityForResult(intent, 101);
                }

            }

        } else if (view.getId() == R.id.complain_layout) {//投诉

            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }

            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }

            // Passes the poster, post id, help type, nickname and title, with reportType fixed at
            // 2.
            Intent intent = new Intent(this, ComplainActivity1.class);
            intent.putExtra("associationUserId", squareBean.getUserId());
            intent.putExtra("associationId", squareBean.getId());
            intent.putExtra("helptype", squareBean.getHelpType());
            intent.putExtra("userName", squareBean.getNickName());
            intent.putExtra("title", squareBean.getTitle());
            intent.putExtra("reportType",2);

            startActivity(intent);
        } else if (view.getId() == R.id.contact_tv) {

            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }
            // Starts the paid-contact chain: fetch the price, show the notice, then the payment
            // popup.
            getPayorder();

        } else if (view.getId() == R.id.ivWeChatQrCode) {
            Intent intent = new Intent(this, PrewActvity.class);
            // With no QR URL loaded, the tap does nothing.
            if (!TextUtils.isEmpty(WeChatQrCode)) {
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }
        } else if (R.id.back == view.getId()) {
            finish();
        }
    }

    /**
     * Returns before showing the popup when there is no id. squareBean is checked only at confirm
     * time, because the load may still be pending when the popup opens.
     */
    public void share() {
        if (id_2 == null) {
            return;
        }
        SharePopup sharePopup = new SharePopup(getActivity());
        sharePopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        sharePopup.setOnConfirm(new SharePopup.OnConfirm() {
            @Override
            public void onShare() {
                if (squareBean == null) {
                    ToastUtil.s("获取数据失败");
                    return;
                }
                UMWeb web = new UMWeb("https://share.example/#/share?id=" + id_2);
                web.setTitle(squareBean.getTitle());//标题
                web.setDescription(squareBean.getContents());//描述
                // getFiles is dereferenced here, and only the first file's URL becomes the
                // thumbnail; a post with no files is shared without one.
                if (squareBean.getFiles().size() > 0) {
                    UMImage img = new UMImage(ProductDetailsActivity.this, squareBean.getFiles().get(0).getFileUrl());
                    web.setThumb(img);  //缩略图
                }
                // Shares to the WeChat platform only, with the contents as text and the web link
                // as media.
                new ShareAction(ProductDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(squareBean.getContents())
                        .withMedia(web)//分享的网页
                        .share();

            }

        });
    }


    /**
     * Warning notice before payment; confirming opens PayPopup with the price stored by
     * getPayorder, and cancelling does nothing.
     */
    private void tomoneytips() {
        ConfirmPopup tipop = new ConfirmPopup(getActivity());
        tipop.setTitle("温馨提示");
        tipop.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        tipop.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        tipop.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initPay(payMoney);
            }

            @Override
            public void onCancel() {

            }
        });

    }


    private void getPayorder() {

        // Asks the presenter for the price of a contact order with arguments 2 and "", then shows
        // the notice.
        getPresenter().getPayOrder(2, "").safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean bean) {
                // Stored as returned and shown unformatted in PayPopup and in the amount popups.
                payMoney = bean.getPayAmount();
                tomoneytips();

            }
        });
    }

    /**
     * Shows "￥" plus payMoney as the content; confirming opens the same PayPopup as tomoneytips.
     */
    private void tomoneypay() {
        ConfirmPopup moneyPopup = new ConfirmPopup(getActivity());
        moneyPopup.setTitle("查看联系方式您将支付");
        moneyPopup.setContent("￥" + payMoney);
        moneyPopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        moneyPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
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
     * payModel 1 takes the Alipay path and 2 the WeChat path; any other value creates the order
     * but starts no payment.
     */
    private void initPay(String money) {

        PayPopup payPopup = new PayPopup(this, false);
        payPopup.setMoney(money);
        payPopup.showAtLocation(received_tv, Gravity.BOTTOM, 0, 0);

        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                orderContactRequest orderRequest = new orderContactRequest();
                orderRequest.setUserId(userId);//对方的id
                orderRequest.setPayMethod(payModel);

                // The order goes to the poster's userId with the chosen pay method, and the reply
                // carries the data for the selected payment channel.
                getPresenter().postTwoOrderContact(orderRequest).subscribe(new Consumer<ContactBean>() {
                    @Override
                    public void accept(ContactBean contactBean) throws Exception {
                        if (payModel == 1) {
                            final String orderInfo = contactBean.getAliPayData();
                            orderId  =contactBean.getOrderFormCode();

                            // payV2 returns only when the payment flow ends, so it runs on a new
                            // Thread. The result map reaches the UI thread as message what=1
                            // through mHandler, where the result activities are started.
                            Runnable payRunnable = new Runnable() {  //这里注意要放在子线程
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(ProductDetailsActivity.this);
                                    //调用是否支付接口，获取支付结果
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();


                        } else if (payModel == 2) {
                            // With null WeChat pay data, nothing happens. This screen does not
                            // receive the WeChat result; only the Alipay path reports back through
                            // mHandler.
                            PayReqBean payBean = contactBean.getWechatPayData();
                            if (payBean != null) {
                                WeChatLoginUtils.getInstance().PayRequestPayment(payBean);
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
     * Created during field setup on the activity's thread, so handleMessage runs there. It ignores
     * msg.what and treats every message as an Alipay result map.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any status other than the success code, including a missing status, opens
            // PayForErrActivity.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", payResult + "");
                //支付成功
                Intent intent = new Intent(getActivity(), PayForSuccessfullyActivity.class);
                startActivity(intent);
            } else {
                //支付失败
                Log.e("xxxxxxxxx", payResult + "");
                Intent intent = new Intent(getActivity(), PayForErrActivity.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Empty until getPayorder succeeds.
     */
    private String payMoney ="";

    /**
     * Fetches the post by id_2 and overwrites squareBean, userId, follow state and every bound
     * view. It is called on start, after a cancelled order, after a successful order page, and on
     * each refresh broadcast.
     */
    public void getTwoHelpMy() {

        getPresenter().getTwoHelp(id_2).safeSubscribe(new RxCallback<SquareBean>() {
            @Override
            public void onSuccess(SquareBean data) {

                squareBean = data;
                userId = squareBean.getUserId();
                tvNickName.setText(squareBean.getNickName());
                tvTitle.setText(squareBean.getTitle());
                tvContents.setText(squareBean.getContents());
                tvAddressInfo.setText(squareBean.getAddressInfo());
                tvEndTime.setText(DateUtils.formatDate(squareBean.getEndTime()));
                tvCreated.setText(DateUtils.formatDate(squareBean.getCreated()));

                // Replaces the grid's images with the post's files.
                infoImageAdapter.setNewData(data.getFiles());

                if (squareBean.getIsNew() == 1) {
                    ivji.setVisibility(View.VISIBLE);
                } else {
                    ivji.setVisibility(View.INVISIBLE);
                }
                Log.e("NetHelper xxx", "" + squareBean.isBuyContact());
                // A post whose contact was bought hides rlTsBuyContact; otherwise both contact
                // layouts are visible.
                if (squareBean.isBuyContact()) {
                    Log.e("NetHelper xxx", squareBean.isBuyContact() + "  111111111111111");
                    llTsBuyContact.setVisibility(View.VISIBLE);
                    rlTsBuyContact.setVisibility(View.GONE);
                } else {
                    llTsBuyContact.setVisibility(View.VISIBLE);
                    rlTsBuyContact.setVisibility(View.VISIBLE);
                }

                // getUserContact is dereferenced for each field. An empty field leaves the view's
                // previous text, so a reload does not clear an old value.
                if (!TextUtils.isEmpty(squareBean.getUserContact().getPhone())) {
                    phone.setText(squareBean.getUserContact().getPhone());
                }
                if (!TextUtils.isEmpty(squareBean.getUserContact().getPhone2())) {
                    phone2.setText(squareBean.getUserContact().getPhone2());
                }
                if (!TextUtils.isEmpty(squareBean.getUserContact().getTel())) {
                    tel.setText(squareBean.getUserContact().getTel());
                }
                if (!TextUtils.isEmpty(squareBean.getUserContact().getWeChat())) {
                    weChat.setText(squareBean.getUserContact().getWeChat());
                }
                // Only a non-empty QR URL is stored and makes the icon visible. The icon shows the
                // fixed wechat mipmap, not the QR image itself, which opens on tap.
                if (!TextUtils.isEmpty(squareBean.getUserContact().getWeChatQrCode())) {
                    WeChatQrCode = squareBean.getUserContact().getWeChatQrCode();
                    ivWeChatQrCode.setVisibility(View.VISIBLE);//微信二维码
                    tvWeChatQrCode.setVisibility(View.GONE);//未上传提示
                    ImageUtil.loadSrc(ivWeChatQrCode, R.mipmap.wechat);
                }


                // Amounts of 1000 and above are shown in K units, and amounts of 10000 and above
                // in W units.
                final int time1 = 1000;//K
                final int time2 = 10000;//W

                // Matching is on exact strings, so "-1.00" and "0.00" get labels; any other text
                // goes through Double.valueOf, which throws on text that is not a number.
                if ("-1.00".equals(squareBean.getRewardAmount())) {//-1为商议
                    tvRewardAmount.setText("商议");
                } else if ("0.00".equals(squareBean.getRewardAmount())) {
                    tvRewardAmount.setText("0");
                } else {
                    // Worked examples: "999.50" is shown as is; 2500 gives 2500/1000 = 2.5, shown
                    // as "2.5K"; 12345 gives 1.2345, which "#.##" rounds to "1.23W". Each number
                    // matches exactly one of the three ranges.
                    double money = Double.valueOf(squareBean.getRewardAmount());
                    if (money < time1) {
                        tvRewardAmount.setText(squareBean.getRewardAmount() );
                    }
                    if (money >= time1 && money < time2) {
                        DecimalFormat decimalFormat1 = new DecimalFormat("#.##");
                        String format1 = decimalFormat1.format(money / time1);
                        tvRewardAmount.setText(format1 + "K" );
                    }
                    if (money >= time2) {
                        DecimalFormat decimalFormat2 = new DecimalFormat("#.##");
                        String format2 = decimalFormat2.format(money / time2);
                        tvRewardAmount.setText(format2 + "W");
                    }
                }


                // The progress bar is only updated on API 26 and up. A post that has not started
                // yet also leaves it unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (timeMillisOf(squareBean.getCreated()) <= System.currentTimeMillis()) {
                        //活动开始
                        if (timeMillisOf(squareBean.getEndTime()) < System.currentTimeMillis()) {
                            //活动结束
                            seekbar.setProgress(100);
                            seekbar.setClickable(false);
                            seekbar.setEnabled(false);
                            seekbar.setSelected(false);
                            seekbar.setFocusable(false);
                        } else {

                            compTime(squareBean.getEndTime(), squareBean.getCreated());

                        }
                    }
                }

                // Follow state comes from the server on every load, which overrides any optimistic
                // toggle made earlier.
                isfollowed = squareBean.isAttention();
                if (isfollowed) {
                    isfollowed = true;

                    followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                    followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                    followed_tv.setText("已关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                } else {
                    isfollowed = false;

                    followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                    followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                    followed_tv.setText("关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));

                }
                // Each key is optional; a missing key leaves that view's old text. Days are
                // clamped at 0 but not padded.
                Map<String, Long> map = DateUtils.calculateTimeDifference(squareBean.getEndTime());
                if (map.containsKey("days")) {
                    Long aLong = map.get("days");
                    if (aLong < 0) {
                        aLong = Long.valueOf(0);
                    }
                    tvDays.setText(aLong + "");
                }

                if (map.containsKey("hours")) {
                    // A negative value is clamped and shown as "00". A value from 0 to 9 gets a
                    // leading zero, so 5 shows "05".
                    Long hours = map.get("hours");
                    if (hours < 0) {
                        hours = 0L;
                        tvHours.setText(hours + "0");
                    } else if (hours >= 0 && hours < 10) {
                        tvHours.setText("0" + hours);
                    } else {
                        tvHours.setText(hours + "");
                    }
                }

                // Minutes follow the hours rule: 3 shows "03" and 42 shows "42".
                if (map.containsKey("minutes")) {
                    Long minutes = map.get("minutes");
                    if (minutes < 0) {
                        minutes = 0L;
                        tvMinutes.setText(minutes + "0");
                    } else if (minutes >= 0 && minutes < 10) {
                        tvMinutes.setText("0" + minutes);
                    } else {
                        tvMinutes.setText(minutes + "");
                    }
                }

                if (map.containsKey("seconds")) {
                    Long aLong = map.get("seconds");
                    if (aLong < 0) {
                        aLong = 0L;
                        tvSeconds.setText(aLong + "0");
                    } else if (aLong >= 0 && aLong < 10) {
                        tvSeconds.setText("0" + aLong);
                    } else {
                        tvSeconds.setText(aLong + "");
                    }

                }

                // Each badge flag maps to VISIBLE or GONE independently.
                if (data.isAuthenticate()) {
                    ivIsAuthenticate.setVisibility(View.VISIBLE);
                } else {
                    ivIsAuthenticate.setVisibility(View.GONE);
                }

                if (data.isServiceProvider()) {
                    ivIsServiceProvider.setVisibility(View.VISIBLE);
                } else {
                    ivIsServiceProvider.setVisibility(View.GONE);
                }

                if (data.isEnterprise()) {
                    ivIsEnterprise.setVisibility(View.VISIBLE);
                } else {
                    ivIsEnterprise.setVisibility(View.GONE);
                }

                if (data.isSincereGuarantee()) {
                    ivIsSincereGuarantee.setVisibility(View.VISIBLE);
                } else {
                    ivIsSincereGuarantee.setVisibility(View.GONE);
                }

                if (data.isWelfare()) {
                    ivIsWelfare.setVisibility(View.VISIBLE);
                } else {
                    ivIsWelfare.setVisibility(View.GONE);
                }
                // An empty head URL keeps whatever the avatar view already shows.
                if (!TextUtils.isEmpty(squareBean.getHeadUrl())) {
                    ImageUtil.load(ivHeadUrl, data.getHeadUrl());
                }
                // The button text follows the loaded order state, and the click handler reads the
                // same flag from squareBean.
                if (data.isReceivedOrder()) {
                    //已接单
                    isReceivedOrder = true;

                    received_tv.setText("取消接单");
                    received_tv.setTextColor(getResources().getColor(R.color.white));
                    received_tv.setBackgroundResource(R.drawable.grey_bg_radius_22);

                } else {
                    isReceivedOrder = false;

                    received_tv.setText("接单");
                    received_tv.setTextColor(getResources().getColor(R.color.white));
                    received_tv.setBackgroundResource(R.drawable.blue_bg_radius_22);

                }


            }

        });
    }

    /**
     * The result is forwarded to UMShareAPI so share callbacks can finish. The post is reloaded
     * only when the order page returns RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getTwoHelpMy();
        }


    }


    //取消接单
    private void getOrderCancel(String uuid) {
        // Cancels using the post id. On success the post reloads so the button shows the new order
        // state.
        getPresenter().getOrderCancel(uuid).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("取消接单成功");

                getTwoHelpMy();
            }
        });

    }


    /**
     * Prompts for login; confirming opens LoginOtherActvity, and cancelling does nothing.
     */
    public void Loginfailure() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setContent("您还没有登录，请登录后再进行操作哦！");
        popup.showAtLocation(followed_iv, Gravity.CENTER, 0, 0);
        popup.setRightText("去登录");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                //跳转登录页
                Intent intent = new Intent(getActivity(), LoginOtherActvity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void deleteAttent() {
        // Unfollow is keyed by the post id; the UI was already flipped before this call.
        getPresenter().deleteAttent(id_2).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("取消关注成功");
            }
        });
    }

    private void postAttent() {
        // Follow is keyed by the post id set as helpId.
        attentRequest request = new attentRequest();
        request.setHelpId(id_2);
        getPresenter().postAttent(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("关注成功");
            }
        });
    }


    /**
     * Uses the "yyyy-MM-dd HH:mm:ss" pattern that every caller here relies on for created and
     * endTime.
     */
    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static long timeMillisOf(String time, String pattern) {
        // A fresh formatter is made on each call, so no formatter state is shared between threads
        // or calls. Parsing uses the default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 获得 时间戳对象
        if (date != null) {
            return date.getTime();  // 返回long型时间戳
        } else {
            return 0;
        }

    }


    private void compTime(String endTime, String startTime) {
        // Worked example: a post running 200 seconds from start to end, with 50 seconds elapsed,
        // gives 50.0 / 200 * 100 = 25, so the progress is set to 25.
        long time = (timeMillisOf(endTime)) / 1000 - (timeMillisOf(startTime)) / 1000;   //求出秒差值
        long time2 = (System.currentTimeMillis() / 1000 - timeMillisOf(startTime) / 1000);    //求出秒差值
        int s = (int) ((double) time2 / time * 100);
        seekbar.setProgress(s);

        // The bar is display-only, so user input is switched off after the progress is set.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);

    }


    /**
     * Formats an epoch-millisecond value with the given pattern in the default time zone.
     */
    public String timeOf(long time, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(time);
    }


    //收到刷新订单的广播后重新加载数据
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only for the refresh-order action and only when a post id is present.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder") && !TextUtils.isEmpty(id_2)) {
                getTwoHelpMy();
            }

        }
    }


}
