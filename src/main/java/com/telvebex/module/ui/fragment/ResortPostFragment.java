/*
 * Shows a paged list of SquareBean rows that the presenter's getRelease returns for helpState and
 * isCompleted, which are taken from the fragment arguments. initEventAndData reads the arguments,
 * then builds the adapter and registers a broadcast receiver. lazyLoad fetches the page in mPage.
 * The receiver resets mPage to 1 and fetches again when the refresh action arrives. Tapping a row
 * opens HelpDetailsActivity1 with that row's id and helpType.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.telvebex.module.ui.activity.me.HelpDetailsActivity1;
import com.telvebex.module.ui.adapter.ResortPostAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class ResortPostFragment extends ToolbarFragment<TestMvpPresenter> {


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    List<SquareBean> list = new ArrayList<>();
    private ResortPostAdapter adapter;
    LocalReceiver receiver;
    private IntentFilter intentFilter;
    /**
     * These two defaults apply only when the fragment has no arguments at all.
     */
    int helpState=1;
    int isCompleted= 0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resortpost;
    }

    @Override
    protected void initEventAndData() {
        Bundle arguments = getArguments();
        if (arguments!=null){
            // Bundle.getInt returns 0 for a missing key, so arguments without helpState give 0
            // here, not the default 1.
            helpState = arguments.getInt("helpState");
            isCompleted= arguments.getInt("isCompleted");
        }
        // Must run before any fetch, because getData's callback reads adapter and initView is what
        // creates it.
        initView();


    }


    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /**
     * Registers on the hosting activity, and onDestroy unregisters on the same activity; load more
     * and auto load more are switched on, unlike ServerFragment, which turns both off.
     */
    private void initReceiver() {
        initRefreshLayout();
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);


    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private void getData() {
        // Sends the constant 1 along with helpState, isCompleted and the current mPage.
        getPresenter().getRelease(1, helpState, isCompleted,mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                if (data==null){
                    setLoadMore(mRecyclerView, adapter, data, 0);

                }else {
                    setLoadMore(mRecyclerView, adapter, data, 0);
                }
                // The empty image depends on the adapter's contents after setLoadMore has applied
                // this page, not on data alone.
                if (adapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public void initView() {
        initReceiver();
        adapter = new ResortPostAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        // Inside the listener the parameter adapter shadows the field, so the row is read through
        // ResortPostFragment.this.adapter, with position indexing that adapter's data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), HelpDetailsActivity1.class);
                intent.putExtra("id", ResortPostFragment.this.adapter.getData().get(position).getId())
                        .putExtra("helpType", ResortPostFragment.this.adapter.getData().get(position).getHelpType());
                startActivity(intent);
            }
        });

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // mPage is reset before lazyLoad so the refetch starts from the first page;
            // ServerFragment sends this same action after a successful putMessage.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                mPage=1;
                lazyLoad();

            }
        }
    }
}
