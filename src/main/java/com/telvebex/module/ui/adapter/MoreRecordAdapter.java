/*
 * Shows each WaterRequest as a record row with its update time, its remark and the changed amount
 * formatted to at most two decimals.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.request.WaterRequest;

import java.text.DecimalFormat;

public class MoreRecordAdapter extends SelectedAdapter<WaterRequest> {
    public MoreRecordAdapter() {
        super(R.layout.adapter_record);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, WaterRequest item, int position) {
        holder.setText(R.id.time_tv, "" + item.getUpdated());
        holder.setText(R.id.tvRemark, item.getRemark());
        // The pattern #.## keeps at most two decimals and drops trailing zeros: 3.456 shows 3.46,
        // 10.0 shows 10 and -5.50 shows -5.5.
        DecimalFormat df = new DecimalFormat("#.##");
        holder.setText(R.id.money_tv, "" + df.format(item.getAlterAmount()));
    }
}
