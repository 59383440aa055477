/*
 * Binds one transaction record per row: the formatted change amount, the update time and the
 * remark.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.request.WaterRequest;

import java.text.DecimalFormat;

/**
 * 流水记录
 */
public class RecordAdapter extends SelectedAdapter<WaterRequest> {

    public RecordAdapter() {
        super(R.layout.adapter_record);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, WaterRequest data, int position) {
        // The "#.##" pattern keeps at most two decimals and drops trailing zeros. For example,
        // 12.5 gives "12.5", 3.0 gives "3" and 1.234 gives "1.23".
        DecimalFormat df = new DecimalFormat("#.##");//最多2位小数
        String uu = df.format(data.getAlterAmount());
        holder.setText(R.id.money_tv, uu);
        holder.setText(R.id.time_tv, data.getUpdated());
        holder.setText(R.id.tvRemark,data.getRemark());
    }
}
