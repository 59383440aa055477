/*
 * Shows a list of video entries for the id passed in the launching intent, fetching them through
 * the presenter and opening a preview screen when a row is tapped. initialize runs its steps in a
 * fixed order: it registers the broadcast receiver, sets up the refresh layout with both kinds of
 * load-more turned off, reads the id, and then builds the list. loadData fetches page mPage and
 * hands the result to setLoadMore. When the refresh action arrives, the receiver resets mPage to 1
 * and reloads. onDestroy unregisters the receiver, so it stays paired with the registration in
 * initialize.
 */
package com.telvebex.module.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.base.SpacesItemDecoration;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewVideoActivity;
import com.telvebex.module.ui.adapter.NobleAdapter;
import com.telvebex.module.ui.bean.videoContentBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class NobleActivity extends RefreshActivity<TestMvpPresenter> {
    /**
     * Assigned by NobleActivity_ViewBinding from R.id.mRecyclerView. It is null before that
     * binding runs and again after unbind.
     */
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initRecyclerView and passed to setLoadMore in getVideo, so initRecyclerView has
     * to run before any result is delivered.
     */
    NobleAdapter adapter;
    /**
     * Read from the "id" extra in initialize and sent with every page request; it is null if the
     * launching intent has no such extra.
     */
    private String nobleId;
    private IntentFilter intentFilter;
    LocalReceiver receiver;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_noble;
    }
    @Override
    public void initRecyclerView() {
        adapter = new NobleAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent(getActivity(),PrewVideoActivity.class);
                // The clicked row's bean supplies its cover image URL under "imgUrl" and its video
                // URL under "url". These key names are what the preview screen receives.
                it.putExtra("imgUrl",((videoContentBean)adapter.getData().get(position)).getCoverImgUrl());
                it.putExtra("url",((videoContentBean)adapter.getData().get(position)).getVideoUrl());
                startActivity(it);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public void loadData() {
        getVideo();
    }

    @Override
    protected void initialize() {
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // This registration is undone in onDestroy; removing either call without the other breaks
        // the pairing.
        registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // Manual and automatic load-more are both disabled, so the list does not pull further
        // pages when it is scrolled to the end.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        nobleId = getIntent().getStringExtra("id");
        initRecyclerView();
    }

    /**
     * 接收广播更新
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Setting mPage to 1 before loadData makes the reload request the first page
                // instead of whatever page was last fetched.
                mPage = 1;
                loadData();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
    private void getVideo(){
        getPresenter().getVideo(nobleId,mPage)
                .safeSubscribe(new RxCallback< List<videoContentBean> >() {
                    @Override
                    public void onSuccess(List<videoContentBean> data) {
                        // A null response is replaced with an empty list, so setLoadMore always
                        // receives a list and is still called to update the view.
                        if (data == null) {
                            setLoadMore(mRecyclerView, adapter, new ArrayList<videoContentBean>(), 0);
                        } else {
                            setLoadMore(mRecyclerView, adapter, data, 0);
                        }
                    }
                });
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("贵人的故事");
    }
}
