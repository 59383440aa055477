/*
 * Shows one help request the user posted, with the orders other users placed on it, and lets the
 * user close it, pay a tip, verify it, or confirm and cancel orders. The "id" intent extra drives
 * both loads: getData fetches the request and redraws every field, then posts message 2 to
 * mHandler, which fetches the order list into the row adapter. The "status" extra only seeds the
 * badge until the server's state code replaces it. Each change the screen makes sends the
 * refresh-order broadcast, and its own LocalReceiver listens for that action, so every change also
 * reloads this screen.
 */
package com.telvebex.module.ui.activity.me;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.adapter.ReceiveSortInfoToAdapter;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.MyHelpInfo;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.ContactTakeOrderRequest;
import com.telvebex.module.ui.request.OrderCancelConfirmRequest;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The presenter supplies every network call as an observable; each screen action subscribes to one
 * call and updates views in its callback.
 */
public class MeReceiveSortInfoActivity extends ToolbarActivity<TestMvpPresenter> {


    @BindView(R2.id.delete_tv)
    TextView delete_tv;
    @BindView(R2.id.et_tv)
    TextView et_tv;

    @BindView(R2.id.status_show)
    TextView status_show;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.work_position)
    TextView work_position;

    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.person_tv)
    TextView person_tv;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;


    @BindView(R2.id.received_rv)
    RecyclerView received_rv;
    @BindView(R2.id.money_tv)
    TextView money_tv;

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Server id of the help request, taken from getData's response; it stays null until the first
     * load succeeds, and closing, paying and verifying all send it.
     */
    String helpId;
    /**
     * Adapter for the request's attached files, built in initInfoImage and refilled from imglist
     * by getData.
     */
    InfoImageAdapter infoImageAdapter;
    /**
     * Holds the request's files; getData clears and refills it, then hands it to infoImageAdapter.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();
    /**
     * Holds the orders placed on this request; mHandler's message 2 clears and refills it, and
     * confirm dialogs read rows from it by position.
     */
    List<MyOrder> list = new ArrayList<>();
    /**
     * Row adapter for the order list; it receives both the current status and the list, and
     * reports row taps back through its OnConfirm callbacks.
     */
    ReceiveSortInfoToAdapter adapter;
    /**
     * The "id" extra; getData and the message-2 order reload both send it, unlike helpId which
     * comes from the response.
     */
    String id_2;
    /**
     * State code held as a string: the intent extra at first, then replaced by the server's code
     * on each getData; the et_tv click and the row adapter read it.
     */
    String status;

    private IntentFilter intentFilter;
    /**
     * Registered in initialize and unregistered in onDestroy; the null check covers a destroy
     * before initialize has run.
     */
    LocalReceiver receiver;
    /**
     * Set from the response on each load.
     */
    private String classifyPath;

    /**
     * Unregisters the receiver that initialize registered, so the activity is not leaked after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);//取消注册
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_receive_sortinfo;
    }

    @Override
    protected void initialize() {

        // The same "id" extra also keys the order list fetched in mHandler.
        id_2 = getIntent().getStringExtra("id");
        status = getIntent().getStringExtra("status");
        // Listens for the same refresh action this screen broadcasts, so the screen's own changes
        // also reach LocalReceiver and rerun getData.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        registerReceiver(receiver, intentFilter);//注册广播

        // Draws the badge from the status extra before any network reply. The mapping is 1 taken,
        // 2 confirmed, 3 paid, 4 in progress, 5 awaiting verification (et_tv relabelled to verify)
        // and 100 finished; any other value, null included, shows closed. getData later repeats
        // this mapping with the server's numeric code.
        if ("1".equals(status)) {
            status_show.setText("已接单");
            status_show.setTextColor(getResources().getColor(R.color.green_3587BD));
            et_tv.setVisibility(View.GONE);
        } else if ("2".equals(status)) {
            status_show.setText("已确认");
            status_show.setTextColor(getResources().getColor(R.color.grade_824EC5));
        } else if ("3".equals(status)) {
            status_show.setText("已支付");
            status_show.setTextColor(getResources().getColor(R.color.green_2259F7));
            et_tv.setVisibility(View.GONE);
        } else if ("4".equals(status)) {
            status_show.setText("办理中");
            status_show.setTextColor(getResources().getColor(R.color.yello_F9BA00));
            delete_tv.setVisibility(View.GONE);
            et_tv.setVisibility(View.GONE);
        } else if ("5".equals(status)) {
            status_show.setText("待核验");
            status_show.setTextColor(getResources().getColor(R.color.yello_0EAA96));
            delete_tv.setVisibility(View.GONE);
            et_tv.setText("立即核验");
        } else if ("100".equals(status)) {
            status_show.setText("已完结");
            status_show.setTextColor(getResources().getColor(R.color.text_CCCCCC));
            delete_tv.setVisibility(View.GONE);
            et_tv.setVisibility(View.GONE);
        } else {
            status_show.setText("已关闭");
            status_show.setTextColor(getResources().getColor(R.color.red_FF8181));
            delete_tv.setVisibility(View.GONE);
            et_tv.setVisibility(View.GONE);
        }
        // Both adapters must exist before getData, because its callback and the message-2 reload
        // call setNewData on them.
        initInfoImage();
        initReceive();
        getData();
    }

    /**
     * delete_tv closes the request; et_tv means verify when the state is 5, and otherwise starts
     * the tip payment by fetching the amount first.
     */
    @OnClick({R2.id.delete_tv, R2.id.et_tv})
    public void OnClick(View view) {

        if (view.getId() == R.id.delete_tv) {
            toClose();
            getData();

        } else if (view.getId() == R.id.et_tv) {
            // Reads the status field, which getData keeps current after the first load.
            if ("5".equals(status)) {
                toVerify();
            } else {
                // The tip popup opens once the amount has arrived, so confirming uses that amount.
                // helpId is null until getData() succeeds, so no amount is fetched before then.
                if (helpId != null) {
                    getPayorder();
                }

            }
        }

    }

    /**
     * Opens the verification screen for helpId, broadcasts a refresh so list screens reload, and
     * then closes this screen.
     */
    private void toVerify() {
        Intent intent = new Intent(this, VerifyResultActivity.class);
        intent.putExtra("helpid", helpId);
        startActivity(intent);
        Intent intent2 = new Intent();
        intent2.setAction("com.segohotels.app.RefreshOrder");
        sendBroadcast(intent2); //发送广播刷新列表
        finish();
    }

    /**
     * Warning popup shown before paying; confirming opens the payment sheet with payMoney, which
     * getPayorder stored just before it called this method.
     */
    private void tomoneytips() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitle("温馨提示");
        confirmPopup.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        confirmPopup.showAtLocation(et_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                // payMoney already holds the server amount, because this popup is only opened from
                // getPayorder's success callback.
                initPay(payMoney);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Tip amount returned by the pay-order lookup; it is empty until getPayorder succeeds.
     */
    private String payMoney = "";

    /**
     * Asks the presenter for the pay order of kind 1 for this request. The amount is stored before
     * the warning popup opens, so confirming it pays the fetched amount.
     */
    private void getPayorder() {
        getPresenter().getPayOrder(1, helpId)
                .safeSubscribe(new RxCallback<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean response) {
                        payMoney = response.getPayAmount();
                        tomoneytips();
                    }
                });
    }

    private void tomoneypay(String payMoney, String id, String helpOrderId) {


        Log.e("xiaollll 231 ", payMoney + " ");
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_pay_money_logout, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView pay_money = dialog.findViewById(R.id.pay_money);
        pay_money.setText(payMoney);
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
                if (helpId != null) {
                    Log.e("xiaollll  tips  ", payMoney + "  ");
                    initPay(payMoney, id, helpOrderId);
                }

            }
        });
    }

    private void tomoneypay() {


        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_pay_money_logout, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView pay_money = dialog.findViewById(R.id.pay_money);
        pay_money.setText(payMoney);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xiaollll  inpay", payMoney + "  ");
                dialog.dismiss();
                if (helpId != null) {
                    initPay(payMoney);
                }

            }
        });
    }

    private void initPay(String payMoney, String id, String helpOrderId) {

        Log.e("xiaollll  inpay", payMoney + "  ");
        PayPopup payPopup = new PayPopup(this, false);
        payPopup.setMoney(payMoney);
        payPopup.showAtLocation(status_show, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                if (id != null) {
                    ContactTakeOrderRequest contactTakeOrderRequest = new ContactTakeOrderRequest();
                    contactTakeOrderRequest.setHelpId(id);
                    contactTakeOrderRequest.setHelpOrderId(helpOrderId);
                    contactTakeOrderRequest.setPayMethod(payModel);
                    getPresenter().postContactTakeOrder(contactTakeOrderRequest).subscribe(new Consumer<ContactBean>() {
                        @Override
                        public void accept(ContactBean orderBean) throws Exception {
                            Log.e("xxx", "xxxxx");
                            if (payModel == 1) {
                                final String orderInfo =
                                        orderBean.getAliPayData();// 订单信息
                                orderId = orderBean.getOrderFormCode();
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MeReceiveSortInfoActivity.this);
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
                                PayReqBean payReqBean = orderBean.getWechatPayData();
                                if (payReqBean != null) {
                                    WeChatLoginUtils.getInstance().PayRequestPayment(payReqBean);
                                }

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

    long orderId;
    /**
     * Handler created with the activity, so its messages run on the main thread. Message 1 carries
     * the Alipay result map posted from the payment worker thread. Message 2 is posted by getData
     * to load the order list after the request details.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Wraps the raw result map; only resultStatus "9000" counts as success, and
                    // every other code, cancel included, opens the error screen.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("xxxxxxxxx", payResult + "");
                        startActivity(new Intent(getActivity(), PayForSuccessfullyActivity.class));

                    } else {
                        Log.e("xxxxxxxxx", payResult + "");

                        startActivity(new Intent(getActivity(), PayForErrActivity.class));
                    }
                    // Sent on success and on failure, so list screens and this screen, through
                    // LocalReceiver, reload the order state either way.
                    Intent intent = new Intent();
                    intent.setAction("com.segohotels.app.RefreshOrder");
                    sendBroadcast(intent); //发送广播刷新列表
                    break;
                }
                case 2: {
                    // Reloads the orders for id_2, replacing the shared list's contents and
                    // showing the count in person_tv.
                    getPresenter().getOrder(id_2).safeSubscribe(new RxCallback<List<MyOrder>>() {
                        @Override
                        public void onSuccess(List<MyOrder> myOrders) {
                            Log.e("xxx k ", status);

                            list.clear();
                            list.addAll(myOrders);
                            person_tv.setText(list.size() + "");
                            // Status goes to the adapter before the data, so rows are drawn for
                            // the current state.
                            adapter.setStatus(status);
                            adapter.setNewData(list);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    };

    /**
     * Opens the payment sheet for the tip amount and, once a method is picked, posts a
     * remuneration request for helpId. payModel 1 takes Alipay order data and runs payV2 on a new
     * thread, because it blocks until the user finishes; the result comes back as handler message
     * 1. payModel 2 hands the WeChat request to WeChatLoginUtils. payModel 10 goes straight to the
     * reward-success screen with no further client step. Any other value does nothing after the
     * request.
     */
    private void initPay(String payMoney) {
        PayPopup payPopup = new PayPopup(this, true);
        payPopup.setMoney(payMoney);
        payPopup.showAtLocation(status_show, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                if (helpId != null) {
                    RemunerationRequest remunerationRequest = new RemunerationRequest();
                    remunerationRequest.setHelpId(helpId);
                    remunerationRequest.setPayMethod(payModel);
                    getPresenter().postRemuneration(remunerationRequest).subscribe(new Consumer<RemunerationBean>() {
                        @Override
                        public void accept(RemunerationBean orderBean) throws Exception {
                            Log.e("xxx", "xxxxx");
                            if (payModel == 1) {
                                final String orderInfo =
                                        orderBean.getAliPayData();// 订单信息
                                // Server order code for this payment.
                                orderId = orderBean.getOrderFormCode();
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(MeReceiveSortInfoActivity.this);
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
                                PayReqBean payReqBean = orderBean.getWechatPayData();
                                if (payReqBean != null) {
                                    WeChatLoginUtils.getInstance().PayRequestPayment(payReqBean);
                                }

                            } else if (payModel == 10) {
                                startActivity(new Intent(MeReceiveSortInfoActivity.this, SuccessfullyRewardActivity.class));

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
     * Asks the server to close the request; on success it toasts, broadcasts a refresh for the
     * list screens and finishes, so the updated state is shown by whichever screen is beneath.
     */
    private void toClose() {

        getPresenter().putOrderClosed(helpId).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("关闭成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent); //发送广播刷新列表
                finish();

            }
        });
    }

    private void topay() {

        getPresenter().getOrderProcessing(helpId).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("支付成功");
            }
        });
    }

    /**
     * Loads the request for id_2 and redraws the whole screen: author info, badges, text, dates,
     * reward, phone, files, time left, and the status badge. It ends by posting message 2, so each
     * load also reloads the orders. It runs on start, after confirming or cancelling an order, and
     * on every refresh broadcast.
     */
    private void getData() {
        getPresenter().getMyHelp(id_2).safeSubscribe(new RxCallback<MyHelpInfo>() {
            @Override
            public void onSuccess(MyHelpInfo myHelpInfo) {

                // Storing the id here lets the pay, close and verify actions send it.
                helpId = myHelpInfo.getId();

                if (!TextUtils.isEmpty(myHelpInfo.getHeadUrl())) {
                    ImageUtil.load(head_iv, myHelpInfo.getHeadUrl());
                }
                classifyPath = myHelpInfo.getClassifyPath();

                if (myHelpInfo.isAuthenticate()) {
                    start_iv.setVisibility(View.VISIBLE);
                } else {
                    start_iv.setVisibility(View.GONE);
                }
                name.setText(myHelpInfo.getNickName());

                // Sex code 0 shows female and 1 male; any other value shows the undisclosed label.
                if (myHelpInfo.getSex() == 0) {
                    sex.setText("(女)");
                } else if (myHelpInfo.getSex() == 1) {
                    sex.setText("(男)");
                } else {
                    sex.setText("(保密)");
                }
                if (myHelpInfo.isSincereGuarantee()) {
                    defend_iv.setVisibility(View.VISIBLE);
                } else {
                    defend_iv.setVisibility(View.GONE);
                }

                // The badge depends on the numeric flag being exactly 1; any other value hides it.
                if (myHelpInfo.getIsNew() == 1) {
                    worry_iv.setVisibility(View.VISIBLE);
                } else {
                    worry_iv.setVisibility(View.GONE);
                }

                if (myHelpInfo.isWelfare()) {
                    welfare_iv.setVisibility(View.VISIBLE);
                } else {
                    welfare_iv.setVisibility(View.GONE);
                }

                work_position.setText(myHelpInfo.getClassifyPath());
                addr.setText(myHelpInfo.getAddressInfo());
                title_tv.setText(myHelpInfo.getTitle());
                content_tv.setText(myHelpInfo.getContents());

                // Server times are parsed as yyyy-MM-dd HH:mm:ss and reformatted as yyyy.MM.dd; a
                // value that fails to parse becomes 0 and shows as the epoch day.
                start_time.setText(timeOf(timeMillisOf(myHelpInfo.getCreated()), "yyyy.MM.dd"));
                end_time.setText(timeOf(timeMillisOf(myHelpInfo.getEndTime()), "yyyy.MM.dd"));

                // The reward is matched as exact strings first: "-1.00" shows the negotiable label
                // and "0.00" shows "0". Other values are parsed as a double and shortened: below
                // 1000 the raw string is shown; from 1000 up to 10000 it is divided by 1000 with
                // at most two decimals plus "K", so 2500.00 becomes "2.5K"; from 10000 up it is
                // divided by 10000 plus "W", so 123456 becomes "12.35W".
                if ("-1.00".equals(myHelpInfo.getRewardAmount())) {
                    money_tv.setText("商议");
                    pay_tv.setText("商议");
                } else if ("0.00".equals(myHelpInfo.getRewardAmount())) {
                    money_tv.setText("0");
                    pay_tv.setText("0");
                } else {
                    Double myMoney = Double.valueOf(myHelpInfo.getRewardAmount());
                    if (myMoney < 1000.00) {
                        money_tv.setText("" + myHelpInfo.getRewardAmount());
                        pay_tv.setText("" + myHelpInfo.getRewardAmount());
                    }
                    if (myMoney >= 1000.00 && myMoney < 10000.00) {
                        DecimalFormat fnum = new DecimalFormat("#.##");
                        String form = fnum.format(myMoney / 1000.0);
                        money_tv.setText(form + "K");
                        pay_tv.setText(form + "K");
                    }
                    if (myMoney >= 10000.00) {
                        DecimalFormat fnum = new DecimalFormat("#.##");
                        String form = fnum.format(myMoney / 10000.0);

                        money_tv.setText(form + "W");
                        pay_tv.setText(form + "W");
                    }
                }

                phone_tv.setText(myHelpInfo.getContactDetails().getPhone());
                imglist.clear();

                // The list is cleared first, so a reload replaces the previous files instead of
                // appending.
                imglist.addAll(myHelpInfo.getFiles());
                infoImageAdapter.setNewData(imglist);
                // The countdown is drawn only on API 26 and up, because compTime uses java.time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // A start after now shows not started, and an end before now shows ended. Only
                    // a request that is currently running reaches compTime, which gets now
                    // formatted in the default zone.
                    if (timeMillisOf(myHelpInfo.getCreated()) > System.currentTimeMillis()) {
                        residue_time.setText("活动暂未开始");
                    } else if (timeMillisOf(myHelpInfo.getEndTime()) < System.currentTimeMillis()) {
                        residue_time.setText("活动已结束");
                    } else {
                        compTime(timeOf(System.currentTimeMillis()), myHelpInfo.getEndTime(), myHelpInfo.getCreated());
                    }


                }

                // From here the server's code replaces the intent extra, so later taps and the row
                // adapter see the current state.
                status = myHelpInfo.getOrderStateCode() + "";
                Log.e("xxx ky ", status);

                // Same mapping as initialize, but states 2 and 5 set et_tv visible again, because
                // a reload can follow a state that had hidden it.
                if (1 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("已接单");
                    status_show.setTextColor(getResources().getColor(R.color.green_3587BD));
                    et_tv.setVisibility(View.GONE);
                } else if (2 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("已确认");
                    status_show.setTextColor(getResources().getColor(R.color.grade_824EC5));
                    et_tv.setVisibility(View.VISIBLE);
                } else if (3 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("已支付");
                    status_show.setTextColor(getResources().getColor(R.color.green_2259F7));
                    et_tv.setVisibility(View.GONE);
                } else if (4 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("办理中");
                    status_show.setTextColor(getResources().getColor(R.color.yello_F9BA00));
                    delete_tv.setVisibility(View.GONE);
                    et_tv.setVisibility(View.GONE);
                } else if (5 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("待核验");
                    status_show.setTextColor(getResources().getColor(R.color.yello_0EAA96));
                    delete_tv.setVisibility(View.GONE);
                    et_tv.setVisibility(View.VISIBLE);
                    et_tv.setText("立即核验");

                } else if (100 == myHelpInfo.getOrderStateCode()) {
                    status_show.setText("已完结");
                    status_show.setTextColor(getResources().getColor(R.color.text_CCCCCC));
                    delete_tv.setVisibility(View.GONE);
                    et_tv.setVisibility(View.GONE);
                } else {
                    status_show.setText("已关闭");
                    status_show.setTextColor(getResources().getColor(R.color.red_FF8181));
                    delete_tv.setVisibility(View.GONE);
                    et_tv.setVisibility(View.GONE);
                }
                // Posting instead of calling directly runs the order reload through mHandler's
                // case 2 after this callback finishes.
                Message message2 = new Message();
                message2.what = 2;
                mHandler.sendMessageDelayed(message2, 1);

            }
        });
    }

    /**
     * Formats with the pattern that timeMillisOf parses by default, in the device's default time
     * zone.
     */
    public static String timeOf(long timeMillis) {
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将毫秒值转为字符串
     *
     * @param timeMillis 要转换的毫秒值
     * @param pattern    日期格式
     * @return 转换后的字符串
     */
    @SuppressLint("SimpleDateFormat")
    public static String timeOf(long timeMillis, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(timeMillis);
    }

    /**
     * Parses the server's yyyy-MM-dd HH:mm:ss form.
     */
    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将时间转为毫秒值
     *
     * @param time    要转换的时间
     * @param pattern 时间格式
     * @return 转换后的毫秒值
     */
    @SuppressLint("SimpleDateFormat")
    public static long timeMillisOf(String time, String pattern) {
        // A parse failure is printed and swallowed and the method returns 0. Callers compare that
        // against the current time, so an unparsable end time counts as already past.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeMillis = 0;
        if (date != null) {
            timeMillis = date.getTime();
        }

        return timeMillis;
    }

    // Shows the time left until endTime and the progress elapsed since sestTime
    private void compTime(String nowTime, String endTime, String sestTime) {

        // Replacing the space turns yyyy-MM-dd HH:mm:ss into yyyy-MM-ddTHH:mm:ss, the ISO form
        // that LocalDateTime.parse accepts.
        String nowTimeIso = nowTime.replaceAll(" ", "T");
        String endTimeIso = endTime.replaceAll(" ", "T");

        LocalDateTime localDateTime = LocalDateTime.parse(nowTimeIso);
        final int year = localDateTime.getYear();
        final int month = localDateTime.getMonthValue();
        final int day = localDateTime.getDayOfMonth();
        final int hour = localDateTime.getHour();
        final int minute = localDateTime.getMinute();
        final int second = localDateTime.getSecond();

        LocalDateTime localDateTime1 = LocalDateTime.parse(endTimeIso);
        final int year1 = localDateTime1.getYear();
        final int month1 = localDateTime1.getMonthValue();
        final int day1 = localDateTime1.getDayOfMonth();
        final int hour1 = localDateTime1.getHour();
        final int minute1 = localDateTime1.getMinute();
        final int second1 = localDateTime1.getSecond();


        // A second "now" is formatted in GMT+08; endTime is parsed with this same formatter, so
        // the comparison and the day counts below share that zone.
        SimpleDateFormat sdf = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String data_time = sdf.format(new Date(System.currentTimeMillis()));
        LocalDateTime localDateTime2 = LocalDateTime.parse(data_time.replaceAll(" ", "T"));
        final int year2 = localDateTime2.getYear();
        final int month2 = localDateTime2.getMonthValue();
        final int day2 = localDateTime2.getDayOfMonth();
        final int hour2 = localDateTime2.getHour();
        final int minute2 = localDateTime2.getMinute();
        final int second2 = localDateTime2.getSecond();
        try {
            Date date = sdf.parse(data_time);
            Date date2 = sdf.parse(endTime);
            // Once now is past the end, the bar is full and zero hours is shown.
            if (date.getTime() > date2.getTime()) {
                seekbar.setProgress(100);
                seekbar.setClickable(false);
                seekbar.setEnabled(false);
                seekbar.setSelected(false);
                seekbar.setFocusable(false);
                residue_time.setText("0小时");
            } else {
                LocalDateTime startTime_ed = LocalDateTime.of(year, month, day, hour, minute, second);
                LocalDateTime endTime_dt = LocalDateTime.of(year1, month1, day1, hour1, minute1, second1);
                LocalDateTime dataTime = LocalDateTime.of(year2, month2, day2, hour2, minute2, second2);

                long d_Of_start = ChronoUnit.DAYS.between(dataTime, startTime_ed);
                // DAYS.between counts whole days from now to the end, and HOURS.between modulo 24
                // keeps the hours left after those days.
                long d_Of_end = ChronoUnit.DAYS.between(dataTime, endTime_dt);
                long ho_Of_end = (ChronoUnit.HOURS.between(dataTime, endTime_dt) % 24);
                Log.e(TAG, "两个日期时间之间的差异为：" + d_Of_end + "天 " + ho_Of_end + "小时");
                // At least one whole day left shows the day count, for example 3 days 4 hours
                // shows "3天"; otherwise only the hour part is shown.
                if (d_Of_end >= 1) {
                    residue_time.setText(d_Of_end + "天");
                } else {
                    residue_time.setText(ho_Of_end + "小时");
                }
                // Progress is the seconds elapsed since the start divided by the total seconds
                // from start to end, times 100 and truncated; for a ten-day span with 2.5 days
                // gone this gives 25.
                long scale = (timeMillisOf(endTime) / 1000 - timeMillisOf(sestTime) / 1000);
                long scale2 = (System.currentTimeMillis() / 1000 - timeMillisOf(sestTime) / 1000);
                int pgro = (int) ((double) (scale2) / scale * 100);
                seekbar.setProgress(pgro);
                // The bar is disabled and not focusable, so it only displays progress and cannot
                // be dragged.
                seekbar.setClickable(false);
                seekbar.setEnabled(false);
                seekbar.setSelected(false);
                seekbar.setFocusable(false);
            }

        } catch (ParseException e) {
            // A parse failure here is rethrown unchecked instead of being swallowed as in
            // timeMillisOf.
            throw new RuntimeException(e);
        }

    }

    /**
     * Shows the files in a four-column grid with spacing. A tap opens the preview screen with the
     * file URL only for fileType 1; taps on other types do nothing.
     */
    private void initInfoImage() {

        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (infoImageAdapter.getData().get(position).getFileType() == 1) {
                    String imgUrl = infoImageAdapter.getData().get(position).getFileUrl();
                    Intent intent = new Intent(MeReceiveSortInfoActivity.this, PrewActvity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    startActivity(intent);
                }

            }

        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        // 设置适配器
        mRecyclerView.setAdapter(infoImageAdapter);
    }


    /**
     * Builds the order list. letClick on an order in state 1 opens the confirm dialog, on state
     * 100 the cancel-confirm dialog, and on any other state does nothing.
     */
    private void initReceive() {
        adapter = new ReceiveSortInfoToAdapter();
        adapter.setNewData(list);
        adapter.setOnConfirm(new ReceiveSortInfoToAdapter.OnConfirm() {
            @Override
            public void lookClick(MyOrder myOrder, int position) {
                // Only orders whose contact has not been bought trigger the lookup.
                if (!myOrder.isBuyContact()) {
                    getPayorder(myOrder.getHelpId(), myOrder.getId());
                }

            }

            @Override
            public void letClick(MyOrder myOrder, int position) {
                if (myOrder.getOrderState() == 1) {
                    initDialog(list, position);
                } else if (myOrder.getOrderState() == 100) {
                    initDialog(myOrder);

                }

            }
        });
        received_rv.setLayoutManager(new LinearLayoutManager(this));
        received_rv.setAdapter(adapter);

    }

    /**
     * Dialog for an order in state 100; OK sends the cancel confirmation for that order, and
     * Cancel just closes it.
     */
    private void initDialog(MyOrder data) {

        Dialog dialog2 = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_tips_comp1, null);
        dialog2.setContentView(inflate);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog2.show();
        dialog2.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();

            }
        });
        dialog2.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletlOrderCancelConfirm(data);
                dialog2.dismiss();

            }
        });

    }

    /**
     * Sends the order id; on success it reloads this screen and broadcasts so list screens reload
     * too.
     */
    public void deletlOrderCancelConfirm(MyOrder myOrder) {
        OrderCancelConfirmRequest orderCancelConfirmRequest = new OrderCancelConfirmRequest();
        orderCancelConfirmRequest.setOrderId(myOrder.getId());
        getPresenter().deletlOrderCancelConfirm(orderCancelConfirmRequest).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String responseResult) {
                getData();
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent); //发送广播刷新列表
            }
        });
    }

    private void getPayorder(String id, String orderId) {
        getPresenter().getPayOrder(2, id)
                .safeSubscribe(new RxCallback<PayOrderBean>() {
                    @Override
                    public void onSuccess(PayOrderBean response) {
                    }
                });
    }

    /**
     * Dialog for an order in state 1; OK confirms the order at the given position in the shared
     * list.
     */
    private void initDialog(List<MyOrder> list, int position) {

        Dialog dialog1 = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_tips_comp, null);
        dialog1.setContentView(inflate);
        Window dialogWindow = dialog1.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog1.show();
        dialog1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });
        dialog1.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read from the list when OK is tapped, not when the dialog opens.
                saveOrder(list.get(position).getId());
                adapter.notifyDataSetChanged();

                dialog1.dismiss();

            }
        });

    }

    /**
     * Confirms one order on the server; on success it toasts, reloads this screen and broadcasts a
     * refresh.
     */
    private void saveOrder(String orderId) {
        putOrderRequest putOrderRequest = new putOrderRequest();
        putOrderRequest.setOrderId(orderId);
        getPresenter().putOrder(putOrderRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("确定成功");
                getData();
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent); //发送广播刷新列表
            }
        });

    }

    /**
     * Receives the refresh-order broadcast from this screen and others, and reloads the request
     * and its orders.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, and the equals check repeats that rule.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                getData();
            }

        }
    }

    /**
     * Toolbar title reads help details.
     */
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("求助详情");
    }
}
