/*
 * Shows one order's details, fetched by the order id passed in the launching intent, and lets the
 * user act on it by paying, closing, cancelling a refund or asking for one. initialize reads the
 * intent extras, registers a broadcast receiver for the refresh-order action and calls getInfo.
 * getInfo fills the views and stores price, helpId, userId and the QR code URL, which the click
 * handlers and pay popups read later. Paying first needs getInfo to have succeeded. An Alipay
 * payment runs the SDK's blocking call on a worker thread and hands the result to mHandler, which
 * opens a result screen and reloads the order.
 */
package com.telvebex.module.ui.activity.me;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.twoOrderFornIdBean;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.orderContactRequest;
import com.telvebex.module.ui.request.putTwoOrderCloseRequest;
import com.telvebex.module.ui.request.sincereRequest;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * The presenter supplies the network observables, and every request in this activity is built and
 * subscribed here.
 */
public class MeReceiveDetailsActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.llchoujin)
    LinearLayout llchoujin;
    @BindView(R2.id.tv_phone_one)
    TextView tvPhoneOne;
    @BindView(R2.id.tv_tel)
    TextView tvTel;
    @BindView(R2.id.order_no)
    TextView orderNo;
    @BindView(R2.id.creat_time)
    TextView creatTime;
    @BindView(R2.id.end_time)
    TextView endTime;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.topay)
    TextView topay;
    @BindView(R2.id.request)
    TextView request;
    @BindView(R2.id.tv_chat)
    TextView tvChat;
    @BindView(R2.id.llhead)
    RelativeLayout llhead;
    @BindView(R2.id.llcontact)
    LinearLayout llcontact;
    /**
     * Comes only from the intent extra, defaulting to 0. getInfo reads the server's order type for
     * labels and layout but never writes this field, so the pay branch chosen in OnClick and the
     * request-button checks in getInfo follow the intent value.
     */
    private int OrderFormType;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.time_tv)
    TextView time_tv;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.ivChat)
    ImageView ivChat;
    /**
     * id_2 is the order id from the intent. price is first the order's should-pay amount and may
     * then be replaced by the help's reward amount. helpId is the order's association id and is
     * used by the reward payment.
     */
    private String id_2, price, helpId;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.iv_real_name)
    ImageView iv_real_name;
    @BindView(R2.id.ll_eye)
    LinearLayout lleye;
    @BindView(R2.id.iv_bao)
    ImageView ivBao;
    @BindView(R2.id.iv_dai)
    ImageView ivDai;
    @BindView(R2.id.position)
    TextView position;
    @BindView(R2.id.iv_gongyi)
    ImageView ivgongyi;
    @BindView(R2.id.iv_tupian)
    ImageView ivtupian;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_ji)
    ImageView ivji;
    @BindView(R2.id.iv_qiye)
    ImageView tvQiye;
    @BindView(R2.id.readCount)
    TextView readCount;
    @BindView(R2.id.payModel)
    TextView payModel;
    @BindView(R2.id.state)
    TextView orderState;
    @BindView(R2.id.ll_refund)
    LinearLayout llrefund;
    @BindView(R2.id.refundNo)
    TextView refundNo;
    @BindView(R2.id.refundTime)
    TextView refundTime;
    @BindView(R2.id.refundState)
    TextView refundState;
    @BindView(R2.id.refundResul)
    TextView refundResul;
    @BindView(R2.id.close)
    TextView close;
    @BindView(R2.id.phonetwo)
    TextView phonetwo;
    /**
     * Set only when the contact info carries a non-empty QR code URL and never cleared, so a value
     * from an earlier load stays after a reload that has none.
     */
    private String WeChatQrCode;
    @BindView(R2.id.reback)
    TextView reback;
    @BindView(R2.id.orderModelType)
    TextView orderModelType;
    @BindView(R2.id.remark)
    TextView remark;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_receive_details;
    }

    /**
     * Owner id of the help, taken from the help info in getInfo, and sent by the contact-purchase
     * payment.
     */
    private String userId;
    /**
     * Registered in initialize and unregistered in onDestroy, so the receiver lives as long as the
     * activity.
     */
    IntentFilter intentFilter;
    LocalReceiver receiver;

    @Override
    protected void initialize() {
        // The same action string is posted on RxBus after an Alipay result, so other screens can
        // refresh as well.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // Any broadcast of this action reloads the order through LocalReceiver.
        registerReceiver(receiver, intentFilter);
        id_2 = getIntent().getStringExtra("id");
        // A missing extra gives 0, which matches none of the branches below and leaves the
        // layout's default visibility in place.
        OrderFormType = getIntent().getIntExtra("OrderFormType", 0);
        // The intent's type sets up the sections before the request returns. getInfo applies the
        // same visibility again from the server's type, and the server's type decides in the end.
        if (OrderFormType == 1) {//酬金支付
            llhead.setVisibility(View.VISIBLE);
            llcontact.setVisibility(View.GONE);
            ivji.setVisibility(View.VISIBLE);
            ivgongyi.setVisibility(View.VISIBLE);
            llchoujin.setVisibility(View.VISIBLE);
            ivtupian.setVisibility(View.VISIBLE);
            lleye.setVisibility(View.VISIBLE);
            position.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.VISIBLE);
            time_tv.setVisibility(View.VISIBLE);
        } else if (OrderFormType == 2) {//查看联系方式
            llhead.setVisibility(View.VISIBLE);
            llcontact.setVisibility(View.VISIBLE);
        } else if (OrderFormType == 3) {//诚意担保金
            llhead.setVisibility(View.GONE);
            llrefund.setVisibility(View.GONE);
            llcontact.setVisibility(View.GONE);
        }
        // Called once here. Later reloads come from the receiver, the pay result handler, toClose
        // and toCancel.
        getInfo();
    }

    private void getInfo() {
        // Only onSuccess is overridden, so this method changes no view unless the response
        // arrives.
        getPresenter().getTwoHelpOrderId(id_2)
                .safeSubscribe(new RxCallback<twoOrderFornIdBean>() {
                    @Override
                    public void onSuccess(twoOrderFornIdBean twoHelpInfoBean) {
                        Log.e("NetHelper", "xxxxxxxxx");
                        // Fills the header and contact rows from the contact info. When help info
                        // is also present, the block further down overwrites the head image, name
                        // and the four badges, so help info wins.
                        if (twoHelpInfoBean.getUserContactInfo() != null) {
                            if (!TextUtils.isEmpty(twoHelpInfoBean.getUserContactInfo().getHeadUrl())) {
                                ImageUtil.load(head_iv, twoHelpInfoBean.getUserContactInfo().getHeadUrl());
                            }
                            name.setText(twoHelpInfoBean.getUserContactInfo().getNickName());
                            if (twoHelpInfoBean.getUserContactInfo().isAuthenticate()){
                                iv_real_name.setVisibility(View.VISIBLE);
                            }else{
                                iv_real_name.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getUserContactInfo().isEnterprise()) {
                                tvQiye.setVisibility(View.VISIBLE);
                            } else {
                                tvQiye.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getUserContactInfo().isSincereGuarantee()) {
                                ivBao.setVisibility(View.VISIBLE);
                            } else {
                                ivBao.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getUserContactInfo().isServiceProvider()) {
                                ivDai.setVisibility(View.VISIBLE);
                            } else {
                                ivDai.setVisibility(View.GONE);
                            }
                            tvPhoneOne.setText(twoHelpInfoBean.getUserContactInfo().getPhone());
                            phonetwo.setText(twoHelpInfoBean.getUserContactInfo().getPhone2());
                            tvTel.setText(twoHelpInfoBean.getUserContactInfo().getTel());
                            tvChat.setText(twoHelpInfoBean.getUserContactInfo().getWeChat());
                            if (!TextUtils.isEmpty(twoHelpInfoBean.getUserContactInfo().getWeChatQrCode())) {
                                ivChat.setVisibility(View.VISIBLE);
                                ImageUtil.loadSrc(ivChat, R.mipmap.wechat);
                                WeChatQrCode = twoHelpInfoBean.getUserContactInfo().getWeChatQrCode();
                            } else {
                                ivChat.setVisibility(View.GONE);
                            }
                        }
                        Log.e("NetHelper", "xxxxxxxxx");
                        // Gives the pay popup an amount even for orders without help info. For a
                        // reward help, the amount at the reward-amount branch below replaces it.
                        price = twoHelpInfoBean.getShouldPayAmount();
                        // The server type picks the label and section layout. Type 1 turns on the
                        // same views as initialize does for reward orders. A type outside 0 to 3
                        // only sets the label.
                        if (twoHelpInfoBean.getOrderFormType() == 0) {
                            orderModelType.setText("默认");
                        } else if (twoHelpInfoBean.getOrderFormType() == 1) {
                            orderModelType.setText("酬金支付");
                            llhead.setVisibility(View.VISIBLE);
                            llcontact.setVisibility(View.GONE);
                            ivji.setVisibility(View.VISIBLE);
                            ivgongyi.setVisibility(View.VISIBLE);
                            llchoujin.setVisibility(View.VISIBLE);
                            ivtupian.setVisibility(View.VISIBLE);
                            lleye.setVisibility(View.VISIBLE);
                            position.setVisibility(View.VISIBLE);
                            tvContent.setVisibility(View.VISIBLE);
                            time_tv.setVisibility(View.VISIBLE);
                        } else if (twoHelpInfoBean.getOrderFormType() == 2) {
                            orderModelType.setText("查看联系方式");
                            llhead.setVisibility(View.VISIBLE);
                            llcontact.setVisibility(View.VISIBLE);
                        } else if (twoHelpInfoBean.getOrderFormType() == 3) {
                            orderModelType.setText("诚意担保金");
                            llhead.setVisibility(View.GONE);
                            llrefund.setVisibility(View.GONE);
                            llcontact.setVisibility(View.GONE);
                        } else {
                            orderModelType.setText("无");
                        }
                        orderNo.setText(twoHelpInfoBean.getOrderFormCode());
                        // Pay method codes 1, 2 and 10 map to Alipay, WeChat Pay and offline. Any
                        // other code leaves the view's previous text.
                        if (twoHelpInfoBean.getPayMethod() == 1) {
                            payModel.setText("支付宝");
                        } else if (twoHelpInfoBean.getPayMethod() == 2) {
                            payModel.setText("微信支付");
                        } else if (twoHelpInfoBean.getPayMethod() == 10) {
                            payModel.setText("线下支付");
                        }
                        creatTime.setText(twoHelpInfoBean.getCreated());
                        endTime.setText(twoHelpInfoBean.getUpdated());
                        // Concatenating with an empty string turns the amount into text whatever
                        // its type.
                        money_tv.setText("" + twoHelpInfoBean.getActualPayAmount());
                        // The state code decides the status text and the pay, close, request and
                        // cancel buttons. The refund block below runs afterwards and can set
                        // request, reback and llrefund again, so the refund state has the last
                        // word on those three. Unknown codes leave the buttons as they were.
                        if (twoHelpInfoBean.getStateCode() == 0) {
                            orderState.setText("交易关闭");
                            topay.setVisibility(View.GONE);
                            close.setVisibility(View.GONE);
                            llrefund.setVisibility(View.GONE);
                        } else if (twoHelpInfoBean.getStateCode() == 1) {
                            orderState.setText("待支付");
                            topay.setVisibility(View.VISIBLE);
                            close.setVisibility(View.VISIBLE);
                            request.setVisibility(View.GONE);
                            reback.setVisibility(View.GONE);
                            llrefund.setVisibility(View.GONE);
                        } else if (twoHelpInfoBean.getStateCode() == 2) {
                            orderState.setText("支付成功");
                            llrefund.setVisibility(View.GONE);
                            // Asking for a refund is offered only when the intent's type is 2
                            // (contact purchase), whatever type the server reports.
                            if (OrderFormType == 2) {
                                request.setVisibility(View.VISIBLE);
                            }
                            llrefund.setVisibility(View.GONE);
                        } else if (twoHelpInfoBean.getStateCode() == 3) {
                            orderState.setText("退款中");
                            topay.setVisibility(View.GONE);
                            close.setVisibility(View.GONE);
                            request.setVisibility(View.GONE);
                            reback.setVisibility(View.VISIBLE);
                            llrefund.setVisibility(View.VISIBLE);
                        } else if (twoHelpInfoBean.getStateCode() == 100) {
                            orderState.setText("交易成功");
                            topay.setVisibility(View.GONE);
                            close.setVisibility(View.GONE);
                            if (OrderFormType == 2) {
                                request.setVisibility(View.VISIBLE);
                            }
                            reback.setVisibility(View.GONE);
                            llrefund.setVisibility(View.GONE);
                        }
                        // Refund state -3 turns the request button back on and hides the refund
                        // panel. Every state, listed or not, still writes the reason and remark.
                        if (twoHelpInfoBean.getRefundInfo() != null) {
                            refundNo.setText("" + twoHelpInfoBean.getRefundInfo().getRefundCode());
                            refundTime.setText(twoHelpInfoBean.getRefundInfo().getUpdated());
                            if (twoHelpInfoBean.getRefundInfo().getRefundState() == 0) {
                                refundState.setText("待审核");
                                reback.setVisibility(View.VISIBLE);
                                request.setVisibility(View.GONE);
                                llrefund.setVisibility(View.VISIBLE);
                            } else if (twoHelpInfoBean.getRefundInfo().getRefundState() == 1) {
                                refundState.setText("退款中");
                                reback.setVisibility(View.GONE);
                                request.setVisibility(View.GONE);
                                llrefund.setVisibility(View.VISIBLE);
                            } else if (twoHelpInfoBean.getRefundInfo().getRefundState() == 100) {
                                refundState.setText("已退款");
                                reback.setVisibility(View.GONE);
                                request.setVisibility(View.GONE);
                                llrefund.setVisibility(View.VISIBLE);
                            } else if (twoHelpInfoBean.getRefundInfo().getRefundState() == -1) {
                                refundState.setText("驳回申请");
                                request.setVisibility(View.VISIBLE);
                                reback.setVisibility(View.GONE);
                                llrefund.setVisibility(View.VISIBLE);
                            } else if (twoHelpInfoBean.getRefundInfo().getRefundState() == -3) {
                                request.setVisibility(View.VISIBLE);
                                reback.setVisibility(View.GONE);
                                llrefund.setVisibility(View.GONE);
                            }
                            refundResul.setText(twoHelpInfoBean.getRefundInfo().getReason());
                            remark.setText(twoHelpInfoBean.getRefundInfo().getRemark());
                        }

                        // Help info becomes the header source and also sets userId and helpId,
                        // which the contact and reward payments need. If it is absent, both keep
                        // whatever they held before.
                        if (twoHelpInfoBean.getHelpInfo() != null) {
                            userId = twoHelpInfoBean.getHelpInfo().getUserId();
                            helpId = twoHelpInfoBean.getAssociationId();
                            if (!TextUtils.isEmpty(twoHelpInfoBean.getHelpInfo().getHeadUrl())) {
                                ImageUtil.load(head_iv, twoHelpInfoBean.getHelpInfo().getHeadUrl());
                            }
                            name.setText(twoHelpInfoBean.getHelpInfo().getNickName());
                            if (twoHelpInfoBean.getHelpInfo().isAuthenticate()){
                                iv_real_name.setVisibility(View.VISIBLE);
                            }else{
                                iv_real_name.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getHelpInfo().isEnterprise()) {
                                tvQiye.setVisibility(View.VISIBLE);
                            } else {
                                tvQiye.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getHelpInfo().isSincereGuarantee()) {
                                ivBao.setVisibility(View.VISIBLE);
                            } else {
                                ivBao.setVisibility(View.GONE);
                            }
                            if (twoHelpInfoBean.getHelpInfo().isServiceProvider()) {
                                ivDai.setVisibility(View.VISIBLE);
                            } else {
                                ivDai.setVisibility(View.GONE);
                            }
                            // INVISIBLE rather than GONE keeps the badge's space, so the badges
                            // next to it do not shift.
                            if (twoHelpInfoBean.getHelpInfo().getIsNew() == 1) {
                                ivji.setVisibility(View.VISIBLE);
                            } else {
                                ivji.setVisibility(View.INVISIBLE);
                            }
                            if (twoHelpInfoBean.getHelpInfo().isWelfare()){
                                ivgongyi.setVisibility(View.VISIBLE);
                            }else{
                                ivgongyi.setVisibility(View.INVISIBLE);
                            }
                            // Exact string matches, so "-1.00" shows "negotiable" and "0.00" shows
                            // 0 with price left alone. Other spellings such as "0" or "-1" fall
                            // through to the numeric branch. For example, "-1" parses to -1.0,
                            // which is below 1000, so money shows "-1" and price becomes "-1". A
                            // non-numeric amount makes Double.valueOf throw inside onSuccess.
                            if ("-1.00".equals(twoHelpInfoBean.getHelpInfo().getRewardAmount())) {
                                money.setText("商议");
                            } else if ("0.00".equals(twoHelpInfoBean.getHelpInfo().getRewardAmount())) {
                                money.setText("0");
                            }else{
                                price = twoHelpInfoBean.getHelpInfo().getRewardAmount();
                                double doubleValue = Double.valueOf(twoHelpInfoBean.getHelpInfo().getRewardAmount());
                                // The three ranges are checked one after another. Below 1000 the
                                // raw string is shown. From 1000 it is shown in thousands with
                                // "K", and from 10000 in ten-thousands with "W". With "#.##" at
                                // most two decimals remain: 2500 gives 2.5K, 12345 gives 1.23W,
                                // and 1000 gives 1K. 9999.999 divides to 9.999999 and rounds to
                                // 10K.
                                if (doubleValue < 1000) {
                                    money.setText("" + twoHelpInfoBean.getHelpInfo().getRewardAmount());
                                }
                                if (doubleValue >= 1000 && doubleValue < 10000) {
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    String decimalFormat = df.format(doubleValue / 1000);
                                    money.setText(decimalFormat + "K");
                                }
                                if (doubleValue >= 10000) {
                                    DecimalFormat df = new DecimalFormat("#.##");
                                    String decimalFormat = df.format(doubleValue / 10000);
                                    money.setText(decimalFormat + "W");
                                }
                            }

                            if (!TextUtils.isEmpty(twoHelpInfoBean.getHelpInfo().getImgUrl())) {
                                ImageUtil.load(ivtupian, twoHelpInfoBean.getHelpInfo().getImgUrl());
                            }
                            readCount.setText(twoHelpInfoBean.getHelpInfo().getReadCount() + "浏览");
                            position.setText(twoHelpInfoBean.getHelpInfo().getClassifyPath() + " | " + twoHelpInfoBean.getHelpInfo().getAddressInfo());
                            tvContent.setText(twoHelpInfoBean.getHelpInfo().getTitle());
                            // The end time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as a date.
                            // If parsing fails, timeMillisOf returns 0, which prints as
                            // 1970-01-01, or 1969-12-31 in time zones west of UTC.
                            time_tv.setText("截止时间：" + timeOf(timeMillisOf(twoHelpInfoBean.getHelpInfo().getEndTime()), "yyyy-MM-dd"));
                        }
                    }

                });
    }

    /**
     * A new formatter each call, using the default locale and time zone, so the static helpers
     * share no formatter state. SimpleDateFormat accepts the boxed long as milliseconds since the
     * epoch.
     */
    public static String timeOf(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(millis);
    }

    /**
     * The fixed pattern is the full date-time form the server's end time is parsed with.
     */
    public static long timeMillisOf(String date) {
        return timeMillisOf(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A parse failure is only printed, and 0L is returned, so callers cannot tell a failed parse
     * from epoch zero.
     */
    public static long timeMillisOf(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0L;
    }

    /**
     * The annotation uses R2 ids while the body compares against R ids. Both name the same views.
     */
    @OnClick({R2.id.ivChat, R2.id.topay, R2.id.request, R2.id.close, R2.id.reback})
    public void OnClick(View view) {
        if (view.getId() == R.id.ivChat) {
            Intent intent = new Intent(this, PrewActvity.class);
            // With no stored QR code URL the intent is built but not started, so the tap does
            // nothing.
            if (!TextUtils.isEmpty(WeChatQrCode)) {
                intent.putExtra("imgUrl", WeChatQrCode);
                startActivity(intent);
            }

        } else if (view.getId() == R.id.topay) {
            // The intent's type chooses the payment: 1 pays the help reward, 2 buys contact
            // details and 3 pays the sincerity deposit. Any other value does nothing.
            if (OrderFormType == 1) {
                initPay2();
            } else if (OrderFormType == 2) {
                initPay1();
            } else if (OrderFormType == 3) {
                initPay();
            }
        } else if (view.getId() == R.id.request) {
            // The refund request screen receives only the order id.
            startActivity(new Intent(this, OrderFromRequestActivity.class)
                    .putExtra("orderFormId", id_2));
        } else if (view.getId() == R.id.close) {
            toClose();
        } else if (view.getId() == R.id.reback) {
            toCancel();
        }
    }

    /**
     * Sends the order id to the cancel endpoint. On success it starts a reload and shows the
     * cancel button right away. Because the reload is asynchronous, its response can hide the
     * button again, depending on the new order and refund state.
     */
    private void toCancel() {
        putTwoOrderCloseRequest request = new putTwoOrderCloseRequest();
        request.setOrderFormId(id_2);
        getPresenter().postTwoOrderCancel(request)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        getInfo();
                        reback.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Pays the reward on the help this order belongs to. Method 1 is Alipay, 2 is WeChat and 10 is
     * offline. A null id_2 makes the confirm do nothing.
     */
    private void initPay2() {
        // The popup shows whatever price holds at tap time, so it reflects the most recent getInfo
        // response.
        PayPopup popup = new PayPopup(getActivity(), true);
        popup.setMoney(price);
        popup.showAtLocation(topay, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                if (id_2 != null) {
                    RemunerationRequest request = new RemunerationRequest();
                    // The reward request is keyed by the help id, not by the order id; id_2 only
                    // gates whether it is sent.
                    request.setHelpId(helpId);
                    request.setPayMethod(payModel);
                    // Plain subscribe with a value consumer only, so an error from this request
                    // goes to RxJava's global error handler and never reaches this screen.
                    getPresenter().postRemuneration(request)
                            .subscribe(new Consumer<RemunerationBean>() {//打赏
                                @Override
                                public void accept(RemunerationBean inforEntity) throws Exception {
                                    Log.e("xxx", "xxxxx");
                                    if (payModel == 1) {
                                        //支付宝支付
                                        final String orderInfo = inforEntity.getAliPayData();
                                        // Keeps the order form code of the order just created.
                                        // Each Alipay path writes this field.
                                        orderId = inforEntity.getOrderFormCode();
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                // payV2 blocks until the Alipay flow ends, so it
                                                // runs on the new thread. Its result map travels in
                                                // a Message to mHandler, which runs on the main
                                                // thread where views and activities can be touched.
                                                PayTask alipay = new PayTask(getActivity());
                                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                                Message msg = new Message();
                                                // handleMessage never reads what, so any message
                                                // sent here is treated as an Alipay result.
                                                msg.what = 1;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 必须异步调用
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else if (payModel == 2) {
                                        PayReqBean weChatData = inforEntity.getWechatPayData();
                                        if (weChatData != null) {
                                            //调用支付接口
                                            WeChatLoginUtils.getInstance().PayRequestPayment(weChatData);
                                        }
                                    } else if (payModel == 10) {
                                        // The offline method ends right after the reward request,
                                        // opening the reward success screen with no payment step.
                                        startActivity(new Intent(MeReceiveDetailsActivity.this, SuccessfullyRewardActivity.class));
                                    }
                                }
                            });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Holds the order form code from the most recent Alipay order in any of the three pay paths.
     */
    long orderId;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The worker thread puts the SDK's result map in msg.obj, and PayResult reads the
            // status code from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", "" + payResult);
                //支付宝支付回调
                startActivity(new Intent(getActivity(), PayForSuccessfullyActivity.class));
            } else {
                Log.e("xxxxxxxxx", "" + payResult);
                startActivity(new Intent(getActivity(), PayForErrActivity.class));

            }
            // Runs after both outcomes, so the screen shows the server's view of the order whether
            // payment succeeded or failed.
            getInfo();
            // Posted under the "MainActivity" tag with the refresh action string as its payload.
            RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
        }
    };

    /**
     * Buys the help owner's contact details. The request carries userId from the last getInfo and
     * the method chosen in the popup. Only methods 1 and 2 start a payment; any other choice still
     * sends the request but does nothing with the reply.
     */
    private void initPay1() {
        PayPopup popup = new PayPopup(this, false);
        popup.setMoney(price);
        popup.showAtLocation(topay, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                orderContactRequest request = new orderContactRequest();
                request.setUserId(userId);
                request.setPayMethod(payModel);
                getPresenter().postTwoOrderContact(request)
                        .subscribe(new Consumer<ContactBean>() {//请求联系方式
                            @Override
                            public void accept(ContactBean inforEntity) throws Exception {
                                if (payModel == 1) {
                                    //支付宝支付
                                    final String orderInfo = inforEntity.getAliPayData();
                                    // The same Alipay flow as in the reward payment: a blocking
                                    // SDK call on a worker thread, with the result routed through
                                    // mHandler.
                                    orderId = inforEntity.getOrderFormCode();
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(MeReceiveDetailsActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payModel == 2) {
                                    PayReqBean weChatData = inforEntity.getWechatPayData();
                                    if (weChatData != null) {
                                        //调用支付接口
                                        WeChatLoginUtils.getInstance().PayRequestPayment(weChatData);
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
     * Pays the sincerity deposit using the current price as the amount. No order or help id is
     * sent, so the amount is the only order data that reaches the server.
     */
    private void initPay() {
        PayPopup popup = new PayPopup(this, false);
        popup.setMoney(price);
        popup.showAtLocation(topay, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                sincereRequest request = new sincereRequest();
                // price is whatever getInfo last stored: the should-pay amount, or the reward
                // amount when the help has one.
                request.setPayAmount(price);
                request.setPayMethod(payModel);
                getPresenter().postTwoSincere(request)
                        .subscribe(new Consumer<ContactBean>() {//诚意担保金
                            @Override
                            public void accept(ContactBean inforEntity) throws Exception {
                                if (payModel == 1) {
                                    //支付宝支付
                                    final String orderInfo = inforEntity.getAliPayData();
                                    // The Alipay result again goes through mHandler, which reloads
                                    // this order and opens the success or failure screen.
                                    orderId = inforEntity.getOrderFormCode();
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            PayTask alipay = new PayTask(MeReceiveDetailsActivity.this);
                                            Map<String, String> result = alipay.payV2(orderInfo, true);
                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = result;
                                            mHandler.sendMessage(msg);
                                        }
                                    };
                                    // 必须异步调用
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else if (payModel == 2) {
                                    PayReqBean weChatData = inforEntity.getWechatPayData();
                                    if (weChatData != null) {
                                        //调用支付接口
                                        WeChatLoginUtils.getInstance().PayRequestPayment(weChatData);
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
     * Asks the server to close this order by id, then reloads it, so the status text and buttons
     * change only after the response arrives.
     */
    private void toClose() {
        putTwoOrderCloseRequest request = new putTwoOrderCloseRequest();
        request.setOrderFormId(id_2);
        getPresenter().putTwoOrderClose(request)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        getInfo();
                    }
                });
    }

    /**
     * The null check covers destruction before initialize created the receiver. Unregistering
     * prevents any later broadcast from reaching this destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Title text means "Order details".
        return builder.setTitle("订单详情");
    }

    /**
     * A non-static inner class, so it can call the host activity's getInfo directly.
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The registered filter already allows only this action. The check repeats it before
            // the reload.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                getInfo();
            }
        }
    }
}
