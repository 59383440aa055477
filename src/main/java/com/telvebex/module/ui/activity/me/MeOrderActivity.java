/*
 * Shows a paged list of the user's help orders (UserHelpBean) fetched through the presenter.
 * Tapping a row opens a detail screen, and tapping a row's tvContact child shows a contact popup.
 * loadData requests page mPage and passes each result to setLoadMore; after every result, iv_error
 * is shown or hidden from the adapter's total size. Contact details are fetched by the order's
 * form code before the popup is built.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.Gravity;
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
import com.telvebex.module.ui.adapter.MeOrderAdapter;
import com.telvebex.module.ui.bean.UserHelpBean;
import com.telvebex.module.ui.bean.UserhelpcontactBean;
import com.telvebex.module.ui.dialog.UserhelpcontactPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MeOrderActivity extends RefreshActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;

    private MeOrderAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_order;
    }

    @Override
    protected void initialize() {

        initRefreshLayout();

        adapter = new MeOrderAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data; the activity's adapter field and the
                // callback's adapter parameter are the same object here.
                toInfo((UserHelpBean) MeOrderActivity.this.adapter.getData().get(position));

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on tvContact are handled; any other child click is ignored.
                if (view.getId() == R.id.tvContact){
                    getUserhelpcontact(((UserHelpBean) MeOrderActivity.this.adapter.getData().get(position)).getOrderFormCode());
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Passes the whole bean as the "userHelpBean" extra. For the putExtra call to compile,
     * UserHelpBean must be Serializable or Parcelable.
     */
    private void toInfo(UserHelpBean userHelpBean){
        Intent intent = new Intent(this,MeOrderInfoActivity.class);
        intent.putExtra("userHelpBean",userHelpBean);
        startActivity(intent);
    }

    public void getUserHelp(){
        getPresenter()
                .getUserHelp(mPage)
                .subscribe(new Consumer< List<UserHelpBean>>() {
                    @Override
                    public void accept(List<UserHelpBean> getServiceBeanList) throws Exception {
                        // A null result is handed on as an empty page, so setLoadMore still runs
                        // for this request.
                        if (getServiceBeanList==null) {
                            setLoadMore(mRecyclerView,adapter,new ArrayList(),0);
                        }
                        else {
                            setLoadMore(mRecyclerView, adapter, getServiceBeanList,0);
                        }

                        //提示没有数据时，显示可视化
                        if (adapter.getData().size()>0){
                            iv_error.setVisibility(View.GONE);
                        }else {
                            iv_error.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的订单");
    }

    @Override
    public void loadData() {
        // getUserHelp reads mPage at call time, so it fetches whichever page number is set when
        // loadData is called.
        getUserHelp();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);

    }

    /**
     * orderFormCode comes from the tapped row. Nothing is shown until the presenter's request
     * succeeds.
     */
    public void getUserhelpcontact(long orderFormCode) {
        getPresenter().getUserhelpcontact(orderFormCode).subscribe(new RxCallback<UserhelpcontactBean>() {
            @Override
            public void onSuccess(UserhelpcontactBean userhelpcontactBean) {
                UserhelpcontactPopup userhelpcontactPopup = new UserhelpcontactPopup(MeOrderActivity.this,userhelpcontactBean);
                // The recycler view serves only as the window token for the popup, which is
                // centred with zero offset.
                userhelpcontactPopup.showAtLocation(mRecyclerView, Gravity.CENTER,0,0);
            }
        });
    }
}
