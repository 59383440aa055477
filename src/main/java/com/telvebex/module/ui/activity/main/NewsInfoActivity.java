/*
 * Shows one category of messages, chosen by the int extra "news", in a refreshable list with
 * load-more turned off. On start, putMessage sends the category. On success it broadcasts the
 * refresh action, which this activity's own receiver catches to reset to page 1 and reload through
 * getMessage. The receiver is registered in initialize and unregistered in onDestroy.
 */
package com.telvebex.module.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.NewsInfoAdapter;
import com.telvebex.module.ui.bean.MessageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putMessageRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息详情
 */
public class NewsInfoActivity extends RefreshActivity<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    NewsInfoAdapter adapter;

    private IntentFilter intentFilter;

    LocalReceiver receiver;

    /**
     * Defaults to 0 when no extra is given. Values other than 1, 2 and 3 keep the title from
     * setToolbar.
     */
    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    protected void initialize() {
        type = getIntent().getIntExtra("news", 0);
        switch (type) {
            case 1:
                getToolbar().setTitle("公告");
                break;
            case 2:
                getToolbar().setTitle("订单消息");
                break;
            case 3:
                getToolbar().setTitle("系统通知");
                break;
        }
        initData();
        // The receiver is registered before putMessage, so the broadcast sent on its success
        // reaches this activity.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // Load-more is disabled, and getMessage always asks for page 1.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        putMessage(type);
    }

    private void initData() {
        adapter = new NewsInfoAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    private void getMessage() {
        getPresenter().getMessage(type, 1)
                .safeSubscribe(new RxCallback<List<MessageBean>>() {
                    @Override
                    public void onSuccess(List<MessageBean> messageBeans) {
                        // A null response is handed to setLoadMore as an empty list.
                        if (messageBeans == null) {
                            setLoadMore(mRecyclerView, adapter, new ArrayList<>(), 0);
                        } else {
                            setLoadMore(mRecyclerView, adapter, messageBeans, 0);
                        }
                    }
                });
    }

    private void putMessage(int type) {
        putMessageRequest putMessageRequest = new putMessageRequest();
        // The category from the intent becomes the request's message type.
        putMessageRequest.setMessageType(type);
        getPresenter().putMessage(putMessageRequest)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Intent intent = new Intent();
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        sendBroadcast(intent);
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        // initialize replaces this default title for types 1 to 3.
        return toolbar.setTitle("订单发布通知");
    }

    @Override
    public void loadData() {
        getMessage();
    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resets the page counter before reloading the list.
                mPage = 1;
                loadData();
            }
        }
    }

}
