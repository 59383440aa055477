/*
 * Shows one page of followed items fetched through the presenter, with an error image when nothing
 * comes back, and reloads that page whenever a broadcast with the RefreshOrder action arrives.
 * initialize registers the receiver on the host activity and starts the first load. initView
 * builds the adapter, whose item clicks open the product detail screen. onDestroy unregisters the
 * receiver. Load more is switched off, so each response replaces the shown rows instead of
 * appending to them.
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
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeFollowSortFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;

    MysubInfoAdapter1 fadapter;
    List<SquareBean> list;
    LocalReceiver receiver;
    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragement_follow_sort;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initialize() {
        super.initialize();
        initReceiver();
        lazyLoad();
    }

    /**
     * Registers on the host activity, so onDestroy must unregister from that same activity. Both
     * load-more switches are turned off after initRefreshLayout, which leaves pull-to-refresh as
     * the only gesture.
     */
    private void initReceiver() {
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter already limits delivery to this action. Setting mPage back to 1
            // makes the reload fetch the first page again.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) { //自定义的广播动作
                mPage = 1;
                lazyLoad();
            }
        }
    }

    private void getAttent() {
        // Requests page mPage. The callback clears list first, so earlier rows never mix with the
        // new result.
        getPresenter().getAttent(mPage, 1).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                list.clear();
                // With a null response, the adapter is handed the just-cleared list so the old
                // rows disappear. Otherwise the response list goes straight to setLoadMore.
                if (data == null) {
                    fadapter.setNewData(list);
                    setLoadMore(mRecyclerView, fadapter, list, 0);
                } else {
                    setLoadMore(mRecyclerView, fadapter, data, 0);
                }
                // Checks the adapter's current data after the update rather than the response, so
                // the null case and an empty list both show the error image.
                if (fadapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }

        });
    }


    @Override
    protected void lazyLoad() {
        getAttent();
    }

    @Override
    protected void initView(View view) {
        list = new ArrayList<>();
        fadapter = new MysubInfoAdapter1();
        fadapter.setNewData(list);
        fadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // Reads the clicked row from the adapter's data and passes its helpType and id as
                // extras with those names.
                intent.putExtra("helpType", ((SquareBean) fadapter.getData().get(position)).getHelpType());
                intent.putExtra("id", ((SquareBean) fadapter.getData().get(position)).getId());
                startActivity(intent);

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(fadapter);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initReceiver.
        getActivity().unregisterReceiver(receiver);
    }
}
