/*
 * Shows one order's detail as a list and lets the user act on it. On start it reads the order id
 * from the fragment arguments and registers a broadcast receiver for the refresh-order action. It
 * then loads data in a chain: order verify info, then help-flow info, then pay-order info, and the
 * last step fills the adapter. Row buttons open confirmation popups or other activities. After a
 * successful action, the fragment sends the same refresh broadcast, which the receiver turns into
 * a reload of the whole chain two seconds later.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.Appealctivity;
import com.telvebex.module.ui.activity.me.VerifyActivity;
import com.telvebex.module.ui.adapter.MeOrderDetailsAdapter;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.SquareAllBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.OrderCverifyPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.QrderRemunerationRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeOrderDetailsFragment extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.myRecyclerView)
    RecyclerView myRecyclerView;
    private MeOrderDetailsAdapter adapter;
    /**
     * Order id from the "id" argument; it stays null when no arguments were passed.
     */
    private String id_2;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each pay-order load.
     */
    private List<SquareAllBean> list = new ArrayList<>();
    private IntentFilter intentFilter;
    private LocalReceiver receiver;
    /**
     * Latest pay amount from getPayOrder. It is null until that call first succeeds, and it is
     * used to prefill the remuneration popup.
     */
    private String money;
    /**
     * Saved by getOrderCverify, then passed to the adapter once the pay-order data arrives.
     */
    OrderCverifyBean orderCverifyBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderdetails;

    }


    @Override
    protected void initView(View root) {


    }

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            id_2 = getArguments().getString("id", "");
        }
        // Registered against the host activity, so onDestroy must unregister it through the same
        // activity.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        Log.e("neth    details", id_2 + "");
        adapter = new MeOrderDetailsAdapter();
        myRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        myRecyclerView.setAdapter(adapter);
        // With no arguments, id_2 is null and nothing loads. With "id" missing from the arguments
        // it is "", so getOrderCverify still runs but getTwoHelpflow stops the chain.
        if (id_2 != null) {
            getOrderCverify();
        }

        // Every branch reads the order id from the clicked row's item via getData().getId().
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvProcessing) {
                    putProcessing(MeOrderDetailsFragment.this.adapter.getData().get(position).getData().getId());

                } else if (view.getId() == R.id.tvVerification) {
                    // Request code 101 marks results coming back from VerifyActivity.
                    startActivityForResult(new Intent(getActivity(), VerifyActivity.class).putExtra("helpId", MeOrderDetailsFragment.this.adapter.getData().get(position).getData().getId()), 101);

                } else if (view.getId() == R.id.tvcancel) {
                    getOrderCancel(MeOrderDetailsFragment.this.adapter.getData().get(position).getData().getId());

                } else if (view.getId() == R.id.tvappeal) {
                    startActivity(new Intent(mContext, Appealctivity.class).putExtra("helpId", MeOrderDetailsFragment.this.adapter.getData().get(position).getData().getId()));

                } else if (view.getId() == R.id.Remuneration) {//修改款项
                    // Does not use the row position; it edits the amount for the whole order id_2.
                    getOrderCverify11();

                }


            }
        });
    }

    /**
     * Second step of the load chain; it passes the help type and bean on to getPayOrder.
     */
    public void getTwoHelpflow() {
        if (!TextUtils.isEmpty(id_2)) {
            getPresenter().getTwoHelpflow(id_2).safeSubscribe(new RxCallback<SquareBean>() {
                @Override
                public void onSuccess(SquareBean bean) {
                    getPayOrder(bean.getHelpType(), bean);

                }
            });

        }

    }

    /**
     * First step of the load chain, also run by the refresh receiver. The bean must be stored
     * before getTwoHelpflow runs, because getPayOrder reads it.
     */
    public void getOrderCverify() {
        getPresenter().getOrderCverify(id_2).safeSubscribe(new RxCallback<OrderCverifyBean>() {
            @Override
            public void onSuccess(OrderCverifyBean bean) {
                orderCverifyBean = bean;
                getTwoHelpflow();

            }
        });

    }

    /**
     * Cancelling only happens after the user confirms in the popup. On success it broadcasts a
     * refresh and finishes the host activity.
     */
    public void getOrderCancel(String helpId) {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("是否取消接单");
        confirmPopup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {

            @Override
            public void confirm() {
                getPresenter().getOrderCancel(helpId).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.s("取消成功");
                        Intent intent = new Intent();
                        //发送广播
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        mContext.sendBroadcast(intent);
                        getActivity().finish();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void getOrderCverify11() {

        OrderCverifyPopup orderCverifyPopup = new OrderCverifyPopup(getActivity());
        orderCverifyPopup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        // Set after the popup is shown; the value is null if the pay order has not loaded yet.
        orderCverifyPopup.setMoney(money);
        orderCverifyPopup.setOnConfirm(new OrderCverifyPopup.OnConfirm() {

            @Override
            public void confirm(String money) {
                QrderRemunerationRequest request = new QrderRemunerationRequest();
                // The entered text must parse as a double, or Double.valueOf throws
                // NumberFormatException before any request is sent.
                request.setRemunerationAmount(Double.valueOf(money));
                request.setHelpId(id_2);
                // Same presenter method name as the load step, but this overload takes the request
                // object and returns a String.
                getPresenter().getOrderCverify(request).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.s("修改成功");
                        Intent intent = new Intent();
                        //发送广播
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        mContext.sendBroadcast(intent);

                    }
                });


            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Starts processing for the row's order after confirmation. On success it only broadcasts a
     * refresh and stays on this screen.
     */
    public void putProcessing(String helpId) {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setContent("确定开始办理此订单吗？\n开始后该订单会进入办理中，还请您认真对待，谢谢您的帮助！是否开始办理");

        confirmPopup.showAtLocation(myRecyclerView, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {

            @Override
            public void confirm() {
                getPresenter().getOrderProcessing(helpId).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtil.s("修改成功");
                        Intent intent = new Intent();
                        //发送广播
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        mContext.sendBroadcast(intent);

                    }
                });

            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed reload so getOrderCverify does not run after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            // The null check covers a destroy that happens before initEventAndData has created the
            // receiver.
            getActivity().unregisterReceiver(receiver);
        }
    }

    /**
     * Created on the thread that builds the fragment; used only for the delayed reload.
     */
    Handler handler = new Handler();

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Waits 2000 ms before reloading, so each refresh broadcast, including the ones
                // this fragment sends, triggers one reload two seconds later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOrderCverify();
                    }
                }, 2000);

            }

        }

    }


    /**
     * Last step of the load chain. It replaces the adapter contents with six entries, each built
     * from the same squareBean after its reward amount is set to the pay amount.
     */
    public void getPayOrder(int type, SquareBean squareBean) {
        getPresenter().getPayOrder(type, id_2).safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean bean) {
                money = bean.getPayAmount();
                // Clears both the adapter data and the field list before refilling, so repeated
                // refreshes end with six rows rather than adding six more each time.
                adapter.getData().clear();
                adapter.setOrderCverifyBean(orderCverifyBean);
                squareBean.setRewardAmount(bean.getPayAmount());
                list.clear();
                adapter.notifyDataSetChanged();
                for (int i = 0; i < 6; i++) {
                    list.add(new SquareAllBean(squareBean));
                }
                // Hands the freshly filled list to the adapter, which redraws from it.
                adapter.setNewData(list);


            }
        });
    }
}
