/*
 * Lists reward sign records in a vertical RecyclerView, using the same layout resource as the
 * other reward fragments here. The RecyclerView field comes from the binding class. Nothing is
 * loaded until the base class calls lazyLoad, which builds an AllRewardSignAdapter holding five
 * equal RewardAllSign entries whose last argument is 0 and attaches it with a linear layout
 * manager.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.AllRewardSignAdapter;
import com.telvebex.module.ui.bean.RewardAllSign;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeRewardToBeAuditFragment extends ToolbarFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AllRewardSignAdapter adapter;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_reward_all;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {
        // Every lazy load creates a fresh adapter and swaps it onto the RecyclerView, so the five
        // rows replace whatever was shown.
        initAllReward();
    }

    private void initAllReward() {

        // Five records share one number, the same dates and the last argument 0; only object
        // identity tells them apart.
        List<RewardAllSign> list = new ArrayList<>();
        RewardAllSign rewardAllSign1 = new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 0);
        RewardAllSign rewardAllSign2 = new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 0);
        RewardAllSign rewardAllSign3 = new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 0);
        RewardAllSign rewardAllSign4 = new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 0);
        RewardAllSign rewardAllSign5 = new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 0);
        list.add(rewardAllSign1);
        list.add(rewardAllSign2);
        list.add(rewardAllSign3);
        list.add(rewardAllSign4);
        list.add(rewardAllSign5);


        adapter = new AllRewardSignAdapter();
        // The data is set before the adapter reaches the RecyclerView, so its first layout already
        // holds the five rows.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // A RecyclerView needs a layout manager to lay out rows; LinearLayoutManager with the host
        // activity's context places them in a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

}
