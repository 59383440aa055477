/*
 * Shows each area entry's name in a list row. The text is styled by the entry's select flag: bold
 * in a highlight colour when selected, and the regular typeface in a dark colour otherwise.
 */
package com.telvebex.module.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.xxAreaBean;

public class ProvinceAdapter extends SelectedAdapter<xxAreaBean> {

    public ProvinceAdapter() {
        super(R.layout.adapter_province);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, xxAreaBean data, int position) {
        TextView pro_tv = holder.getView(R.id.pro_tv);
        // Both branches set colour and typeface, so a recycled row never keeps the selected style
        // from the item it showed before.
        if (data.isSelect()) {
            pro_tv.setTextColor(Color.parseColor("#3B6BF3"));
            pro_tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            pro_tv.setTextColor(Color.parseColor("#2D2D2D"));
            pro_tv.setTypeface(Typeface.DEFAULT);
        }

        holder.setText(R.id.pro_tv, data.getName());
    }
}
