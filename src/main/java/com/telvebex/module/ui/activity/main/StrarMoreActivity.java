/*
 * Displays a list of videos for the id in the "id" extra and opens a preview when a row is tapped.
 * initialize reads the id, builds the list, registers LocalReceiver for the refresh action and
 * sets up the refresh layout with load-more switched off. onDestroy unregisters that receiver.
 * loadData delegates to getVideo, which asks the presenter for the current mPage and passes the
 * result to setLoadMore. SuccessfullyPublishedActivity and SuccessfullyRewardActivity send the
 * refresh broadcast; LocalReceiver catches it, resets mPage to 1 and reloads, so the list updates
 * after those screens close.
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
import com.telvebex.module.ui.adapter.StartMoreAdapter;
import com.telvebex.module.ui.bean.videoContentBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class StrarMoreActivity extends RefreshActivity<TestMvpPresenter> {
      @BindView(R2.id.mRecyclerView)
      RecyclerView mRecyclerView;
      StartMoreAdapter adapter;
      LocalReceiver receiver;
      private IntentFilter intentFilter;
      /**
       * Id taken from the launching intent. It is null when the extra is absent and is passed to
       * the presenter unchanged.
       */
      private String startId;
      private List<videoContentBean> list = new ArrayList<>();

      @Override
      protected int getLayoutId() {
                return R.layout.activity_start_more;
      }

      @Override
      protected void initialize() {
                startId = getIntent().getStringExtra("id");
                initRecyclerView();
                // The receiver is registered here and removed in onDestroy, and the two calls must
                // stay paired. Dropping the unregister leaks the receiver, and unregistering one
                // that was never registered throws.
                intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
                receiver = new LocalReceiver();
                registerReceiver(receiver, intentFilter);
                initRefreshLayout();
                // Load-more is off both by gesture and automatically, leaving only the refresh
                // behaviour of the layout.
                mRefreshLayout.setEnableLoadMore(false);
                mRefreshLayout.setEnableAutoLoadMore(false);
      }

      @Override
      public void initRecyclerView() {
                adapter = new StartMoreAdapter();
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                          @Override
                          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), PrewVideoActivity.class);
                                    // Reads the row from the activity's adapter field, not the
                                    // callback parameter. Both refer to the same adapter here, and
                                    // position indexes its data list for both extras.
                                    intent.putExtra("imgUrl", StrarMoreActivity.this.adapter.getData().get(position).getCoverImgUrl());
                                    intent.putExtra("url", StrarMoreActivity.this.adapter.getData().get(position).getVideoUrl());
                                    startActivity(intent);
                          }
                });
                mRecyclerView.setAdapter(adapter);

      }

      @Override
      protected void onDestroy() {
                super.onDestroy();
                unregisterReceiver(receiver);
      }


      public class LocalReceiver extends BroadcastReceiver {

                @Override
                public void onReceive(Context context, Intent intent) {
                          // Only the refresh action triggers a reload. mPage is set back to 1
                          // first, so the fetch starts again from the first page.
                          if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                                    mPage = 1;
                                    loadData();
                          }

                }
      }

      @Override
      public void loadData() {
                getVideo();
      }

      private void getVideo() {
                getPresenter().getVideo(startId, mPage).safeSubscribe(new RxCallback<List<videoContentBean>>() {
                          @Override
                          public void onSuccess(List<videoContentBean> o) {
                                    // A null result becomes an empty list, so setLoadMore always
                                    // receives a list. Both branches pass 0 as the last argument.
                                    if (o == null)
                                              setLoadMore(mRecyclerView, adapter, new ArrayList<videoContentBean>(), 0);
                                    else setLoadMore(mRecyclerView, adapter, o, 0);

                          }
                });
      }

      @Override
      protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
                return builder.setTitle("群星助阵");
      }
}
