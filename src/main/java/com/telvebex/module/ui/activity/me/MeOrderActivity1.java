/*
 * Lists the orders the user has taken (SquareBean) page by page, and reloads from page one when a
 * broadcast with the refresh action arrives. initialize registers the receiver, sets up the list,
 * then fetches the first page; later pages come through loadData. Tapping a row opens
 * MeOrderDetailsActivity1 with that item's id and helpType. The receiver is registered in
 * initReceiver and unregistered in onDestroy.
 */
package com.telvebex.module.ui.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MeOrderAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeOrderActivity1 extends RefreshActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;

    private MeOrderAdapter1 adapter;
    /**
     * The buffer given to the adapter through setNewData. getUserHelp clears it on every result.
     */
    List<SquareBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_order1;
    }

    @Override
    protected void initialize() {
        // initReceiver runs before initView, and each calls initRefreshLayout, so the refresh
        // layout is set up twice before the first request.
        initReceiver();
        initView();
        getUserHelp();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的接单");
    }

    public void initView() {
        initRefreshLayout();
        adapter = new MeOrderAdapter1();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // The adapter starts backed by the empty shared list until the first result arrives.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("neth", "" + ((SquareBean) MeOrderActivity1.this.adapter.getData().get(position)).getId());
                // MeOrderDetailsActivity1 reads "id" with getStringExtra and "helpType" with
                // getIntExtra (default 0). If the getter types differ, it receives null or 0
                // instead.
                startActivity(new Intent(MeOrderActivity1.this, MeOrderDetailsActivity1.class)
                        .putExtra("id", ((SquareBean) MeOrderActivity1.this.adapter.getData().get(position)).getId())
                        .putExtra("helpType", ((SquareBean) MeOrderActivity1.this.adapter.getData().get(position)).getHelpType()));
            }
        });
    }

    private IntentFilter intentFilter;

    LocalReceiver receiver;

    private void initReceiver() {
        initRefreshLayout();

        // The same action string is checked again in onReceive. Both must match for a refresh to
        // happen.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // Registered through Context.registerReceiver, so any broadcast with this action reaches
        // it while the activity lives.
        getActivity().registerReceiver(receiver, intentFilter);

        // Enables load-more, with automatic triggering when the list end is reached.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void loadData() {
        getUserHelp();
    }

    public void getUserHelp() {
        getPresenter()
                .getService(mPage)
                .safeSubscribe(new RxCallback<List<SquareBean>>() {
                    @Override
                    public void onSuccess(List<SquareBean> data) {
                        // list is cleared on every result, later pages included. On a null first-page
                        // result the adapter is reset to the emptied list before setLoadMore; a null
                        // later page adds nothing to the loaded orders.
                        list.clear();
                        if (data == null) {
                            if (mPage == 1) {
                                adapter.setNewData(list);
                                setLoadMore(mRecyclerView, adapter, list, 0);
                            } else {
                                setLoadMore(mRecyclerView, adapter, new ArrayList<SquareBean>(), 0);
                            }
                        } else {
                            setLoadMore(mRecyclerView, adapter, data, 0);
                        }

                        //提示没有数据时，显示可视化
                        if (adapter.getData().size() > 0) {
                            iv_error.setVisibility(View.GONE);
                        } else {
                            iv_error.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where initReceiver never ran, so there is no registration to undo.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resetting to page 1 makes a null result take the first-page branch in
                // getUserHelp.
                mPage = 1;
                // Reload is skipped when no presenter is attached.
                if (getPresenter() != null) {
                    loadData();
                }
            }
        }
    }
}
