/*
 * Shows a paged list of twoOrderFornBean orders for one order state taken from the fragment
 * arguments. initEventAndData reads the state and sets up an empty adapter. lazyLoad then calls
 * initData, which asks the presenter for the current mPage and passes the result to the base
 * class's setLoadMore. Tapping a row opens MeReceiveDetailsActivity with that row's id and
 * OrderFormType. The error image shows whenever the adapter holds no rows.
 */
package com.telvebex.module.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.me.MeReceiveDetailsActivity;
import com.telvebex.module.ui.adapter.MeReceiveAdapter;
import com.telvebex.module.ui.bean.twoOrderFornBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeReceiveFragment extends RefreshFragment<TestMvpPresenter> {
    /**
     * R2 constants are used because annotation arguments must be compile-time constants.
     */
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    private MeReceiveAdapter adapter;
    private String orderFormState;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mereceive;
    }


    @Override
    protected void initEventAndData() {
        Bundle bundle = getArguments();
        // Without arguments, orderFormState stays null; with arguments but no such key, it becomes
        // the empty string.
        if (bundle != null) {
            orderFormState = bundle.getString("orderFormState", "");
        }

        adapter = new MeReceiveAdapter();
        List<twoOrderFornBean> list = new ArrayList<>();
        adapter.setNewData(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // MeReceiveFragment.this.adapter is needed because the callback parameter named
                // adapter shadows the field.
                startActivity(new Intent(mContext, MeReceiveDetailsActivity.class)
                        .putExtra("id", MeReceiveFragment.this.adapter.getData().get(position).getId())
                        .putExtra("OrderFormType", MeReceiveFragment.this.adapter.getData().get(position).getOrderFormType()));
            }
        });
    }

    public void initData() {
        getPresenter().getTwoHelpOrder(orderFormState, mPage).safeSubscribe(new RxCallback<List<twoOrderFornBean>>() {
            @Override
            public void onSuccess(List<twoOrderFornBean> data) {
                setLoadMore(mRecyclerView, adapter, data, 0);
                // Visibility follows the adapter's whole data set after setLoadMore, not the size
                // of this one response.
                if (adapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        initData();
    }

}
