/*
 * Lists the user's posted help orders and sends each row action to a network call or a detail
 * screen. initialize registers a receiver for the RefreshOrder action, builds the adapter and
 * loads the first data. Closing, deleting, verifying and an Alipay result each send that
 * broadcast, so the receiver resets mPage to 1 and calls getData again. Paying runs in a fixed
 * order: getPayorder, the tips dialog, the amount dialog, PayPopup, then postRemuneration. The
 * fields helpId and payMoney carry the chosen order and its amount between those steps.
 */
package com.telvebex.module.ui.fragment;

import android.app.Dialog;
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telvebex.module.ui.activity.main.SuccessfullyRewardActivity;
import com.telvebex.module.ui.activity.me.MePostResortInfoActivity;
import com.telvebex.module.ui.activity.me.MeReceiveSortInfoActivity;
import com.telvebex.module.ui.activity.me.VerifyResultActivity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.AllResortPostAdapter;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroundResortPostFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Row taps read from adapter.getData(), not from list, so they always use whatever data the
     * adapter currently holds.
     */
    AllResortPostAdapter adapter;
    /**
     * Replaced in initPost and cleared on every successful getData, so it does not keep rows
     * between loads.
     */
    List<SquareBean> list = new ArrayList<>();
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ground_post;
    }

    @Override
    protected void initView(View view) {

    }


    /**
     * Registered on the host activity in initialize and removed in onDestroy, so both calls must
     * reach the same activity.
     */
    LocalReceiver receiver;
    private IntentFilter intentFilter;
    @Override
    protected void initialize() {
        super.initialize();
        // initRefreshLayout must run before mRefreshLayout is configured below, and initPost must
        // run before getData, whose callback uses adapter and list.
        initRefreshLayout();
        //注册接收器
        intentFilter = new IntentFilter();
        intentFilter.addAction("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initPost();
        getData();
    }

    private void initPost() {
        list = new ArrayList<>();
        adapter = new AllResortPostAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and the order's state code
                // picks the detail screen inside togoMePostResortInfo.
                togoMePostResortInfo(GroundResortPostFragment.this.adapter.getData().get(position).getOrderStateCode(), GroundResortPostFragment.this.adapter.getData().get(position).getId());
            }
        });

        adapter.setOnConfirm(new AllResortPostAdapter.OnConfirm() {
            @Override
            public void deleteClick(SquareBean bean, int position) {
                // Orders in state 1, 2 or 3 are closed on the server, and any other state is
                // deleted; for example, state 0 goes to delete().
                if (bean.getOrderStateCode() == 1 || bean.getOrderStateCode() == 2 || bean.getOrderStateCode() == 3) {
                    toClose(bean.getId());
                } else {
                    // delete() takes no argument and reads helpId, so helpId must be set before
                    // the call.
                    helpId = bean.getId();
                    delete();
                }

            }

            @Override
            public void payClick(SquareBean bean, int position) {
                // The dialog opens once getPayorder's response has set payMoney, so tomoneypay
                // shows this order's amount.
                // helpId is shared by the delete and pay flows, so the last item tapped decides
                // which order the next request targets.
                helpId = bean.getId();
                getPayorder();

            }

            @Override
            public void etClick(SquareBean bean, int position) {
                // Editing opens the same screen a row tap would open for this order.
                togoMePostResortInfo(bean.getOrderStateCode(), bean.getId());
            }

            @Override
            public void upClick(SquareBean bean, int position) {
                // Only state 5 goes to the verification screen, and every other state opens the
                // detail screen.
                if (bean.getOrderStateCode() == 5) {
                    toVerify(bean.getId());
                } else {
                    togoMePostResortInfo(bean.getOrderStateCode(), bean.getId());
                }

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is empty at this point, and getData fills the adapter later.
        adapter.setNewData(list);
        mRecyclerView.setAdapter(adapter);
    }


    /*关闭订单*/
    private void toClose(String id) {
        // Only on success does it show a toast and broadcast RefreshOrder, which this fragment's
        // own receiver catches to reload the list.
        getPresenter().putOrderClosed(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String baseBean) {
                ToastUtil.s("关闭成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                getActivity().sendBroadcast(intent);
            }
        });
    }

    //删除助帮
    private void delete() {
        // Uses the same success path as toClose: a toast, then a RefreshOrder broadcast that
        // reloads the list.
        getPresenter().deleteMyHelp(helpId).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String baseBean) {
                ToastUtil.s("删除成功");
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                getActivity().sendBroadcast(intent);
            }
        });
    }

    /**
     * Set by deleteClick and payClick and null until one of them runs, which the null checks in
     * the pay flow rely on.
     */
    String helpId;


    // 支付酬金确认框
    private void tomoneytips() {

        // Confirmation step of the pay flow. OK relabels itself, opens the amount dialog and
        // closes this one, while cancel ends the flow.
        Dialog d = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_tips_layout, null);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        ok.setText("支付酬金");
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        d.show();
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tomoneypay();
                d.dismiss();
            }
        });
    }

    private void getPayorder() {
        // The amount must be stored in payMoney before tomoneytips runs, because the later dialogs
        // read the field and not this response.
        getPresenter().getPayOrder(1, helpId).safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean data) {
                payMoney = data.getPayAmount();
                tomoneytips();
            }
        });
    }

    /**
     * Empty until the first getPayorder success, and shown as received in both the amount dialog
     * and PayPopup.
     */
    String payMoney = "";

    private void tomoneypay() {
        Dialog d = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_pay_money_logout, null);
        d.setContentView(view);
        Window window = d.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        d.show();
        TextView pay_money = (TextView) view.findViewById(R.id.pay_money);
        pay_money.setText(payMoney);

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xiaollll  inpay", "" + payMoney + "  ");
                d.dismiss();
                // With no order chosen, the dialog closes and no payment popup appears.
                if (helpId != null) {
                    initPay(payMoney);
                }
            }
        });
    }


    private void initPay(String payMoney) {

        // Shown anchored to the bottom of the list view, and confirm reports the pay method the
        // user picked as payModel.
        PayPopup popup = new PayPopup(getActivity(), true);
        popup.setMoney(payMoney);
        popup.showAtLocation(mRecyclerView, Gravity.BOTTOM, 0, 0);
        popup.setOnConfirm(new PayPopup.OnConfirm() {
            @Override
            public void confirm(int payModel) {
                // helpId is read when confirm fires, not when the popup opened, so the request
                // targets the last order tapped.
                if (helpId != null) {
                    RemunerationRequest remunerationRequest = new RemunerationRequest();
                    remunerationRequest.setHelpId(helpId);
                    remunerationRequest.setPayMethod(payModel);

                    // Only the success value is handled in this Consumer, and payModel decides
                    // which payment path runs.
                    getPresenter().postRemuneration(remunerationRequest).subscribe(new Consumer<RemunerationBean>() {
                        @Override
                        public void accept(RemunerationBean remunerationBean) throws Exception {
                            Log.e("xxx","xxxxx");
                            if (payModel == 1) { //支付类型  1:支付宝、2：微信、10：余额
                                String orderInfo = remunerationBean.getAliPayData();
                                orderId = remunerationBean.getOrderFormCode();
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {

                                        PayTask alipay = new PayTask(getActivity());
                                        // payV2 returns the result map once the payment UI
                                        // finishes, and the map travels to mHandler as message
                                        // what=1 so the result handling runs on the handler's
                                        // looper thread.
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
                                PayReqBean wechatPayData = remunerationBean.getWechatPayData();

                                if (wechatPayData != null) {
                                    // This branch sends no RefreshOrder broadcast, so the list is
                                    // not reloaded from here.
                                    WeChatLoginUtils.getInstance().PayRequestPayment(wechatPayData);
                                }
                            }else if (payModel == 10) {
                                // Balance payment opens the success screen straight away, with no
                                // further request.
                                startActivity(new Intent(getActivity(), SuccessfullyRewardActivity.class));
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


    private void getData() {
        // On success the list is cleared first. Null data shows an empty list, and otherwise the
        // response goes to setLoadMore. The empty-state image then follows the adapter size: for
        // example, 3 rows hide it and null data shows it.
        getPresenter().getRelease(1, 1, 0, mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                list.clear();
                if (data == null) {
                    adapter.setNewData(list);
                    setLoadMore(mRecyclerView, adapter, list, 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, data, 0);
                }
                if (adapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return null;
    }

    long orderId;
    /**
     * Handler() binds to the looper of the thread that builds the fragment. msg.what is never
     * checked, so every message is handled as an Alipay result.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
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
            // Runs after either outcome, so the list reloads whether the payment succeeded or
            // failed.
            Intent intent = new Intent();
            intent.setAction("com.segohotels.app.RefreshOrder");
            getActivity().sendBroadcast(intent);
        }
    };

    /**
     * The order id goes to the verification screen under the key "helpid", and the refresh
     * broadcast goes out right away without waiting for any result from that screen.
     */
    private void toVerify(String id) {
        Intent intent = new Intent(getActivity(), VerifyResultActivity.class);
        intent.putExtra("helpid", id);
        startActivity(intent);
        Intent intent1 = new Intent();
        intent1.setAction("com.segohotels.app.RefreshOrder");
        getActivity().sendBroadcast(intent1);
    }

    @Override
    protected void initEventAndData() {


    }

    @Override
    protected void lazyLoad() {
        // Reloads with the current mPage, which unlike the receiver path is not reset here.
        getData();
    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resetting mPage makes the reload start from the first page again.
                mPage = 1;
                getData();
            }
        }
    }

    //取消注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initialize; unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        getActivity().unregisterReceiver(receiver);
    }


    /**
     * State 0 opens MePostResortInfoActivity with "status" as an int, and any other state opens
     * MeReceiveSortInfoActivity with it as a String (state 3 becomes "3"), so each screen must
     * read the matching extra type.
     */
    private void togoMePostResortInfo(int orderStateCode, String id) {
        Log.e("xxx", orderStateCode + "   " + id);
        if (orderStateCode == 0) {
            Intent intent = new Intent(getActivity(), MePostResortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", orderStateCode);
            startActivity(intent);
        } else {

            Intent intent = new Intent(getActivity(), MeReceiveSortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", orderStateCode + "");
            startActivity(intent);
        }

    }
}
