/*
 * Shows the detail screen of one help post named by the "id" argument. It loads the post through
 * the presenter and fills the header, reward, tags, images, contact block and the follow and
 * receive buttons, then counts down to the end time every second. The loaded post is kept in
 * squareBean, and the click handlers that act on it check it first; account actions also need an
 * access token from SPUtil. Taking an order goes through AcceptingOrdersActivity and returns via
 * onActivityResult, and cancelling, the refresh broadcast and a successful result all reload
 * through getTwoHelpMy. Buying contact details chains getPayorder, tomoneytips and initPay, which
 * runs an Alipay task on a worker thread that reports to mHandler or passes a WeChat payment
 * request to a utility.
 */
package com.telvebex.module.ui.fragment;

import android.app.Activity;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.BlurTransformation;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.main.AcceptingOrdersActivity;
import com.telvebex.module.ui.activity.main.SearchActivity;
import com.telvebex.module.ui.activity.me.ComplainActivity1;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.adapter.TagTextAdapter;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.UserViewInfo;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.dialog.SharePopup;
import com.telvebex.module.ui.dialog.ShieldPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.orderContactRequest;
import com.telvebex.module.ui.request.postTwoShieldRequest;
import com.telvebex.module.ui.utils.DateUtils;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.previewlibrary.GPreviewBuilder;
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
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Each server call goes through getPresenter() and is consumed by an RxCallback (or a Consumer)
 * whose success branch runs the next step of the flow.
 */
public class ProductDetailsFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(4020)
    TextView title;
    @BindView(R2.id.tvRewardAmount)
    TextView tvRewardAmount;
    @BindView(R2.id.mohu)
    ImageView mohu;
    @BindView(R2.id.monet_title)
    TextView monet_title;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.tvDays)
    TextView tvDays;
    @BindView(R2.id.tvHours)
    TextView tvHours;
    @BindView(R2.id.tvMinutes)
    TextView tvMinutes;
    @BindView(R2.id.tvSeconds)
    TextView tvSeconds;
    @BindView(R2.id.ivHeadUrl)
    ImageView ivHeadUrl;
    @BindView(R2.id.ivji)
    ImageView ivji;
    @BindView(R2.id.tvNickName)
    TextView tvNickName;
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
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvContents)
    TextView tvContents;
    @BindView(R2.id.tvAddressInfo)
    TextView tvAddressInfo;
    @BindView(R2.id.received_tv)
    TextView received_tv;
    @BindView(R2.id.tvCreated)
    TextView tvCreated;
    @BindView(R2.id.class_title)
    TextView class_title;
    @BindView(R2.id.content_title)
    TextView content_title;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.phone_2)
    TextView phone2;
    @BindView(R2.id.tel)
    TextView tel;
    @BindView(R2.id.weChat)
    TextView weChat;
    @BindView(R2.id.addr_title)
    TextView addr_title;
    @BindView(R2.id.time_title)
    TextView time_title;
    @BindView(R2.id.tvClassifyName)
    TextView tvClassifyName;
    @BindView(R2.id.rlTsBuyContact)
    RelativeLayout rlTsBuyContact;
    @BindView(R2.id.llTsBuyContact)
    LinearLayout llTsBuyContact;
    @BindView(R2.id.followed_layout)
    LinearLayout followed_layout;
    @BindView(R2.id.followed_tv)
    TextView followed_tv;
    @BindView(R2.id.followed_iv)
    ImageView followed_iv;
    @BindView(R2.id.ivWeChatQrCode)
    ImageView ivWeChatQrCode;
    @BindView(R2.id.tvWeChatQrCode)
    TextView tvWeChatQrCode;
    @BindView(R2.id.tvEndTime)
    TextView tvEndTime;
    @BindView(3500)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tagRv)
    RecyclerView tagRv;

    /**
     * Horizontal tag strip; its items come from tagList after each load, and a tap opens
     * SearchActivity with that tag's text.
     */
    private TagTextAdapter tagAdapter;
    /**
     * Replaced by a new list at the start of every getTwoHelpMy call, so tags from an earlier load
     * are not shown again.
     */
    List<twoTagHotBean> tagList;
    /**
     * Grid adapter for the post's files; it is refilled with the post's file list on every load.
     */
    private InfoImageAdapter infoImageAdapter;
    /**
     * Last post returned by getTwoHelp; null until the first successful load, which is why the
     * follow, receive, contact, share and shield paths check it before reading from it.
     */
    SquareBean squareBean;
    /**
     * Poster's user id copied from the loaded post; initPay sends it as the user whose contact
     * details are bought.
     */
    private String userId;
    /**
     * Created in initView and cancelled in onDestroy; getTwoHelpMy schedules the repeating
     * countdown task on it.
     */
    Timer timer;
    /**
     * End time read by the countdown task on every tick; cleared at the start of each load so that
     * ticks skip Countdown until the new value is assigned.
     */
    String endTime;
    /**
     * From the isOneself argument; when true, the follow and receive buttons are hidden after each
     * load.
     */
    private boolean isOneself;
    /**
     * Filter and receiver for the refresh action; they are registered in initEventAndData and
     * unregistered in onDestroy.
     */
    private IntentFilter intentFilter;
    LocalReceiver receiver;
    /**
     * Access token reread from SPUtil right before each account action; an empty value means not
     * logged in and leads to Loginfailure.
     */
    private String token;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_productdetails;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * helpType argument: 1 selects the seeking-help labels, and any other value selects the
     * offering-help labels and hides the receive button.
     */
    private int helpType;

    /**
     * Post id from the "id" argument, defaulting to empty; it drives loading, sharing, following
     * and the receive flow.
     */
    private String id_2;
    /**
     * Local follow state, first taken from the loaded post and then flipped on each tap of
     * followed_layout.
     */
    private boolean isfollowed = false;

    @Override
    protected void initEventAndData() {
        // Because registration happens before the early return below, onDestroy's unregister call
        // always has a matching registration.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            helpType = arguments.getInt("helpType", 0);
            id_2 = arguments.getString("id", "");
            isOneself = arguments.getBoolean("isOneself", false);
        }
        // Without an id nothing else is set up (no blur, labels, adapters, timer or load), which
        // leaves timer null; onDestroy tolerates that.
        if (TextUtils.isEmpty(id_2)) {
            return;
        }

        // The blurred background is drawn from a bundled image, not from post data.
        Glide.with(this).load(R.mipmap.mohubg).apply
                (RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                .into(mohu);

        // Only the fixed labels are set here; the values beside them are filled in by
        // getTwoHelpMy.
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
        // The adapters and the timer must exist before getTwoHelpMy runs, because its onSuccess
        // feeds both adapters and schedules on timer.
        initView();
        if (!TextUtils.isEmpty(id_2)) {
            getTwoHelpMy();
        }

    }

    /**
     * Sets up both lists and the timer. It is called once from initEventAndData and is separate
     * from the empty initView(View) override.
     */
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        tagRv.setLayoutManager(linearLayoutManager);

        tagAdapter = new TagTextAdapter();
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Reads the tag from the adapter's current data, so the position refers to the
                // list last passed to setNewData.
                intent.putExtra("tagText", ((twoTagHotBean) tagAdapter.getData().get(position)).getTagText());
                startActivity(intent);
            }
        });
        tagRv.setAdapter(tagAdapter);

        timer = new Timer();

        infoImageAdapter = new InfoImageAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped file is wrapped, so the preview holds a single image and index 0
                // is that image.
                List<UserViewInfo> list = new ArrayList<>();
                String fileUrl = ((HelpInfoFiles) infoImageAdapter.getData().get(position)).getFileUrl();
                UserViewInfo userViewInfo = new UserViewInfo(fileUrl);
                list.add(userViewInfo);
                GPreviewBuilder.from(getActivity())
                        .setData(list)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    /**
     * One handler for every bound view, dispatched by comparing the view id with the runtime R.id
     * values.
     */
    @OnClick({R2.id.back, R2.id.received_tv, R2.id.llshare, R2.id.ivHeadUrl, R2.id.complain_layout, R2.id.contact_tv, R2.id.ivWeChatQrCode, R2.id.followed_layout})
    public void OnClick(View view) {
        if (view.getId() == R.id.llshare) {
            share();
        } else if (view.getId() == R.id.ivHeadUrl) {
            // Opens the poster's home page; if the post is not loaded yet, the intent carries no
            // userId.
            Intent intent = new Intent(getActivity(), HomePageActivity.class);
            intent.putExtra("isOneself", false);
            if (squareBean != null) {
                intent.putExtra("userId", squareBean.getUserId());
            }
            startActivity(intent);

        } else if (view.getId() == R.id.followed_layout) {
            // Both a token and a loaded post are required before the follow state changes.
            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }

            // State and appearance switch before the request is sent; the request's onSuccess only
            // shows a toast.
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
        } else if (view.getId() == R.id.received_tv) {
            token = (String) SPUtil.get("accessToken", "");
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (squareBean == null) {
                ToastUtil.s("获取数据失败");
                return;
            }

            // An order already received is cancelled directly. Otherwise the current time must lie
            // between the created and end times before AcceptingOrdersActivity opens.
            if (squareBean.isReceivedOrder()) {
                getOrderCancel(squareBean.getId());
            } else {
                // timeMillisOf returns 0 for an unparsable date, so a bad created value passes
                // this check while a bad end value is reported as ended.
                if (timeMillisOf(squareBean.getCreated()) > System.currentTimeMillis()) {
                    ToastUtil.s("活动暂未开始");
                    return;
                }
                if (timeMillisOf(squareBean.getEndTime()) < System.currentTimeMillis()) {
                    ToastUtil.s("活动已结束");
                    return;
                }
                Intent intent = new Intent(getActivity(), AcceptingOrdersActivity.class);
                intent.putExtra("id", id_2);
                // Request code 101 is matched in onActivityResult, which reloads the post on
                // RESULT_OK.
                startActivityForResult(intent, 101);
            }
        } else if (view.getId() == R.id.complain_layout) {
            shield();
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
            // Buying contact details starts by fetching the price; see getPayorder.
            getPayorder();
        } else if (view.getId() == R.id.ivWeChatQrCode) {
            Intent intent = new Intent(getActivity(), PrewActvity.class);
            // The preview only opens when the last load stored a QR code URL; otherwise the tap
            // does nothing.
            if (!TextUtils.isEmpty(WeChatQrCode)) {
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.back) {
        }
    }


    public void share() {
        // id_2 stays null only when the fragment had no arguments; an empty id still shows the
        // popup.
        if (id_2 == null) {
            return;
        }
        SharePopup sharePopup = new SharePopup(getActivity());
        sharePopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        sharePopup.setOnConfirm(new SharePopup.OnConfirm() {

            @Override
            public void onShare() {
                // The post is checked when the user picks share, not when the popup opens.
                if (squareBean == null) {
                    ToastUtil.s("获取数据失败");
                    return;
                }
                // The shared page address carries the post id. Title and description come from the
                // post, and the first file, if there is one, becomes the thumbnail.
                UMWeb web = new UMWeb("https://cms.help.example/#/share?id=" + id_2);
                web.setTitle(squareBean.getTitle());//标题
                web.setDescription(squareBean.getContents());//描述
                if (squareBean.getFiles().size() > 0) {
                    web.setThumb(new UMImage(getActivity(), ((HelpInfoFiles) squareBean.getFiles().get(0)).getFileUrl()));
                }
                // Shares only to the WeChat platform, with the post contents as the text.
                new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText(squareBean.getContents())
                        .withMedia(web)
                        .share();
            }
        });
    }

    /**
     * Offers three choices for the loaded post: hide its poster, hide the post, or open the
     * complaint screen.
     */
    private void shield() {
        if (squareBean == null) {
            ToastUtil.s("获取数据失败");
            return;
        }
        ShieldPopup shieldPopup = new ShieldPopup(getActivity());
        shieldPopup.showAtLocation(received_tv, Gravity.BOTTOM, 0, 0);
        shieldPopup.setUsername(squareBean.getNickName());
        shieldPopup.setOnConfirm(new ShieldPopup.OnConfirm() {
            @Override
            public void ShiledUser() {
                // Shield type 1 hides the poster by user id; type 2 below hides this post by its
                // own id.
                postShield(squareBean.getUserId(), 1);
            }

            @Override
            public void ShieldContent() {
                postShield(squareBean.getId(), 2);
            }

            @Override
            public void toComplaint() {
                // Complaining needs a login, while shielding here does not check for one. The post
                // is checked again because this callback runs after the popup has been open.
                token = (String) SPUtil.get("accessToken", "");
                if (TextUtils.isEmpty(token)) {
                    Loginfailure();
                    return;
                }
                if (squareBean == null) {
                    ToastUtil.s("获取数据失败");
                    return;
                }
                Intent intent = new Intent(getActivity(), ComplainActivity1.class);
                intent.putExtra("associationUserId", squareBean.getUserId());
                intent.putExtra("associationId", squareBean.getId());
                intent.putExtra("helptype", squareBean.getHelpType());
                intent.putExtra("userName", squareBean.getNickName());
                intent.putExtra("title", squareBean.getTitle());
                intent.putExtra("reportType", 2);
                startActivity(intent);
            }
        });
    }


    /**
     * Sends one shield request; only success is handled here, by showing a toast.
     */
    private void postShield(String dataId, int userShieldType) {
        postTwoShieldRequest request = new postTwoShieldRequest();
        request.setDataId(dataId);
        request.setUserShieldType(userShieldType);
        getPresenter().postTwoShield(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("屏蔽成功");
            }
        });
    }


    /**
     * Price text from the last getPayOrder answer; it is shown in the popups and passed to
     * PayPopup.
     */
    private String payMoney = "";

    private void getPayorder() {
        // Asks for the pay order with the fixed arguments 2 and an empty string. It stores the
        // returned amount and only then shows the caution dialog, so the dialog never appears
        // before the price is known.
        getPresenter().getPayOrder(2, "").safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                payMoney = payOrderBean.getPayAmount();
                tomoneytips();
            }
        });
    }

    /**
     * Caution dialog about dealing in money; confirming moves on to initPay with the stored
     * amount, and cancelling ends the flow.
     */
    private void tomoneytips() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitle("温馨提示");
        confirmPopup.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        confirmPopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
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
     * Price confirmation dialog that leads to the same initPay step with the stored amount.
     */
    private void tomoneypay() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitle("查看联系方式您将支付");
        confirmPopup.setContent("￥" + payMoney);
        confirmPopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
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
     * Shows the payment method picker for the given amount; the chosen method value decides how
     * the order answer is used.
     */
    private void initPay(String money) {
        PayPopup payPopup = new PayPopup(getActivity(), false);
        payPopup.setMoney(money);
        payPopup.showAtLocation(received_tv, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                // The contact order targets userId from the loaded post and uses the picked
                // payment method.
                orderContactRequest request = new orderContactRequest();
                request.setUserId(userId);
                request.setPayMethod(payModel);
                // Subscribes with a bare Consumer, so only a delivered ContactBean reaches the
                // code below.
                getPresenter().postTwoOrderContact(request)
                        .subscribe(new Consumer<ContactBean>() {
                            @Override
                            public void accept(ContactBean contactBean) throws Exception {

                                // Method 1 uses the Alipay SDK. payV2 blocks until the user
                                // finishes, so it runs on a new thread and posts its result map to
                                // mHandler with what set to 1.
                                if (payModel == 1) {
                                    final String orderInfo = contactBean.getAliPayData();
                                    orderId = contactBean.getOrderFormCode();
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(getActivity());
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
                                    PayReqBean wachatPayData = contactBean.getWechatPayData();
                                    if (wachatPayData != null) {
                                        WeChatLoginUtils.getInstance().PayRequestPayment(wachatPayData);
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
     * Cancels the countdown timer, unregisters the refresh receiver and drops handler messages
     * already queued, so a pay result still waiting there does not open a result screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        getActivity().unregisterReceiver(receiver);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }


    }

    /**
     * Loads the post for id_2 and redraws the whole screen from it. It is also called after taking
     * or cancelling an order, after AcceptingOrdersActivity returns OK, and when the refresh
     * broadcast arrives.
     */
    public void getTwoHelpMy() {
        tagList = new ArrayList<>();
        getPresenter().getTwoHelp(id_2).safeSubscribe(new RxCallback<SquareBean>() {
            @Override
            public void onSuccess(SquareBean bean) {
                // Stores the post for the click handlers and clears endTime until the countdown is
                // rescheduled further down.
                squareBean = bean;
                endTime = "";
                userId = bean.getUserId();
                tvNickName.setText(bean.getNickName());
                tvTitle.setText(bean.getTitle());

                tvContents.setText(bean.getContents());

                tvAddressInfo.setText(bean.getAddressInfo());
                // DateUtils formats the raw date strings for display, while timeMillisOf parses
                // the same strings for the time checks.
                tvEndTime.setText(DateUtils.formatDate(bean.getEndTime()));
                tvCreated.setText(DateUtils.formatDate(bean.getCreated()));
                infoImageAdapter.setNewData(bean.getFiles());
                tvClassifyName.setText(bean.getClassifyPath());

                if (bean.getIsNew() == 1) {
                    ivji.setVisibility(View.VISIBLE);
                } else {
                    ivji.setVisibility(View.INVISIBLE);
                }

                // The outer contact block is visible in both cases; only the inner purchase prompt
                // is hidden once the contact details have been bought.
                if (bean.isBuyContact()) {
                    llTsBuyContact.setVisibility(View.VISIBLE);
                    rlTsBuyContact.setVisibility(View.GONE);
                } else {
                    llTsBuyContact.setVisibility(View.VISIBLE);
                    rlTsBuyContact.setVisibility(View.VISIBLE);
                }

                if (bean.getUserContact() != null) {
                    // Each contact field is written only when non-empty, so an empty value leaves
                    // the text the view already had.
                    if (!TextUtils.isEmpty(bean.getUserContact().getPhone())) {
                        phone.setText(bean.getUserContact().getPhone());
                    }
                    if (!TextUtils.isEmpty(bean.getUserContact().getPhone2())) {
                        phone2.setText(bean.getUserContact().getPhone2());
                    }
                    if (!TextUtils.isEmpty(bean.getUserContact().getTel())) {
                        tel.setText(bean.getUserContact().getTel());
                    }
                    if (!TextUtils.isEmpty(bean.getUserContact().getWeChat())) {
                        weChat.setText(bean.getUserContact().getWeChat());
                    }

                    // A QR code URL swaps the text placeholder for a fixed WeChat icon; the URL
                    // itself is kept in WeChatQrCode and opened on tap.
                    if (!TextUtils.isEmpty(bean.getUserContact().getWeChatQrCode())) {
                        WeChatQrCode = bean.getUserContact().getWeChatQrCode();
                        ivWeChatQrCode.setVisibility(View.VISIBLE);
                        tvWeChatQrCode.setVisibility(View.GONE);
                        ImageUtil.loadSrc(ivWeChatQrCode, R.mipmap.wechat);

                    }
                }

                // Reward text: "-1.00" shows the negotiable label, "0.00" shows 0, values below
                // 1000 show the raw string, 1000 up to 10000 are shown in thousands with K, and
                // 10000 and above in ten-thousands with W, with at most two decimals. For example,
                // 2500.00 gives 2.5K, and 12345.00 gives 1.2345, shown as 1.23W.
                if ("-1.00".equals(bean.getRewardAmount())) {
                    tvRewardAmount.setText("商议");
                } else if ("0.00".equals(bean.getRewardAmount())) {
                    tvRewardAmount.setText("0");
                } else {
                    double money = Double.valueOf(bean.getRewardAmount());
                    if (money < 1000) {
                        tvRewardAmount.setText(bean.getRewardAmount());
                    }
                    if (money >= 1000 && money < 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String format = df.format(money / 1000);
                        tvRewardAmount.setText(format + "K");
                    }
                    if (money >= 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String format = df.format(money / 10000);
                        tvRewardAmount.setText(format + "W");
                    }
                }


                if (bean.getTagText() != null) {
                    // Tags are separated by single spaces: "a b" gives two tags, while "a  b"
                    // gives a, an empty tag and b, because split keeps inner empty pieces.
                    String[] split = bean.getTagText().split(" ");
                    if (split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            twoTagHotBean tagbean = new twoTagHotBean();
                            if (split[i] != null) {
                                tagbean.setTagText(split[i]);

                            }
                            tagList.add(tagbean);
                        }
                    }
                }

                tagAdapter.setNewData(tagList);
                // The progress bar is only touched on API 26 and higher, and only once the created
                // time has passed; before that it keeps its current progress.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    long starttime = timeMillisOf(bean.getCreated());
                    if (starttime <= System.currentTimeMillis()) {
                        long endtime = timeMillisOf(bean.getEndTime());
                        // After the end time the bar is shown full and locked; otherwise compTime
                        // sets the elapsed share.
                        if (endtime < System.currentTimeMillis()) {
                            seekbar.setProgress(100);
                            seekbar.setClickable(false);
                            seekbar.setEnabled(false);
                            seekbar.setSelected(false);
                            seekbar.setFocusable(false);
                        } else {
                            compTime(bean.getEndTime(), bean.getCreated());
                        }
                    }

                }
                // Follow state and appearance are taken from the server on every load, replacing
                // any local toggle.
                isfollowed = bean.isAttention();
                if (isfollowed) {
                    followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                    followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                    followed_tv.setText("已关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                } else {
                    followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                    followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                    followed_tv.setText("关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
                }
                // 每隔1秒执行一次run()
                endTime = bean.getEndTime();
                // The tick reads the endTime field rather than this post's value, so it always
                // counts down to the most recently loaded end time.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 主线程UI更新
                        getActivity().runOnUiThread(new TimerTask() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(endTime)) {
                                    Countdown(endTime);

                                }
                            }
                        });
                    }

                }, 0, 1000);

                // Each badge is shown, or removed from the layout, according to its flag.
                if (bean.isAuthenticate()) {
                    ivIsAuthenticate.setVisibility(View.VISIBLE);
                } else {
                    ivIsAuthenticate.setVisibility(View.GONE);
                }

                if (bean.isServiceProvider()) {
                    ivIsServiceProvider.setVisibility(View.VISIBLE);
                } else {
                    ivIsServiceProvider.setVisibility(View.GONE);
                }

                if (bean.isEnterprise()) {
                    ivIsEnterprise.setVisibility(View.VISIBLE);
                } else {
                    ivIsEnterprise.setVisibility(View.GONE);
                }

                if (bean.isSincereGuarantee()) {
                    ivIsSincereGuarantee.setVisibility(View.VISIBLE);
                } else {
                    ivIsSincereGuarantee.setVisibility(View.GONE);
                }

                if (bean.isWelfare()) {
                    ivIsWelfare.setVisibility(View.VISIBLE);
                } else {
                    ivIsWelfare.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(bean.getHeadUrl())) {
                    ImageUtil.load(ivHeadUrl, bean.getHeadUrl());
                }
                // The receive button's text and background follow whether this order is already
                // received; the click handler reads the same flag from squareBean.
                if (bean.isReceivedOrder()) {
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
                // When the poster views their own post, both the follow and receive controls are
                // hidden. This runs last, so it overrides the settings above.
                if (isOneself) {
                    followed_layout.setVisibility(View.GONE);
                    received_tv.setVisibility(View.GONE);
                }
            }

        });
    }


    /**
     * Fills the four countdown fields from DateUtils.calculateTimeDifference, writing only the
     * keys that are present. Negative values show as 0 or 00, and hours, minutes and seconds below
     * 10 get a leading zero, so 7 minutes shows as 07.
     */
    public void Countdown(String endtime) {

        Map<String, Long> stringLongMap = DateUtils.calculateTimeDifference(endtime);
        if (stringLongMap.containsKey("days")) {
            Long days = stringLongMap.get("days");
            if (days < 0) {
                days = 0l;
            }
            tvDays.setText(days + "");
        }

        if (stringLongMap.containsKey("hours")) {
            Long hours = stringLongMap.get("hours");
            if (hours < 0) {
                tvHours.setText("0" + 0);
            } else if (hours >= 0 && hours < 10) {
                tvHours.setText("0" + hours);
            } else {
                tvHours.setText(hours + "");
            }
        }

        if (stringLongMap.containsKey("minutes")) {
            Long minutes = stringLongMap.get("minutes");
            if (minutes < 0) {
                tvMinutes.setText("0" + 0);
            } else if (minutes >= 0 && minutes < 10) {
                tvMinutes.setText("0" + minutes);
            } else {
                tvMinutes.setText(minutes + "");
            }
        }

        if (stringLongMap.containsKey("seconds")) {
            Long seconds = stringLongMap.get("seconds");
            if (seconds < 0) {
                tvSeconds.setText("0" + 0);
            } else if (seconds >= 0 && seconds < 10) {
                tvSeconds.setText("0" + seconds);
            } else {
                tvSeconds.setText(seconds + "");
            }
        }
    }

    /**
     * Forwards every result to the share SDK before checking for the order screen's request code
     * 101.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                getTwoHelpMy();
            }
        }
    }


    /**
     * Cancels the order for the given help id, then reloads so the button switches back to its
     * receive state.
     */
    private void getOrderCancel(String helpId) {
        getPresenter().getOrderCancel(helpId).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("取消接单成功");
                getTwoHelpMy();
            }
        });
    }


    /**
     * Reloads the post whenever the refresh action arrives while an id is present.
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                if (!TextUtils.isEmpty(id_2)) {
                    getTwoHelpMy();
                }
            }
        }
    }

    private boolean isReceivedOrder = false;

    /**
     * Shown when no access token is stored; the confirm button opens the login screen and cancel
     * does nothing.
     */
    public void Loginfailure() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("您还没有登录，请登录后再进行操作哦！");
        confirmPopup.showAtLocation(followed_iv, Gravity.CENTER, 0, 0);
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


    /**
     * Removes the follow for this post; the click handler has already switched the button.
     */
    private void deleteAttent() {
        getPresenter().deleteAttent(id_2).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.s("取消关注成功");
            }
        });
    }

    /**
     * Adds a follow for the post identified by id_2.
     */
    private void postAttent() {
        attentRequest request = new attentRequest();
        request.setHelpId(id_2);
        getPresenter()
                .postAttent(request)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.s("关注成功");
                    }
                });
    }

    /**
     * Parses with the fixed pattern yyyy-MM-dd HH:mm:ss.
     */
    public static long timeMillisOf(String dateStr) {
        return timeMillisOf(dateStr, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses dateStr in the device's default time zone and returns epoch milliseconds, or 0 when
     * parsing fails, so callers treat a bad date as the epoch.
     */
    public static long timeMillisOf(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date parse = null;
        try {
            parse = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parse != null ? parse.getTime() : 0L;
    }


    /**
     * Progress is the seconds elapsed since created divided by the total seconds from created to
     * end, times 100, truncated to an int. For example, created 10:00:00, end 12:00:00 and now
     * 10:30:00 give 1800 / 7200 × 100 = 25. The bar is then locked against user input.
     */
    private void compTime(String endTtime, String created) {
        long endtime = timeMillisOf(endTtime) / 1000;
        long current = timeMillisOf(created) / 1000;
        long temp = endtime - current;
        long endtimes = System.currentTimeMillis() / 1000;
        long currenttime = endtimes - timeMillisOf(created) / 1000;
        long temp2 = currenttime;
        double jindu = (double) temp2 / (double) temp * 100.00;
        int progress = (int) jindu;
        seekbar.setProgress(progress);
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);
    }

    /**
     * Formats epoch milliseconds with the given pattern in the default time zone.
     */
    public String timeOf(long timestamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(timestamp);
    }

    /**
     * QR code URL from the last load that supplied one; while it is empty or null, tapping the
     * icon does nothing.
     */
    private String WeChatQrCode;


    /**
     * Created with the default constructor, so it handles messages on the looper of the thread
     * that constructs the fragment. It receives the result map posted by the payment thread and
     * does not check the message's what.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // PayResult wraps the map returned by payV2. Its status chooses between the success
            // and error screens, and both cases log the result.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", "" + payResult);
                startActivity(new Intent(getActivity(), PayForSuccessfullyActivity.class));
            } else {
                Log.e("xxxxxxxxx", "" + payResult);
                startActivity(new Intent(getActivity(), PayForErrActivity.class));
            }
        }
    };
    /**
     * Assigned from the contact order answer in the Alipay branch of initPay.
     */
    long orderId;
}
