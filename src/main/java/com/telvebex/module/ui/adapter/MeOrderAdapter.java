/*
 * Binds UserHelpBean rows with nickname, title, total amount, order code, classify path and
 * address, order creation time and head image, and maps the numeric sex code to a label. The
 * tvContact view is registered for clicks on each bind.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.UserHelpBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeOrderAdapter extends SelectedAdapter<UserHelpBean> {


    public MeOrderAdapter( ){
        super(R.layout.adapter_meorder);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, UserHelpBean item, int position) {
        RoundedImageView headIv = holder.getView(R.id.head_iv);
        holder.setText(R.id.name,item.getNickName());
        holder.setText(R.id.des_tv,item.getTitle());
        holder.setText(R.id.tvTotalAmount,item.getTotalAmount()+"");
        holder.setText(R.id.tvOrderFormCode,item.getOrderFormCode()+"");
        // Path and address are joined with a spaced vertical bar; through string concatenation a
        // null value appears as the text null.
        holder.setText(R.id.position,item.getClassifyPath()+" | "+item.getAddressInfo());
        holder.setText(R.id.time_tv,"下单时间："+item.getOrderFormCreated());
        holder.addOnClickListener(R.id.tvContact);

        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(headIv,item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }

        // Codes 0 and 1 get fixed labels; any other value, negatives included, falls to the
        // default label.
        switch (item.getSex()){
            case 0:
                holder.setText(R.id.sex,"(女)");
                break;
            case 1:
                holder.setText(R.id.sex,"(男)");
                break;
            default:
                holder.setText(R.id.sex,"(保密)");
                break;
        }
    }
}
