/*
 * Lists withdrawal records page by page and opens a details screen for a tapped record. initialize
 * turns on refresh and automatic load-more on the inherited refresh layout, then attaches the
 * adapter. loadData fetches the page number held in the inherited mPage. Each result passes
 * through setLoadMore into the adapter. The error image shows only while the adapter holds no
 * rows.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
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
import com.telvebex.module.ui.adapter.WithdrawalRecordAdapter;
import com.telvebex.module.ui.bean.UserbalWaterBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalRecordActivity extends RefreshActivity<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    /**
     * Shared by the item-click handler and the load callback; both read the same backing list.
     */
    WithdrawalRecordAdapter adapterl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initialize() {

        // Called first, so the refresh layout is prepared before its load-more options are
        // changed.
        initRefreshLayout();
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        adapterl = new WithdrawalRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapterl);
        adapterl.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes adapterl's own data; the record's id goes out as the "id"
                // extra, which WithdrawalRecordDetailsActivity reads.
                startActivity(new Intent(WithdrawalRecordActivity.this, WithdrawalRecordDetailsActivity.class).putExtra("id", ((UserbalWaterBean) adapterl.getData().get(position)).getId()));

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现记录");
    }

    @Override
    public void loadData() {
        getUserbalWater();
    }

    public void getUserbalWater() {
        getPresenter().getUserbalWater(mPage).subscribe(new RxCallback<List<UserbalWaterBean>>() {
            @Override
            public void onSuccess(List<UserbalWaterBean> bean) {
                // A null page becomes an empty list, so setLoadMore is still called for that load.
                if (bean==null) {
                    setLoadMore(mRecyclerView,adapterl,new ArrayList(),0 );
                }else {
                    setLoadMore(mRecyclerView,adapterl,bean,0 );
                }
                // Checked on adapterl's data after setLoadMore rather than on bean, so the image
                // follows what the list now holds.
                if (adapterl.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
