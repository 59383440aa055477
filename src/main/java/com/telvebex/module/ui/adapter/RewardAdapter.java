/*
 * Shows each reward option's text in a row whose background depends on the option's select flag:
 * one drawable when selected, another otherwise.
 */
package com.telvebex.module.ui.adapter;

import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.RewardBean;

public class RewardAdapter extends SelectedAdapter<RewardBean> {

    public RewardAdapter() {
        super(R.layout.adapter_reward);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, RewardBean data, int position) {
        LinearLayout title_layout = holder.getView(R.id.title_layout);
        // Both branches set the background, so a recycled row does not keep the previous item's
        // selected look.
        if (data.isSelect()) {
            title_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_17);
        } else {
            title_layout.setBackgroundResource(R.drawable.grey_board_bg_radius_17);
        }
        holder.setText(R.id.title_tv, data.getReward());
    }
}
