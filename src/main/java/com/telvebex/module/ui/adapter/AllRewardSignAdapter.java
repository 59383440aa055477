/*
 * Shows each RewardAllSign entry's exam time, completion time and order text, and picks a mode
 * badge and button visibility from its mode. No click handlers are attached here, so the three
 * buttons only change visibility.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.RewardAllSign;

public class AllRewardSignAdapter extends SelectedAdapter<RewardAllSign> {

    public AllRewardSignAdapter() {
        super(R.layout.adapter_all_reward_sign);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, RewardAllSign rewardAllSign, int position) {
        holder.setText(R.id.examTime_tv, rewardAllSign.getExamTime());
        holder.setText(R.id.comTime_tv, rewardAllSign.getComTime());
        holder.setText(R.id.order_tv, rewardAllSign.getOrder());
        ImageView modeView = holder.getView(R.id.mode_iv);
        TextView deleteView = holder.getView(R.id.delete);
        TextView lookPrivateView = holder.getView(R.id.look_private);
        TextView lookInfoView = holder.getView(R.id.look_info);

        // Modes 0 to 2 hide the private and delete buttons. Mode 3 shows both of them, and mode
        // 4 hides delete. Other modes change nothing, and look_info is never touched.
        if (rewardAllSign.getMode() == 0) {
            // Each mode loads its own badge image through ImageUtil.loadSrc.
            ImageUtil.loadSrc(modeView, R.mipmap.reward_audit);
            lookPrivateView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        } else if (rewardAllSign.getMode() == 1) {
            ImageUtil.loadSrc(modeView, R.mipmap.to_be_deter);
            lookPrivateView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        } else if (rewardAllSign.getMode() == 2) {
            ImageUtil.loadSrc(modeView, R.mipmap.to_be_sign);
            lookPrivateView.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        } else if (rewardAllSign.getMode() == 3) {
            ImageUtil.loadSrc(modeView, R.mipmap.sign_icon);
            lookPrivateView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.VISIBLE);
        } else if (rewardAllSign.getMode() == 4) {
            // Mode 4 leaves look_private as the view last had it, so a row recycled from a mode 3
            // item still shows it.
            ImageUtil.loadSrc(modeView, R.mipmap.reward_ok);
            deleteView.setVisibility(View.GONE);
        }
    }
}
