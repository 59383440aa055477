/*
 * Shows one help request's details in a RecyclerView and lets the viewer act on it: accept or
 * cancel a helper, delete the request, open a profile, verification or editing, and pay the reward
 * through Alipay, WeChat or a third mode. Loading is a chain of four presenter calls, each storing
 * its result in a field before starting the next: getTwoProvider, getOrder, getOrderCverify, then
 * getTwoHelpMy, which reads every stored field to build the adapter rows. Actions that change
 * orders send the refresh-order broadcast, and this fragment's own LocalReceiver answers it by
 * restarting the chain two seconds later. Payment runs from the adapter's look callback through a
 * tips popup, a fixed-amount popup and a pay-method popup, all driven by payMoney.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.home.LocalHelpAmbassadorActivity;
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.me.HomePageActivity;
import com.telvebex.module.ui.activity.me.VerifyResultActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.activity.publish.PublishActivity2;
import com.telvebex.module.ui.adapter.HelpDetailsAdapter;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.SquareAllBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.providerHelp;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayForOrderPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.OrderCancelConfirmRequest;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HelpDetailsFragment extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.myRecyclerView)
    RecyclerView myRecyclerView;
    private HelpDetailsAdapter adapter;
    /**
     * Rows handed to the adapter; getTwoHelpMy replaces it with a fresh list on every successful
     * load.
     */
    List<SquareAllBean> list = new ArrayList<>();
    /**
     * Help request id from the "id" argument: null when the fragment has no arguments, empty when
     * the key is missing. Loading, the pay order lookups and the remuneration request all key on
     * it.
     */
    private String id_2;
    private providerHelp providerHelp;
    /**
     * Orders in state 1, split out by getOrder and given to every row as its myOrders.
     */
    private List<MyOrder> myOrders;
    /**
     * Orders in state 100, split out by getOrder; orders in any other state go into neither list.
     */
    private List<MyOrder> ReceivedOrder;
    private OrderCverifyBean orderCverifyBean;
    private IntentFilter intentFilter;
    private LocalReceiver receiver;
    String address;
    long orderId;
    /**
     * Runs the delayed reload posted by LocalReceiver; onDestroy clears its queue.
     */
    Handler handler = new Handler();

    /**
     * Amount shown and charged by the payment popups; getTwoHelpMy writes the reward amount and
     * getPayOrder the pay amount, and it stays empty until one of them succeeds.
     */
    private String payMoney = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_helpdetails;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id_2 = arguments.getString("id", "");
        }

        // Registered on the host activity so any sender of this action, including this fragment
        // after its own changes, triggers a reload; onDestroy unregisters it.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);

        adapter = new HelpDetailsAdapter();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(adapter);

        list = new ArrayList<>();

        // The load chain starts only with a non-empty id, so without one the list stays empty.
        if (!TextUtils.isEmpty(id_2)) {
            getTwoProvider();
        }
        // Child clicks are dispatched by view id, and position indexes adapter.getData(), which
        // holds the rows built in getTwoHelpMy.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                if (view.getId() == R.id.tvlocal) {
                    Intent intent = new Intent(getActivity(), LocalHelpAmbassadorActivity.class);
                    startActivity(intent);
                } else if (view.getId() == R.id.head_iv) {
                    // The home page opens only when the row carries provider data with a user id,
                    // and it is passed with isOneself set to false.
                    if (adapter.getData().get(position).getBeanList() != null) {
                        if (adapter.getData().get(position).getBeanList().getUserId() != null) {
                            Intent intent = new Intent(getActivity(), HomePageActivity.class);
                            intent.putExtra("isOneself", false);
                            intent.putExtra("userId", adapter.getData().get(position).getBeanList().getUserId());
                            startActivity(intent);
                        }
                    }

                } else if (view.getId() == R.id.Verification) {
                    toVerify();
                } else if (view.getId() == R.id.edit) {
                    startActivity(new Intent(getActivity(), PublishActivity2.class).putExtra("id", id_2));
                } else if (view.getId() == R.id.tvDelete) {
                    // Deletion uses the id of the row's SquareBean rather than id_2, and only
                    // after the user confirms.
                    initDeleteDialog(adapter.getData().get(position).getData());
                }
            }
        });

        adapter.setOnConfirm(new HelpDetailsAdapter.OnConfirm() {
            @Override
            public void lookClick(MyOrder myOrder, int position) {
                // The order and position are ignored; the pay flow depends on id_2 alone.
                getPayorder(id_2);
            }

            @Override
            public void letClick(MyOrder myOrder, int position) {
                // State 1 orders get the accept dialog, state 100 orders the cancel dialog, and
                // any other state does nothing.
                if (myOrder.getOrderState() == 1) {
                    initDialogHelp(myOrder);
                } else if (myOrder.getOrderState() == 100) {
                    initDialog(myOrder);
                }
            }
        });

    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // The reload is posted on handler, not run at once, so it waits two seconds and
                // onDestroy can still drop it.
                if (getPresenter() != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getTwoProvider();
                        }
                    }, 2000);
                }
            }
        }
    }

    public void getTwoHelpMy() {
        // Last step of the load chain; it relies on providerHelp, myOrders, ReceivedOrder and
        // orderCverifyBean having been set by the earlier steps.
        getPresenter().getTwoHelpflow(id_2).safeSubscribe(new RxCallback<SquareBean>() {
            @Override
            public void onSuccess(SquareBean squareBean) {
                adapter.getData().clear();
                list = new ArrayList<>();
                adapter.notifyDataSetChanged();
                // getPayOrder also writes payMoney from its own callback, while the line further
                // down writes the reward amount now, so the amount the popups use is whichever
                // write happens last.
                getPayOrder(squareBean.getHelpType());
                // Builds seven rows that each hold the same request, order lists, verify data and
                // provider objects.
                for (int i = 0; i < 7; i++) {
                    SquareAllBean squareAllBean = new SquareAllBean();
                    squareAllBean.setData(squareBean);
                    squareAllBean.setMyOrders(myOrders);
                    squareAllBean.setReceivedOrder(ReceivedOrder);
                    squareAllBean.setBeanList(providerHelp);
                    list.add(squareAllBean);
                }
                adapter.setFlowWater(new ArrayList<>());
                adapter.setFlowWater(squareBean.getFlowWater());
                adapter.setOrderCverifyBean(orderCverifyBean);
                payMoney = "" + squareBean.getRewardAmount();
                adapter.setNewData(list);
            }
        });
    }

    //互助请求信息
    public void getOrderCverify() {
        // Third step of the chain: keeps the verify data for the rows, then builds them through
        // getTwoHelpMy.
        getPresenter().getOrderCverify(id_2).safeSubscribe(new RxCallback<OrderCverifyBean>() {
            @Override
            public void onSuccess(OrderCverifyBean orderCverifyBeans) {
                orderCverifyBean = orderCverifyBeans;
                getTwoHelpMy();
            }
        });
    }

    //求助的人的信息
    private void getTwoProvider() {
        Log.e("xxxx", "" + address);
        // First step of the chain; the provider it stores becomes each row's bean list, which the
        // head-image click reads for the user id.
        getPresenter().getTwoProviderHelp(id_2).safeSubscribe(new RxCallback<providerHelp>() {
            @Override
            public void onSuccess(providerHelp providerHelps) {
                providerHelp = providerHelps;
                getOrder();
            }
        });
    }

    public void getOrder() {
        // Second step: fetches the request's orders and splits them by state before
        // getOrderCverify runs.
        getPresenter().getOrder(id_2).safeSubscribe(new RxCallback<List<MyOrder>>() {
            @Override
            public void onSuccess(List<MyOrder> myOrder) {
                List<MyOrder> myOrders = new ArrayList<>();
                List<MyOrder> ReceivedOrders = new ArrayList<>();

                // For states [1, 100, 3] the state-1 order goes to myOrders, the state-100 order
                // to ReceivedOrder and the state-3 order is dropped.
                for (MyOrder item : myOrder) {
                    if (item.getOrderState() == 100) {
                        ReceivedOrders.add(item);
                    } else if (item.getOrderState() == 1) {
                        myOrders.add(item);
                    }
                }
                ReceivedOrder = ReceivedOrders;
                // The qualified this is needed because the local myOrders shadows the field.
                HelpDetailsFragment.this.myOrders = myOrders;
                getOrderCverify();
            }
        });
    }


    /**
     * Confirmation for removing a chosen helper; only the confirm button sends the cancel request.
     */
    private void initDialog(MyOrder data) {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("您确定取消此人帮你吗？");
        popup.setContent("确定取消后，可以再选择其他帮助人哦！");
        popup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        popup.setRightText("确定");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                deletlOrderCancelConfirm(data);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void initDeleteDialog(SquareBean data) {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("您确定删除吗？");
        popup.setContent("确定删除后，无法再次查看！");
        popup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        popup.setRightText("确定");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                deleteMyHelp(data.getId());
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * On success it broadcasts the refresh action and then closes the host activity.
     */
    public void deleteMyHelp(String id) {
        getPresenter().deleteMyHelp(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                getActivity().sendBroadcast(intent);
                getActivity().finish();
            }
        });
    }

    /**
     * Cancels by the order's own id; the refresh broadcast on success makes LocalReceiver reload
     * this screen.
     */
    public void deletlOrderCancelConfirm(MyOrder data) {
        OrderCancelConfirmRequest orderCancelConfirmRequest = new OrderCancelConfirmRequest();
        orderCancelConfirmRequest.setOrderId(data.getId());
        getPresenter().deletlOrderCancelConfirm(orderCancelConfirmRequest).subscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                //取消成功后刷新订单列表
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                getActivity().sendBroadcast(intent);
            }
        });
    }

    /**
     * Confirmation for choosing this helper; confirming submits the order id through saveOrder.
     */
    private void initDialogHelp(MyOrder myOrder) {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("您确定让此帮助人帮你吗？");
        popup.setContent("确定帮助人后，无法再选择其他帮助人哦！");
        popup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        popup.setRightText("确定");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                saveOrder(myOrder.getId());
                // Redraws at once with the data already held; new order states only arrive through
                // the reload that saveOrder's broadcast triggers.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    private void saveOrder(String orderId) {
        putOrderRequest putOrderRequest = new putOrderRequest();
        putOrderRequest.setOrderId(orderId);
        getPresenter().putOrder(putOrderRequest).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("确定成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                mContext.sendBroadcast(intent);
            }
        });
    }

    //联系
    private void getPayorder(String id) {
        // Looks up the pay order with type 2 for this request, and the payment popups open only
        // when the response holds a non-null bean.
        getPresenter().getPayOrder(2, id).safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                if (payOrderBean != null) {
                    tomoneytips();
                }
            }
        });
    }

    private void tomoneytips() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setTitle("温馨提示");
        popup.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        popup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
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
        PayForOrderPopup popup = new PayForOrderPopup(getActivity());
        popup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        // The amount comes from payMoney and cannot be edited, so the confirm callback ignores its
        // money argument and forwards payMoney.
        popup.setMoney(payMoney);
        popup.setAmountEnabled(false);        //金额不可编辑
        popup.setOnConfirm(new PayForOrderPopup.OnConfirm() {
            @Override
            public void confirm(String money) {
                // id_2 is null only when the fragment was created without arguments.
                if (id_2 == null) {
                    return;
                }
                initPay(payMoney);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Asks for a pay method, posts the remuneration request with the help id and that method, then
     * branches on it: 1 starts Alipay with the returned order string, 2 hands the returned WeChat
     * data to WeChatLoginUtils, 10 opens SuccessfullyRewardActivity.
     */
    private void initPay(String payMoney) {
        PayPopup popup = new PayPopup(getActivity(), true);
        popup.setMoney(payMoney);
        popup.showAtLocation(myRecyclerView, Gravity.BOTTOM, 0, 0);

        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                if (id_2 == null) {
                    return;
                }
                RemunerationRequest request = new RemunerationRequest();
                request.setHelpId(id_2);
                request.setPayMethod(payModel);
                getPresenter().postRemuneration(request).subscribe(new Consumer<RemunerationBean>() {
                    @Override
                    public void accept(RemunerationBean remunerationBean) throws Exception {

                        Log.e("xxx", "xxxxx");
                        if (payModel == 1) {
                            final String orderInfo = remunerationBean.getAliPayData();
                            // The returned order form code is kept in the orderId field.
                            orderId = remunerationBean.getOrderFormCode();
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(getActivity());
                                    // The result map goes to mHandler as message 1, which moves
                                    // the follow-up screens off this worker thread.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    android.os.Message msg = new android.os.Message();
                                    msg.what = 1;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                        } else if (payModel == 2) {
                            PayReqBean data = remunerationBean.getWechatPayData();
                            // Without WeChat pay data this method does nothing further.
                            if (data != null) {
                                WeChatLoginUtils.getInstance().PayRequestPayment(data);
                            }
                        } else if (payModel == 10) {
                            startActivity(new Intent(getActivity(), SuccessfullyRewardActivity.class));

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
     * handleMessage runs on the looper of the thread that created mHandler, so the result screens
     * are started there rather than on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Log.e("xxxxxxxxx", "" + payResult);
                        startActivity(new Intent(getActivity(), PayForSuccessfullyActivity.class));
                    } else {
                        Log.e("xxxxxxxxx", "" + payResult);
                        startActivity(new Intent(getActivity(), PayForErrActivity.class));
                    }
                    // Success and failure both broadcast the refresh action, so the order data
                    // reloads two seconds later through LocalReceiver.
                    Intent intent = new Intent();
                    intent.setAction("com.segohotels.app.RefreshOrder");
                    mContext.sendBroadcast(intent);
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a reload still waiting out its two seconds, so a pending getTwoProvider does not
        // run after destruction.
        handler.removeCallbacksAndMessages(null);
        // The receiver is null only if initEventAndData never ran; otherwise its registration is
        // undone here.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
        }
    }

    private void toVerify() {
        // The request id travels under the key "helpid".
        Intent verifyResultIntent = new Intent(mContext, VerifyResultActivity.class);
        verifyResultIntent.putExtra("helpid", id_2);
        startActivity(verifyResultIntent);
    }

    public void getPayOrder(int helpType) {
        // The request's help type serves as the pay order type, and the returned pay amount
        // replaces payMoney when this callback fires.
        getPresenter().getPayOrder(helpType, id_2).safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                payMoney = payOrderBean.getPayAmount();
            }
        });
    }

    public void initData() {
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {

    }

}
