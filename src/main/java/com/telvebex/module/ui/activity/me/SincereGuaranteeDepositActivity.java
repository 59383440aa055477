/*
 * Shows the sincerity guarantee deposit screen and runs its three states: not paid, revocation
 * pending and paid. initStatus fetches the state, stores it in stateCode and reconfigures the main
 * button, amount tiles, tips and badge. The main button's click then picks an action by that same
 * stateCode, so the two switches must stay in step. Paying goes through a confirm popup, then
 * PayPopup, then an order request, and then either the Alipay SDK on a worker thread (its result
 * comes back through mHandler) or WeChat. Revoke and cancel-revoke requests send the refresh
 * broadcast this screen also listens for, which re-runs initStatus.
 */
package com.telvebex.module.ui.activity.me;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.SincereInfoBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.sincereRequest;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class SincereGuaranteeDepositActivity extends ToolbarActivity<TestMvpPresenter> {


    @BindView(R2.id.tvMargin)
    TextView tvMargin;

    @BindView(R2.id.oneTv)
    TextView oneTv;
    @BindView(R2.id.twoTv)
    TextView twoTv;
    @BindView(R2.id.threeTv)
    TextView threeTv;
    @BindView(R2.id.fineTv)
    TextView fineTv;
    @BindView(R2.id.gout_tv)
    TextView gout_tv;
    @BindView(R2.id.ivbao)
    ImageView ivbao;
    @BindView(R2.id.sincere_layout)
    LinearLayout sincere_layout;
    @BindView(R2.id.tips)
    TextView tips;
    @BindView(R2.id.statusTv)
    TextView statusTv;

    /**
     * Last state reported by the server. It stays 0 until initStatus succeeds, so until then the
     * main button behaves as in the unpaid state.
     */
    int stateCode;
    /**
     * Amount sent with a payment. It starts at "1" to match the first tile and is replaced by a
     * tile tap or, in state 100, by the server's guarantee amount.
     */
    String price = "1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sincere_guarantee_deposit;
    }

    @Override
    protected void initialize() {
        initView();
        initStatus();
        //注册广播
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        registerReceiver(receiver, intentFilter);
    }

    private void initStatus() {
        // Runs at start and again on every refresh broadcast. For a state other than 0, 1 or 100
        // the views keep their previous look, but stateCode still takes the new value, so the main
        // button then does nothing.
        getPresenter().getTwoSincereInfo().safeSubscribe(new RxCallback<SincereInfoBean>() {
            @Override
            public void onSuccess(SincereInfoBean vo) {
                stateCode = vo.getStateCode();

                // Unpaid: show the amount tiles and the pay button, and hide the tips.
                if (stateCode == 0) {
                    gout_tv.setBackgroundResource(R.drawable.blue_bg_radius_22);
                    gout_tv.setText("立即缴纳");
                    sincere_layout.setVisibility(View.VISIBLE);
                    tips.setVisibility(View.GONE);
                    statusTv.setText("未缴纳");
                    ImageUtil.loadSrc(ivbao, R.mipmap.nobao);
                } else if (stateCode == 1) {
                    gout_tv.setBackgroundResource(R.drawable.blue_bg_radius_22);
                    gout_tv.setText("取消撤销申请");
                    sincere_layout.setVisibility(View.GONE);
                    tips.setVisibility(View.VISIBLE);
                    statusTv.setText("撤销中");
                    ImageUtil.loadSrc(ivbao, R.mipmap.ic_bao);
                } else if (stateCode == 100) {
                    price = vo.getGuaranteeAmount();
                    gout_tv.setBackgroundResource(R.drawable.orange_fd89_bg_radius_22);
                    gout_tv.setText("撤销担保金");
                    sincere_layout.setVisibility(View.GONE);
                    tips.setVisibility(View.VISIBLE);
                    statusTv.setText(price + "");
                    ImageUtil.loadSrc(ivbao, R.mipmap.ic_bao);
                }
            }

        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbarBuilder) {
        return toolbarBuilder.
                setTitle("诚意担保金");
    }


    public void initView() {
        // setFlags replaces all paint flags, so anti-aliasing has to be set again afterwards.
        tvMargin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvMargin.getPaint().setAntiAlias(true);//抗锯齿
    }


    /**
     * Despite its name, asks the user to confirm paying the deposit and on confirm opens the
     * payment sheet via initPay; cancelling does nothing.
     */
    public void getOrderCancel() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("确定缴纳诚意担保金吗？");
        confirmPopup.showAtLocation(tvMargin, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("确定");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initPay();
            }

            @Override
            public void onCancel() {
            }

        });
    }

    /**
     * Withdraws a pending revocation. On success it sends the refresh broadcast, so this screen's
     * receiver re-runs initStatus.
     */
    private void initCancel() {
        getPresenter().postGuaranteeCancel().safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String vo) {
                ToastUtil.s("撤销成功");

                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
            }

        });
    }


    /**
     * Asks for confirmation before revoking a paid deposit; the prompt warns that the deposit
     * badge will be removed.
     */
    public void getRevokeCancel() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("确定撤销诚意担保金吗？\n撤销后诚意担保金认证标识将会取消 ");
        confirmPopup.showAtLocation(tvMargin, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("确定");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initRevoke();
            }

            @Override
            public void onCancel() {

            }


        });
    }

    /**
     * Requests revocation of the deposit and, on success, broadcasts the refresh action so the
     * screen reloads its state from the server.
     */
    private void initRevoke() {
        getPresenter().postGuaranteeRefund().safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String vo) {
                ToastUtil.s("申请撤销成功");

                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
            }

        });
    }

    /**
     * Asks for confirmation before withdrawing a pending revocation, then calls initCancel.
     */
    public void getBackCancel() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("确定取消诚意担保金撤销申请吗？");
        confirmPopup.showAtLocation(tvMargin, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("确定");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initCancel();
            }

            @Override
            public void onCancel() {

            }


        });
    }


    /**
     * One handler for every bound click, dispatched by view id. The four amount tiles set price
     * and highlight themselves through sele. gout_tv routes by stateCode to pay (0), withdraw
     * revocation (1) or revoke (100), and does nothing for other codes.
     */
    @OnClick({R2.id.tvPaymentRecords, R2.id.tvMargin, R2.id.oneTv, R2.id.twoTv, R2.id.threeTv, R2.id.fineTv, R2.id.gout_tv, R2.id.tvGuest})
    public void OnClick(View v) {
        if (v.getId() == R.id.tvPaymentRecords) {
            startActivity(new Intent(this, PaymentRecordsActivity.class));
        } else if (v.getId() == R.id.tvMargin) {
            toService(8);
        } else if (v.getId() == R.id.oneTv) {//1元
            price = "1";
            sele(oneTv);
        } else if (v.getId() == R.id.twoTv) {//2000
            price = "2000";
            sele(twoTv);
        } else if (v.getId() == R.id.threeTv) {//3000
            price = "3000";
            sele(threeTv);
        } else if (v.getId() == R.id.fineTv) {//5000
            price = "5000";
            sele(fineTv);
        } else if (v.getId() == R.id.gout_tv) {
            if (stateCode == 0) {
                getOrderCancel();
            } else if (stateCode == 1) {
                getBackCancel();
            } else if (stateCode == 100) {
                getRevokeCancel();
            }

        } else if (v.getId() == R.id.tvGuest) {
            startActivity(new Intent(this, GuestActivity.class));
        }


    }


    @SuppressLint("CheckResult")
    private void toService(int type) {
        getPresenter().getUserPage(type).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean vo) {
                Intent intent = new Intent(SincereGuaranteeDepositActivity.this, ServiceArgeeActivity.class);
                intent.putExtra("title", vo.getTitle());
                intent.putExtra("contents", vo.getContents());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the payment sheet for the current price. On confirm it sends an order with that amount
     * and the chosen method. payModel 1 launches Alipay with the returned order string, payModel 2
     * hands the returned request to WeChat if present, and other values do nothing after the order
     * call.
     */
    private void initPay() {
        PayPopup payPopup = new PayPopup(this, false);
        payPopup.setMoney(price);
        payPopup.showAtLocation(fineTv, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                sincereRequest request = new sincereRequest();
                // price is read again at confirm time, so the order carries the latest value set
                // by a tile or by initStatus.
                request.setPayAmount(price);
                request.setPayMethod(payModel);
                getPresenter().postTwoSincere(request).subscribe(new Consumer<ContactBean>() {
                    @Override
                    public void accept(ContactBean contactBean) throws Exception {
                        if (1 == payModel) {
                            String orderInfo = contactBean.getAliPayData();
                            orderId = contactBean.getOrderFormCode();
                            final Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // payV2 blocks until the Alipay flow ends, which is why it
                                    // runs on the thread started below. Its result map is posted
                                    // to mHandler so the outcome is handled on the main thread.
                                    PayTask alipay = new PayTask(SincereGuaranteeDepositActivity.this);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Log.e("xxxxxxxxxxxxxxxxx", result.toString() + "    ");
                                    Message msg = new Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 在子线程中调起支付
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (2 == payModel) {
                            PayReqBean payReqBean = contactBean.getWechatPayData();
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
     * Holds the order code from the most recent Alipay order response.
     */
    long orderId;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the payment runnable posts to this handler, so msg.obj is the payV2 result map.
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            Log.e("xxxxxxxxxxxxxxxxx", result.toString() + "    ");
            result.getResult();
            String resultStatus = result.getResultStatus();
            Log.e("xxxxxxxxxxxxxxxxx", resultStatus + "    ");
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", result.getResultStatus() + "");
                startActivity(new Intent(SincereGuaranteeDepositActivity.this, PayForSuccessfullyActivity.class));
            } else {
                // Every status other than 9000 opens the failure screen.
                Log.e("xxxxxxxxx", result.getResultStatus() + "");
                startActivity(new Intent(SincereGuaranteeDepositActivity.this, PayForErrActivity.class));
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initialize, so the receiver no longer calls initStatus on
        // a destroyed screen.
        unregisterReceiver(receiver);
    }

    private IntentFilter intentFilter;
    LocalReceiver receiver;

    /**
     * Reloads the deposit state whenever the refresh action arrives; the action check repeats the
     * filter's own condition.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                initStatus();
            }
        }

    }

    /**
     * Resets all four amount tiles to the unselected background before highlighting the tapped
     * one, so exactly one tile looks selected. For example, tapping threeTv after twoTv greys
     * twoTv and highlights threeTv.
     */
    private void sele(TextView tvv) {
        fineTv.setBackgroundResource(R.drawable.grey_board_bg_radius_5);
        threeTv.setBackgroundResource(R.drawable.grey_board_bg_radius_5);
        twoTv.setBackgroundResource(R.drawable.grey_board_bg_radius_5);
        oneTv.setBackgroundResource(R.drawable.grey_board_bg_radius_5);
        tvv.setBackgroundResource(R.drawable.blue_bg_radius_5);

    }

}
