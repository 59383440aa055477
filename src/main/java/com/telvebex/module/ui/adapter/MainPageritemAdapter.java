/*
 * Binds MyOrder rows with nickname, remuneration amount, head image and four badge flags, then
 * uses the item's order state together with the adapter-wide orderStateCode to choose which action
 * views appear. orderStateCode is set from outside and applies to every row, so rows bound before
 * it changes keep the visibility worked out from the old value.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MyOrder;

public class MainPageritemAdapter extends SelectedAdapter<MyOrder> {


    //我的订单状态码
    private int orderStateCode;

    public MainPageritemAdapter( ) {
        super(R.layout.adapter_mainpageritem);
    }


    public int getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(int orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MyOrder item, int position) {
        ImageView headIv = holder.getView(R.id.head_iv);
        holder.setText(R.id.tvName, item.getNickName());
        // Appending an empty string turns the amount into text before it is set.
        holder.setText(R.id.remunerationAmount, item.getRemunerationAmount() + "");


        if (item.isAuthenticate()) {
            holder.setVisible(R.id.iv_real_name, true);
        } else {
            holder.setVisible(R.id.iv_real_name, false);
        }

        if (item.isEnterprise()) {
            holder.setVisible(R.id.tvQiye, true);
        } else {
            holder.setVisible(R.id.tvQiye, false);
        }

        if (item.isSincereGuarantee()) {
            holder.setVisible(R.id.ivBao, true);
        } else {
            holder.setVisible(R.id.ivBao, false);
        }

        if (item.isServiceProvider()) {
            holder.setVisible(R.id.ivDai, true);
        } else {
            holder.setVisible(R.id.ivDai, false);
        }

        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(headIv, item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }

        int i = item.getOrderState();
        // Only states 1 and 100 change tvPeople, Remuneration and view; any other state leaves
        // them as they were last set on this row view.
        switch (i) {
            //刚下单
            case 1:
                holder.setText(R.id.tvPeople, "让他帮");
                holder.setVisible(R.id.tvPeople, true);
                holder.setVisible(R.id.Remuneration, false);
                holder.setVisible(R.id.view, true);
                break;
            case 100:
                holder.setVisible(R.id.view, false);
                holder.setText(R.id.tvPeople, "更改贵人");
                // For example, with orderStateCode 3 both the action label and Remuneration are
                // hidden; with 2 or less both are shown.
                if (orderStateCode > 2) {
                    holder.setVisible(R.id.Remuneration, false);
                    holder.setVisible(R.id.tvPeople, false);
                } else {
                    holder.setVisible(R.id.Remuneration, true);
                    holder.setVisible(R.id.tvPeople, true);
                }
                break;
        }


        // Both ids are registered on every bind, whether or not the views are currently visible.
        holder.addOnClickListener(R.id.tvPeople);
        holder.addOnClickListener(R.id.Remuneration);
    }
}
