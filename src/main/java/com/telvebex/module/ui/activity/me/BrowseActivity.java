/*
 * Shows the user's recently browsed items in one list, with loading more turned off. initialize
 * builds an empty list and adapter, registers a receiver for a refresh broadcast and sets up the
 * refresh layout. loadData fetches page mPage through the presenter, and a successful reply
 * replaces the shown items and toggles an error image when nothing is left. Tapping an item opens
 * ProductDetailsActivity for that item. The receiver resets to page 1 and reloads on each matching
 * broadcast, and it is unregistered in onDestroy.
 */
package com.telvebex.module.ui.activity.me;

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
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

//最近浏览
public class BrowseActivity extends RefreshActivity<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    MysubInfoAdapter1 adapter;
    /**
     * At first this is the same list object the adapter shows, because setNewData is given it in
     * initMySub.
     */
    List<SquareBean> list;
    //刷新接受器
    LocalReceiver receiver;
    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_browse;
    }

    @Override
    protected void initialize() {
        initMySub();
        // The action string must match what the sender broadcasts. This registration is paired
        // with unregisterReceiver in onDestroy, so changing one means changing the other.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // Both load-more switches are off, so scrolling to the end never requests a further page.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);

    }

    private void initMySub() {
        list = new ArrayList<>();

        adapter = new MysubInfoAdapter1();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // Reads from the adapter's current data rather than the local list, because after
                // a successful fetch the adapter may hold the server's list instead.
                intent.putExtra("helpType", BrowseActivity.this.adapter.getData().get(i).getHelpType());
                intent.putExtra("id", BrowseActivity.this.adapter.getData().get(i).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    private void getBrowse() {
        getPresenter().getBrowse(mPage)
                .safeSubscribe(new RxCallback<List<SquareBean>>() {
                    @Override
                    public void onSuccess(List<SquareBean> beans) {
                        // Empties the local list first, so a null reply shows an empty list
                        // instead of the previous items.
                        BrowseActivity.this.list.clear();
                        if (beans == null) {
                            adapter.setNewData(BrowseActivity.this.list);
                            setLoadMore(mRecyclerView, adapter, BrowseActivity.this.list, 0);
                        } else {
                            setLoadMore(mRecyclerView, adapter, beans, 0);
                        }
                        // Decides from whatever data the adapter holds after setLoadMore: 0 items
                        // shows the error image, while for example 3 items hides it.
                        if (adapter.getData().size() > 0) {
                            iv_error.setVisibility(View.GONE);
                        } else {
                            iv_error.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册
        unregisterReceiver(receiver);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("最近浏览记录");
    }

    @Override
    public void loadData() {
        getBrowse();
    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Page is set back to 1 before reloading, so the refresh always starts from the first
            // page.
            if (action.equals("com.segohotels.app.RefreshOrder")) {
                mPage = 1;
                loadData();
            }
        }
    }
}
