/*
 * Lists help posts fetched through the presenter's getRelease, called with a first argument of 2,
 * and shows iv_error instead when no rows arrive. initialize prepares the base refresh layout,
 * registers LocalReceiver on the host activity for a refresh action, turns off load-more, builds
 * the adapter over the shared list and opens a bottom tips dialog. Data flows lazyLoad → getData →
 * setLoadMore, and the broadcast resets mPage to 1 before entering that path. Tapping a row opens
 * ProductDetailsActivity with the row's helpType and id.
 */
package com.telvebex.module.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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

public class AllHelpPostFragment extends ToolbarFragment<TestMvpPresenter>{
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    /**
     * The adapter is given this list at setup. getData clears it on every successful response, but
     * only the null-response path puts it back into the adapter.
     */
    List<SquareBean> list=new ArrayList<>();
    AllHelpPostAdapter adapter;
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
        // The filter and LocalReceiver.onReceive test the same action string, so change both
        // together.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // The receiver is registered on the host activity, which is why onDestroy unregisters it
        // through getActivity() as well.
        getActivity().registerReceiver(receiver, intentFilter);
        // Pull-up load-more is switched off on the base class's refresh layout, so this screen
        // does not page forward from the layout.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableAutoLoadMore(false);
        initAllPost();
        tips();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEventAndData() {

    }

    private void initAllPost() {
        adapter = new AllHelpPostAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                // The row is read from the adapter's data rather than the list field, because a
                // non-null response is passed to setLoadMore as its own list.
                intent.putExtra("helpType",AllHelpPostFragment.this.adapter.getData().get(position).getHelpType());
                intent.putExtra("id",AllHelpPostFragment.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Deletes a post by id. On success it shows a toast and reloads through lazyLoad.
     */
    private void delete(String id){
        getPresenter().deleteMyHelp(id).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("删除成功");
                lazyLoad();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData(){
        // Fetches page mPage. On success the list is cleared first. A null response reinstalls the
        // empty list, and any other response goes to setLoadMore with 0 as the last argument.
        getPresenter().getRelease(2,0,1,mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> bean) {
                list.clear();
                if(bean==null){
                    adapter.setNewData(list);
                    setLoadMore(mRecyclerView, adapter, list, 0);
                }else {
                    setLoadMore(mRecyclerView, adapter, bean, 0);
                }
                // Visibility follows the adapter's row count after the update. For example, a null
                // response leaves 0 rows, so iv_error becomes visible.
                if(adapter.getData().size()>0){
                    iv_error.setVisibility(View.GONE);
                }else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Builds a tips dialog anchored to the bottom of the screen. The values -1 and -2 set
     * MATCH_PARENT width and WRAP_CONTENT height, and colse_iv dismisses the dialog. A new dialog
     * is shown on each initialize.
     */
    private void tips(){
        final Dialog dialog=new Dialog(getActivity(), R.style.DialogTheme);
        View viewin= View.inflate(getActivity(), R.layout.dialog_mepost_tips,null);
        dialog.setContentView(viewin);
        Window w  = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(-1, -2);
        dialog.show();

        dialog.findViewById(R.id.colse_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
    /**
     * This is an inner class so it can reset the base fragment's mPage to 1 and call lazyLoad, so
     * a broadcast reloads from the first page.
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
