/*
 * Lists the help offers the user follows. initialize registers a refresh receiver, sets up the
 * refresh layout with load-more off and runs lazyLoad. lazyLoad asks the presenter's getAttent for
 * page mPage with type 2 and hands the result to setLoadMore. The receiver resets mPage to 1 and
 * reloads, and onDestroy unregisters it, so the registration lasts from initialize until
 * destruction. Tapping a row opens ProductDetailsActivity with that item's helpType and id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Second tab of MeFollowActivity: the followed help offers (helpType 2) from getAttent, reloaded
 * from the first page whenever the refresh broadcast arrives.
 */
public class MeFollowHelpFragment extends ToolbarFragment<TestMvpPresenter> {
    RecyclerView mRecyclerView;
    ImageView iv_error;
    MysubInfoAdapter1 fadapter;
    /**
     * The receiver is created once in the field initializer. The same instance is therefore both
     * registered in initialize and unregistered in onDestroy, which unregisterReceiver requires.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resetting mPage before lazyLoad makes the broadcast reload the first page rather
            // than whatever page was current.
            mPage = 1;
            lazyLoad();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_follow_sort;
    }

    @Override
    protected void initView(View view) {
        iv_error = view.findViewById(R.id.iv_error);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        fadapter = new MysubInfoAdapter1();
        fadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the item is read at tap time and
                // reflects the latest reload.
                SquareBean bean = fadapter.getData().get(position);
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("helpType", bean.getHelpType());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(fadapter);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The receiver is registered on the activity rather than the fragment, so it has to be
        // unregistered through the activity as well, which onDestroy does.
        getActivity().registerReceiver(receiver, new IntentFilter("com.segohotels.app.RefreshOrder"));
        initRefreshLayout();
        // With load-more and auto load-more both off, scrolling this list never asks for a page
        // beyond the one lazyLoad requests.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        getPresenter().getAttent(mPage, 2).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                // A null response is replaced with an empty list, so setLoadMore always receives a
                // list.
                setLoadMore(mRecyclerView, fadapter, data == null ? new ArrayList<SquareBean>() : data, 0);
                // The empty-state image is set from the adapter's data after setLoadMore has
                // applied the result, so it shows whenever the list ends up empty.
                iv_error.setVisibility(fadapter.getData().size() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first and the receiver is removed afterwards through the same
        // activity it was registered on.
        getActivity().unregisterReceiver(receiver);
    }
}
