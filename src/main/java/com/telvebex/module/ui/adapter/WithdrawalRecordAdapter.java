/*
 * Lists withdrawal records from UserbalWaterBean items, showing the code, the amount with a
 * leading minus sign, and the update time.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.UserbalWaterBean;

public class WithdrawalRecordAdapter extends SelectedAdapter<UserbalWaterBean> {

    public WithdrawalRecordAdapter() {

        super(R.layout.adapter_withdrawalrecord);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserbalWaterBean bean, int pos) {

        holder.setText(R.id.tvID,""+bean.getWithdrawalCode());

        // The minus sign is prefixed as text, so the amount is shown as an outflow without any
        // parsing.
        holder.setText(R.id.tvWithdrawalAmount,"-"+bean.getWithdrawalAmount());

        holder.setText(R.id.tvUpdated,bean.getUpdated());

    }

}
