/*
 * Sets up four grid lists on a refreshable fragment. The @BindView fields receive the
 * RecyclerViews from the layout, and lazyLoad calls initData, which gives each list a grid layout
 * manager and a newly built adapter. No items are passed to any adapter here, so each list shows
 * whatever its adapter holds after construction. initEventAndData does nothing, so all setup runs
 * through lazyLoad.
 */
package com.telvebex.module.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.RefreshFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.mFocusAdapter;
import com.telvebex.module.ui.adapter.mQualificationAdapter;
import com.telvebex.module.ui.adapter.mServiceAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class ServiceInformationFragment extends RefreshFragment<TestMvpPresenter> {

    @BindView(R2.id.mFocusRecyclerView)
    RecyclerView mFocusRecyclerView;
    @BindView(R2.id.mServiceRecyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R2.id.mQualificationRecyclerView)
    RecyclerView mQualificationRecyclerView;
    @BindView(R2.id.mSubscriptionsRecyclerView)
    RecyclerView mSubscriptionsRecyclerView;

    private mFocusAdapter mFocusAdapter;
    private mQualificationAdapter mQualificationAdapter;
    /**
     * The subscriptions list reuses the mFocusAdapter type, as an instance separate from the focus
     * list's adapter.
     */
    private mFocusAdapter mSubscriptionsAdapter;
    private mServiceAdapter mServiceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_servicein_formation;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void lazyLoad() {
        initData();
    }

    /**
     * This needs the bound RecyclerViews, so it must run after view binding. Calling it again
     * replaces all four adapters with new instances.
     */
    public void initData() {
        mFocusAdapter = new mFocusAdapter();
        // The focus grid shows five columns per row, matching the subscriptions grid below; the
        // service and qualification grids use four.
        mFocusRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mFocusRecyclerView.setAdapter(mFocusAdapter);

        List<Object> mData = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            mData.add((Integer) i);
        }
        mServiceAdapter = new mServiceAdapter();
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mServiceRecyclerView.setAdapter(mServiceAdapter);


        mQualificationAdapter = new mQualificationAdapter();
        mQualificationRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mQualificationRecyclerView.setAdapter(mQualificationAdapter);

        mSubscriptionsAdapter = new mFocusAdapter();
        mSubscriptionsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mSubscriptionsRecyclerView.setAdapter(mSubscriptionsAdapter);
    }

}
