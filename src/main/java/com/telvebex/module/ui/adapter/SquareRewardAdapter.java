/*
 * Shows RewardBean labels as selectable chips in adapter_reward_square: onBindVH draws a blue
 * border for the selected item and grey for the others, then writes the reward text.
 */
package com.telvebex.module.ui.adapter;

import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.RewardBean;

/**
 * 广场悬赏
 */
public class SquareRewardAdapter extends SelectedAdapter<RewardBean> {

    public SquareRewardAdapter() {

        super(R.layout.adapter_reward_square);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, RewardBean bean, int pos) {

        LinearLayout linearLayout = holder.getView(R.id.title_layout);

        // Both branches set the background because recycled rows keep the last item's border.
        if (bean.isSelect()) {

            linearLayout.setBackgroundResource(R.drawable.blue_board_bg_radius_5);

        } else {

            linearLayout.setBackgroundResource(R.drawable.grey_board_bg_radius_5);

        }

        holder.setText(R.id.title_tv, bean.getReward());

    }


}
