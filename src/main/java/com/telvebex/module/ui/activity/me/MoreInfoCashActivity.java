/*
 * Lists the wallet's earnings history page by page. initialize attaches a MoreRecordAdapter to the
 * list. loadData, an override of RefreshActivity's hook, fetches the page numbered by mPage and
 * hands it to setLoadMore. After each response, the error image is shown only when the adapter
 * holds no rows.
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
import com.telvebex.module.ui.adapter.MoreRecordAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.WaterRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MoreInfoCashActivity extends RefreshActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;//列表

    List<WaterRequest> list;

    MoreRecordAdapter adapter;

    @BindView(R2.id.iv_error)
    ImageView iv_error;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_infocash;
    }

    @Override
    protected void initialize() {
        initRecyclerview();
    }

    //recyclerview
    private void initRecyclerview() {
        adapter = new MoreRecordAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

    }



    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("收益明细");
    }

    @Override
    public void loadData() {
        getPresenter().getUserEalletWater(mPage).subscribe(new RxCallback<List<WaterRequest>>() {
            @Override
            public void onSuccess(List<WaterRequest> list) {
                if (list == null) {
                    // A null response is swapped for an empty list, so setLoadMore always receives
                    // a list.
                    setLoadMore(mRecyclerView, adapter, new ArrayList(), 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, list, 0);
                }
                  // Uses the adapter's data after setLoadMore rather than this response, so an
                  // empty page shows the error image only when the adapter holds no rows at all.
                  if (adapter.getData().size() > 0) {
                      iv_error.setVisibility(View.GONE);
                  } else {
                      iv_error.setVisibility(View.VISIBLE);
                  }
            }
        });
    }
}
