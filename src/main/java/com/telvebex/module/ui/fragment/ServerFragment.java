/*
 * Lists messages from getMessage with type 3, but only when an access token is stored; load more
 * is off, so no later pages are requested. initEventAndData creates the adapter, loads
 * immediately, then registers a receiver for the refresh action. Tapping any row sends
 * putMessage(3). On success the fragment broadcasts that action, and its own receiver answers it
 * by resetting mPage to 1 and reloading. Without a token, lazyLoad shows the error image instead
 * of fetching.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.NewsInfoAdapter;
import com.telvebex.module.ui.bean.MessageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.putMessageRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class ServerFragment extends ToolbarFragment<TestMvpPresenter> {


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    NewsInfoAdapter adapter;
    LocalReceiver receiver;
    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_server;
    }

    @Override
    protected void initEventAndData() {
        // initData must come before lazyLoad: getMessage's callback reads adapter, which initData
        // creates.
        initData();
        lazyLoad();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // Both load-more switches are off, unlike ResortPostFragment, so nothing here asks for
        // later pages.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private void getMessage() {
        // System notices (type 3), the count NewsFragment1 shows; the page comes from mPage, which
        // the receiver resets to 1.
        getPresenter().getMessage(3, mPage).safeSubscribe(new RxCallback<List<MessageBean>>() {

            @Override
            public void onSuccess(List<MessageBean> data) {
                if (data!=null){
                    setLoadMore(mRecyclerView, adapter, data, 0);

                }else {
                    // A null result is replaced by an empty list so setLoadMore always receives a
                    // list; the error image then follows the adapter's contents.
                    setLoadMore(mRecyclerView, adapter, new ArrayList<>() , 0);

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
    protected void initView(View view) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void lazyLoad() {
        // A missing or empty accessToken skips the request and only shows the error image, leaving
        // any rows already in the adapter.
        if (!TextUtils.isEmpty((String) SPUtil.get("accessToken",""))){
            getMessage();
        }else{
            iv_error.setVisibility(View.VISIBLE);

        }

    }


    private void initData() {
        adapter = new NewsInfoAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used: every row sends the same request with message type 3.
                putMessage(3);
            }
        });
    }

    private void putMessage(int id) {
        putMessageRequest request = new putMessageRequest();
        request.setMessageType(id);
        getPresenter().putMessage(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Broadcasts on the activity, so every receiver registered for this action reacts,
                // including this fragment's, which reloads the list, and ResortPostFragment's when
                // one is registered.
                Intent intent = new Intent();
                intent.setAction("com.segohotels.app.RefreshOrder");
                getActivity().sendBroadcast(intent);
            }
        });
    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resets to the first page before reloading; lazyLoad still checks the token, so
                // without one the list is not fetched again.
                mPage=1;
                lazyLoad();

            }
        }
    }
}
