/*
 * Renders RewardBean labels as selectable chips in adapter_tips_square, with a blue border on
 * selected items and grey on the rest, and the reward text as the title.
 */
package com.telvebex.module.ui.adapter;

import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.RewardBean;

/**
 * 广场
 */
public class SquareTipAdapter extends SelectedAdapter<RewardBean> {

    public SquareTipAdapter() {

        super(R.layout.adapter_tips_square);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, RewardBean bean, int pos) {

        LinearLayout linearLayout = holder.getView(R.id.title_layout);

        // The background is set in both branches so a recycled chip drops its old selection
        // border.
        if (bean.isSelect()) {

            linearLayout.setBackgroundResource(R.drawable.blue_board_bg_radius_5);

        } else {

            linearLayout.setBackgroundResource(R.drawable.grey_board_bg_radius_5);

        }

        holder.setText(R.id.title_tv, bean.getReward());

    }


}
