/*
 * Binds one payment order record per row. Its code, creation time, payment time and amount are
 * shown as plain strings, and three integer codes (payment method, payment state and order type)
 * are turned into Chinese labels through switches.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.twoOrderFornBean;

public class MeReceiveAdapter extends SelectedAdapter<twoOrderFornBean> {
    public MeReceiveAdapter() {
        super(R.layout.adapter_mereceive);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, twoOrderFornBean bean, int i) {
        // Concatenating with an empty string turns any value into text. A null field therefore
        // prints as the word null rather than throwing.
        holder.setText(R.id.orderFormCode, bean.getOrderFormCode() + "");
        holder.setText(R.id.created, bean.getCreated() + "");
        holder.setText(R.id.updated, bean.getPayTime() + "");
        holder.setText(R.id.shouldPayAmount, bean.getShouldPayAmount() + "");
        // Payment codes other than 1 to 3 reach default without writing, so payMethod keeps
        // whatever text the view already held.
        switch (bean.getPayMethod()) {
            case 1:
                holder.setText(R.id.payMethod, "支付宝");
                break;
            case 2:
                holder.setText(R.id.payMethod, "微信支付");
                break;
            case 3:
                holder.setText(R.id.payMethod, "线下支付");
                break;
            default:
        }

        // 100 is a separate success code beyond the 0 to 3 sequence. Any unlisted value leaves
        // stateCode unwritten.
        switch (bean.getStateCode()) {
            case 0:
                holder.setText(R.id.stateCode, "交易关闭");
                break;
            case 1:
                holder.setText(R.id.stateCode, "待支付");
                break;
            case 2:
                holder.setText(R.id.stateCode, "支付成功");
                break;
            case 3:
                holder.setText(R.id.stateCode, "退款中");
                break;
            case 100:
                holder.setText(R.id.stateCode, "交易成功");
                break;
            default:
        }

        // Type -1 reads as none and 0 as default, while 1 to 3 name what was paid for. Other
        // values leave the label unwritten.
        switch (bean.getOrderFormType()) {
            case -1:
                holder.setText(R.id.orderFormType, "无");
                break;
            case 0:
                holder.setText(R.id.orderFormType, "默认");
                break;
            case 1:
                holder.setText(R.id.orderFormType, "酬金支付");
                break;
            case 2:
                holder.setText(R.id.orderFormType, "查看联系方式");
                break;
            case 3:
                holder.setText(R.id.orderFormType, "诚意担保金");
                break;
            default:
        }

    }
}
