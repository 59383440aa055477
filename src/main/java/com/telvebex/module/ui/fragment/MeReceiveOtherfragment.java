/*
 * Lists MyServiceBean entries from the presenter's getOtherService inside a ToolbarFragment, with
 * both manual and automatic load-more turned off. initialize runs the base setup, registers a
 * receiver on the host activity for the order-refresh action, builds the adapter around the shared
 * list and loads once through lazyLoad. Each response is copied into list before it reaches
 * setLoadMore. The adapter's look action opens MeReceiveSortInfoActivity with the id at that
 * position in list, and onDestroy unregisters the receiver.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.MeReceiveSortInfoActivity;
import com.telvebex.module.ui.adapter.MeReceiveMyAdapter;
import com.telvebex.module.ui.bean.MyServiceBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeReceiveOtherfragment extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MeReceiveMyAdapter meReceiveMyAdapter;

    List<MyServiceBean> list;
    private IntentFilter intentFilter;
    LocalReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_receive_other;
    }

    @Override
    protected void initialize() {
        // Base initialization runs first, before this fragment's own refresh and list setup.
        super.initialize();
        initRefreshLayout();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // Registered on the host activity, so delivery continues until onDestroy unregisters it.
        getActivity().registerReceiver(receiver, intentFilter);
        //禁止手动加载更多
        mRefreshLayout.setEnableLoadMore(false);
        //关闭自动加载更多
        mRefreshLayout.setEnableAutoLoadMore(false);

        // initMyReceive must run before lazyLoad, because the fetch callback clears list and
        // updates the adapter.
        initMyReceive();
        lazyLoad();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(View view) {

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // A refresh broadcast restarts from page 1 and reloads through lazyLoad.
                mPage=1;
                lazyLoad();
            }
        }
    }

    private void getseriver() {
        getPresenter().getOtherService(mPage).safeSubscribe(new RxCallback<List<MyServiceBean>>() {
            @Override
            public void onSuccess(List<MyServiceBean> data) {

                // A null response empties the list and hands that empty list to both the adapter
                // and setLoadMore.
                list.clear();
                if (data == null) {
                    meReceiveMyAdapter.setNewData(list);
                    setLoadMore(mRecyclerView, meReceiveMyAdapter, list, 0);
                } else {
                    list.clear();
                    Log.e("xxxx",data.toString()+"");
                    // list is refilled with this response, so the position-based lookup in
                    // lookClick reads the same rows passed to setLoadMore.
                    list.addAll(data);
                    setLoadMore(mRecyclerView, meReceiveMyAdapter, list, 0);
                }
            }
        });
    }



    @Override
    protected void lazyLoad() {
        getseriver();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    private void initMyReceive() {
        list = new ArrayList<>();
        meReceiveMyAdapter = new MeReceiveMyAdapter();
        meReceiveMyAdapter.setNewData(list);
        meReceiveMyAdapter.setOnConfirm(new MeReceiveMyAdapter.OnConfirm() {
            @Override
            public void lookClick(MyServiceBean type, int position) {
                // The id comes from list, not from the adapter, so it relies on list matching the
                // displayed rows.
                togoLookHelpInfo(list.get(position).getId());
            }

            @Override
            public void signClick(MyServiceBean type, int position) {
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(meReceiveMyAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver instance registered in initialize.
        getActivity().unregisterReceiver(receiver);
    }

    private void togoLookHelpInfo(String id) {
        Intent it = new Intent(getActivity(), MeReceiveSortInfoActivity.class);
        it.putExtra("id", id);
        startActivity(it);
    }
}
