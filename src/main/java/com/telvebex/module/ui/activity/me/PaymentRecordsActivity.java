/*
 * Shows a paged list of SincereWaterBean records with pull-to-refresh and automatic load-more.
 * initialize sets up the refresh layout and the adapter. Whenever the base class asks for data
 * through loadData, initRecord fetches page mPage from the presenter and hands it to setLoadMore.
 * It then shows or hides the error image from the adapter's total item count.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.PaymentRecordsAdapter;
import com.telvebex.module.ui.bean.SincereWaterBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordsActivity extends  RefreshActivity<TestMvpPresenter> {
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private PaymentRecordsAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_records;
    }

    @Override
    protected void initialize() {
        // initRefreshLayout runs first so mRefreshLayout is ready before load-more is enabled on
        // it.
        initRefreshLayout();
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        initView();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("缴纳记录");
    }

    public void initView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentRecordsAdapter();
        mRecyclerView.setAdapter(adapter);
    }

    private void initRecord() {
        getPresenter().getTwoWater(mPage).safeSubscribe(new RxCallback<List<SincereWaterBean>>() {
            @Override
            public void onSuccess(List<SincereWaterBean> list) {
                // A null result becomes an empty list, so setLoadMore always receives a list.
                if (list == null) {
                    setLoadMore(mRecyclerView, adapter, new ArrayList(), 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, list, 0);
                }
                // Checked after setLoadMore, against everything the adapter now holds, so the
                // image reflects all loaded rows and not just this page.
                if (adapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public void loadData() {
        initRecord();
    }

}
