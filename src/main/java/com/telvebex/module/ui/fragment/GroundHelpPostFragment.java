/*
 * Lists help posts fetched through getRelease with the fixed arguments 2, 1, 0 plus the current
 * page, and lets the user open a post's details or delete it from its row. initialize turns off
 * load-more on the refresh layout, registers a receiver on the host activity and builds the
 * adapter. lazyLoad fetches, and the receiver sets mPage to 1 and fetches again. A successful
 * delete also calls lazyLoad, so the list is rebuilt from the server. onDestroy unregisters the
 * receiver that initialize registered.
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
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.adapter.AllHelpPostAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class GroundHelpPostFragment extends ToolbarFragment<TestMvpPresenter> {


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    AllHelpPostAdapter adapter;
    /**
     * Handed to the adapter in initPost. getData clears it on each success and reuses it as empty
     * data when the response is null.
     */
    List<SquareBean> list = new ArrayList<>();
    private IntentFilter intentFilter;
    /**
     * Held so onDestroy unregisters the same instance that initialize registered.
     */
    LocalReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ground_post;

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
        // Pull-up loading is disabled, so rows change only through lazyLoad.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initPost();

    }

    private void getData() {
        // mPage comes from the base class and is set back to 1 by LocalReceiver before a reload.
        getPresenter().getRelease(2, 1, 0, mPage)
                .safeSubscribe(new RxCallback<List<SquareBean>>() {
                    @Override
                    public void onSuccess(List<SquareBean> list) {
                        // Clearing first means a null response leaves no stale rows behind.
                        GroundHelpPostFragment.this.list.clear();
                        if (list == null) {
                            adapter.setNewData(GroundHelpPostFragment.this.list);
                            setLoadMore(mRecyclerView, adapter, GroundHelpPostFragment.this.list, 0);
                        } else {
                            setLoadMore(mRecyclerView, adapter, list, 0);
                        }
                        // Reads the adapter after setLoadMore, so an empty or null response makes
                        // the error image visible.
                        if (adapter.getData().size() > 0) {
                            iv_error.setVisibility(View.GONE);
                        } else {
                            iv_error.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initPost() {
        adapter = new AllHelpPostAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // The typed adapter field is used because the listener's adapter parameter is a
                // raw BaseQuickAdapter.
                intent.putExtra("helpType", GroundHelpPostFragment.this.adapter.getData().get(position).getHelpType());
                intent.putExtra("id", GroundHelpPostFragment.this.adapter.getData().get(position).getId());
                // Unlike the tap handler in FailHelpPostFragment, this one also passes isOneself
                // as true to the details screen.
                intent.putExtra("isOneself", true);
                startActivity(intent);
            }
        });
        adapter.setOnConfirm(new AllHelpPostAdapter.OnConfirm() {
            @Override
            public void onDelete(int position) {
                // Maps the row position to its post id through the typed adapter field before
                // deleting.
                delete(GroundHelpPostFragment.this.adapter.getData().get(position).getId());
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list field becomes the adapter's data before the adapter is attached to the
        // RecyclerView.
        adapter.setNewData(list);
        mRecyclerView.setAdapter(adapter);
    }

    private void delete(String id) {
        getPresenter().deleteMyHelp(id)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.s("删除成功");
                        // Reloading after delete keeps the list in step with the server instead of
                        // removing the row locally.
                        lazyLoad();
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
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with registerReceiver in initialize on the same activity.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                // Resets paging so the reload fetches the first page.
                mPage = 1;
                lazyLoad();
            }
        }
    }
}
