/*
 * Shows a list of help posts fetched through the presenter's getRelease call with the fixed
 * arguments 2, 0, 0 plus the current page, and opens a post's details when a row is tapped.
 * initialize turns off load-more on the refresh layout, registers a broadcast receiver on the host
 * activity, and then builds the adapter. lazyLoad runs the fetch, and the receiver sets mPage back
 * to 1 before calling lazyLoad again. The receiver registered in initialize is unregistered in
 * onDestroy, so those two calls must stay paired, and an error image appears whenever the adapter
 * ends up with no rows.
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

public class FailHelpPostFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    AllHelpPostAdapter adapter;
    /**
     * Backing list handed to the adapter in initPost. getData clears it on every successful
     * response and reuses it as the empty data when the server returns null.
     */
    List<SquareBean> list=new ArrayList<>();
    private IntentFilter intentFilter;
    /**
     * Kept in a field so onDestroy can unregister the same instance that initialize registered.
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
        // Only broadcasts carrying exactly this action reach LocalReceiver.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        // Manual and automatic pull-up loading are both off, so new rows come only from lazyLoad
        // calls.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initPost();

    }
    private void initPost(){
        adapter = new AllHelpPostAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // The listener's own adapter parameter is a raw BaseQuickAdapter, so the
                // fragment's typed field is used to read the tapped SquareBean's help type and id.
                intent.putExtra("helpType", FailHelpPostFragment.this.adapter.getData().get(position).getHelpType());
                intent.putExtra("id", FailHelpPostFragment.this.adapter.getData().get(position).getId());

                startActivity(intent);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Deletes a post by id through the presenter. On success it shows a toast and reloads through
     * lazyLoad, so the list is rebuilt from the server rather than edited locally.
     */
    private void delete(String id) {
        getPresenter().deleteMyHelp(id)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.s("删除成功");
                        lazyLoad();
                    }
                });

    }

    private void getData() {
        // Fetches with the fixed arguments 2, 0, 0 and the base class's mPage, which LocalReceiver
        // resets to 1 before a reload.
        getPresenter().getRelease(2,0,0,mPage)
                .safeSubscribe(new RxCallback<List<SquareBean>>() {
                    @Override
                    public void onSuccess(List<SquareBean> list) {
                        // Clearing first means a null result leaves an empty list behind rather
                        // than stale rows from the last response.
                        FailHelpPostFragment.this.list.clear();
                        if (list==null){
                            adapter.setNewData(FailHelpPostFragment.this.list);
                            setLoadMore(mRecyclerView,adapter,FailHelpPostFragment.this.list,0);
                        }
                        else {
                            setLoadMore(mRecyclerView,adapter,list,0);
                        }
                        // This check reads the adapter after setLoadMore has run, so it reflects
                        // whatever that call left there. For example, a null response gives size 0
                        // and makes the error image visible.
                        if (adapter.getData().size()>0){
                            iv_error.setVisibility(View.GONE);
                        }
                        else{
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting mPage to 1 makes the reload start from the first page, whatever page an
            // earlier fetch used.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                mPage = 1;
                lazyLoad();
            }
        }
    }
}
