/*
 * Lists SquareBean entries from the presenter's getService, paged by mPage, with manual and
 * automatic load-more enabled. initialize sets up the refresh layout, registers a receiver on the
 * host activity for the order-refresh action, builds the adapter and runs a first fetch; lazyLoad
 * fetches again. A matching broadcast resets mPage to 1 and refetches, and onDestroy unregisters
 * the receiver. Tapping a row opens MeLookHelpInfoActivity with that row's id and type 2.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.MeLookHelpInfoActivity;
import com.telvebex.module.ui.adapter.MeReceiveOtherAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeReceiveMyfragment extends RefreshFragment<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    MeReceiveOtherAdapter meReceiveMyAdapter;

    List<SquareBean> list;
    private IntentFilter intentFilter;
    /**
     * Kept so onDestroy unregisters the same instance that initialize registered.
     */
    LocalReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_myreceive;
    }

    @Override
    protected void initialize() {
        initRefreshLayout();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);

        // The adapter and list must exist before the first fetch, because its callback clears list
        // and reads the adapter.
        initMyReceive();
        getseriver();
    }

    @Override
    protected void initEventAndData() {

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check passes for every delivered
            // broadcast.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resetting mPage to 1 makes the refetch request the first page again rather than
                // the page last loaded.
                mPage = 1;
                getseriver();
            }
        }
    }

    @Override
    protected void lazyLoad() {
        getseriver();
    }

    private void getseriver() {
        getPresenter().getService(mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                // A null response is treated as an empty page: the emptied initial list becomes
                // the adapter data and is what setLoadMore receives.
                list.clear();
                if (data == null) {
                    meReceiveMyAdapter.setNewData(list);
                    setLoadMore(mRecyclerView, meReceiveMyAdapter, list, 0);
                } else {
                    setLoadMore(mRecyclerView, meReceiveMyAdapter, data, 0);
                }
                // The error image reflects what the adapter holds after setLoadMore.
                if (meReceiveMyAdapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initMyReceive() {
        list = new ArrayList<>();
        meReceiveMyAdapter = new MeReceiveOtherAdapter();
        meReceiveMyAdapter.setNewData(list);
        meReceiveMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's data at the tapped position, so it matches the
                // row shown.
                togoLookInfo(meReceiveMyAdapter.getData().get(position).getId());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(meReceiveMyAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the activity it was registered on in initialize.
        getActivity().unregisterReceiver(receiver);
    }

    private void togoLookInfo(String id) {
        Intent it = new Intent(getActivity(), MeLookHelpInfoActivity.class);
        it.putExtra("id", id);
        it.putExtra("type", 2);
        startActivity(it);
    }
}
