/*
 * Shows a list of posts fetched through getRelease with the fixed arguments 1, 0, 0 plus the
 * current page, and sends a tap to one of two info screens depending on the post's order state
 * code. initialize turns off load-more on the refresh layout, registers a receiver on the host
 * activity and builds the adapter. lazyLoad fetches, and the receiver sets mPage to 1 and fetches
 * again. onDestroy unregisters the same receiver, and unlike the help-post fragments no list field
 * is kept.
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
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.MePostResortInfoActivity;
import com.telvebex.module.ui.activity.me.MeReceiveSortInfoActivity;
import com.telvebex.module.ui.adapter.AllResortPostAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class FailResortPostFragment extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    AllResortPostAdapter adapter;
    private IntentFilter intentFilter;
    /**
     * Held so onDestroy can unregister exactly the instance registered in initialize.
     */
    LocalReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fail_post;

    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initialize() {
        super.initialize();
        initRefreshLayout();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        // Pull-up loading is off, so the list changes only when lazyLoad runs.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initPost();

    }

    private void initPost() {
        // No initial data is given to the adapter here; rows appear only after getData succeeds.
        adapter = new AllResortPostAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to SquareBean to read its order state code and id, which
                // togoMePostResortInfo uses to pick the target screen.
                togoMePostResortInfo(((SquareBean) FailResortPostFragment.this.adapter.getData().get(position)).getOrderStateCode(), ((SquareBean) FailResortPostFragment.this.adapter.getData().get(position)).getId());
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    private void getData() {
        getPresenter().getRelease(1, 0, 0, mPage)
                .safeSubscribe(new RxCallback<List<SquareBean>>() {
                    @Override
                    public void onSuccess(List<SquareBean> list) {
                        if (list == null) {
                            // A null response is replaced by a new empty list, so setLoadMore
                            // always gets a non-null list.
                            setLoadMore(mRecyclerView, adapter, new ArrayList<SquareBean>(), 0);
                        } else {
                            setLoadMore(mRecyclerView, adapter, list, 0);
                        }
                        // Reads the adapter after setLoadMore, so an empty or null response shows
                        // the error image.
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
        getData();
    }

    /**
     * State 0 opens MePostResortInfoActivity with status as an int extra. Any other value opens
     * MeReceiveSortInfoActivity with status as a String, so 3 becomes "3". Each receiving screen
     * must read the extra with the matching type, because an int extra read with getStringExtra
     * returns null.
     */
    private void togoMePostResortInfo(int status, String id) {
        Intent intent;

        if (status == 0) {
            intent = new Intent(getActivity(), MePostResortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", status);
        } else {
            intent = new Intent(getActivity(), MeReceiveSortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", status + "");
        }
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initialize on the same activity.
        getActivity().unregisterReceiver(receiver);
    }
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resets paging so the refresh fetches the first page.
                mPage = 1;
                lazyLoad();
            }
        }
    }
}
