/*
 * Shows each SincereWaterBean as a payment row. It sets the creation time, remark, a payment
 * method label, the record id as the order number, a sign chosen from the change type and the
 * amount exactly as stored.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SincereWaterBean;

public class PaymentRecordsAdapter extends SelectedAdapter<SincereWaterBean> {
    public PaymentRecordsAdapter() {
        super(R.layout.adapter_paymentrecords);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, SincereWaterBean item, int position) {
        holder.setText(R.id.time_tv, item.getCreated());
        holder.setText(R.id.content_tv, item.getRemark());
        // Methods 1 and 2 each map to a payment label; any other value gets the third label.
        if(item.getChangeMethod()==1){
            holder.setText(R.id.modeTv, "微信支付");
        }else if(item.getChangeMethod()==2){
            holder.setText(R.id.modeTv, "支付宝支付");
        }else{
            holder.setText(R.id.modeTv, "未知支付");
        }
        holder.setText(R.id.order_tv, item.getId());

        // Change type 1 gives + and 2 gives -. Any other value sets nothing, so the sign view
        // keeps its previous text.
        if(item.getChangeType()==1){
            holder.setText(R.id.change, "+");
        }else if(item.getChangeType()==2){
            holder.setText(R.id.change, "-");
        }

        holder.setText(R.id.moneyTv, item.getAlterAmount()+"");
    }
}
