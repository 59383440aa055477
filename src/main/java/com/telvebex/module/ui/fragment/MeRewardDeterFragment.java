/*
 * Shows reward sign records using the same layout and AllRewardSignAdapter as MeRewardAllFragment,
 * inside a ToolbarFragment with no presenter type. lazyLoad builds five RewardAllSign rows in the
 * fragment itself, each with 1 as its last argument, and sets them on a new adapter.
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

public class MeRewardDeterFragment extends ToolbarFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_reward_all;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Bound from fragment_me_reward_all. initAllReward dereferences it, so binding must precede
     * lazyLoad.
     */
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    AllRewardSignAdapter adapter;

    /**
     * Rebuilds the list and adapter on every call, replacing whatever the RecyclerView showed
     * before.
     */
    @Override
    protected void lazyLoad() {
        initAllReward();
    }

    private void initAllReward() {

        List<RewardAllSign> list = new ArrayList<>();
        // Unlike in MeRewardAllFragment, all five rows pass 1 as the last argument, so they are
        // the same apart from being separate objects.
        list.add(new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 1));
        list.add(new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 1));
        list.add(new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 1));
        list.add(new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 1));
        list.add(new RewardAllSign("DGBB202308080001", "2023-08-08", "2023-08-08  19:56", 1));

        adapter = new AllRewardSignAdapter();
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Uses the host activity as the layout manager's context.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }
}
