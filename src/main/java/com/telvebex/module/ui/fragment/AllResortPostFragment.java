/*
 * Lists resort posts fetched through the presenter's getRelease, called with a first argument of
 * 1, and shows iv_error when the adapter ends up empty. Setup matches the help-post list: the base
 * refresh layout, a broadcast receiver on the host activity that resets mPage and calls lazyLoad,
 * load-more turned off, and an adapter over the shared list. A row tap goes to
 * togoMePostResortInfo, which picks one of two activities by the row's orderStateCode. Of the
 * adapter's action callbacks only deleteClick does anything, and onDestroy unregisters the
 * receiver.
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
import com.telvebex.module.ui.activity.me.MePostResortInfoActivity;
import com.telvebex.module.ui.activity.me.MeReceiveSortInfoActivity;
import com.telvebex.module.ui.adapter.AllResortPostAdapter;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class AllResortPostFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    List<SquareBean> list=new ArrayList<>();
    AllResortPostAdapter adapter;
    private IntentFilter intentFilter;
    LocalReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_post;
    }

    @Override
    protected void initialize() {
        super.initialize();
        initRefreshLayout();
        // The filter and LocalReceiver.onReceive test the same action string, so keep them
        // identical.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        // Pull-up load-more is disabled on the base refresh layout, so rows arrive through
        // lazyLoad.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initAllPost();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEventAndData() {

    }

    private void initAllPost(){
        // 创建Adapter
        adapter = new AllResortPostAdapter();
        // The adapter starts on the shared list, which getData clears on each successful fetch.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's current data, since fetched pages reach
                // the adapter through setLoadMore rather than through the list field.
                AllResortPostFragment.this.togoMePostResortInfo(AllResortPostFragment.this.adapter.getData().get(position).getOrderStateCode(),AllResortPostFragment.this.adapter.getData().get(position).getId());
            }
        });
        // Of the four callbacks only deleteClick acts. payClick, etClick and upClick have empty
        // bodies.
        adapter.setOnConfirm(new AllResortPostAdapter.OnConfirm() {
            @Override
            public void payClick(SquareBean infoBean, int position) {

            }

            @Override
            public void deleteClick(SquareBean infoBean, int position) {
                delete(infoBean.getId());
            }

            @Override
            public void etClick(SquareBean infoBean, int position) {

            }

            @Override
            public void upClick(SquareBean infoBean, int position) {

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData(){
        // Requests page mPage. On success the shared list is cleared, a null response reinstalls
        // that empty list, and a non-null one goes straight to setLoadMore with 0.
        getPresenter().getRelease(1,0,1,mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> bean) {
                list.clear();
                if(bean==null){
                    adapter.setNewData(list);
                    setLoadMore(mRecyclerView, adapter, list, 0);
                }else {
                    setLoadMore(mRecyclerView, adapter, bean, 0);
                }
                // Decided from the adapter's final row count. For example, a response with 3 rows
                // hides iv_error, and a null one shows it.
                if(adapter.getData().size()>0){
                    iv_error.setVisibility(View.GONE);
                }else {
                    iv_error.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Sends the delete request for this id. On success it shows a toast and nothing else.
     */
    private void delete(String id){
        getPresenter().deleteMyHelp(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("删除成功");
            }
        });
    }

    /**
     * Routing rule: status 0 opens MePostResortInfoActivity with status stored as an int. Any
     * other value opens MeReceiveSortInfoActivity with status stored as a String, so 3 becomes
     * "3". Each target has to read the extra with the matching type.
     */
    private void togoMePostResortInfo(int status, String id) {
        Intent intent = null;
        if (status == 0) {
            intent = new Intent(getActivity(), MePostResortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", status);
        } else {
            intent = new Intent(getActivity(), MeReceiveSortInfoActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("status", status+"");
        }
        startActivity(intent);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity the receiver was registered on in initialize.
        getActivity().unregisterReceiver(receiver);
    }
    /**
     * Inner class with access to the fragment's mPage and lazyLoad. A matching broadcast reloads
     * from page 1.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                mPage=1;
                lazyLoad();

            }
        }

    }
}
