/*
 * Lists cities by name in the province row layout. The selected xxAreaBean gets blue bold text and
 * every other item gets dark grey regular text.
 */
package com.telvebex.module.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.xxAreaBean;

public class CityAdapter extends SelectedAdapter<xxAreaBean> {

    public CityAdapter() {
        super(R.layout.adapter_province);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, xxAreaBean bean, int position) {
        TextView proView = holder.getView(R.id.pro_tv);
        // Both branches set the colour and typeface, so a recycled row never keeps the previous
        // item's highlight.
        if (bean.isSelect()) {
            proView.setTextColor(Color.parseColor("#3B6BF3"));
            proView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            proView.setTextColor(Color.parseColor("#2D2D2D"));
            proView.setTypeface(Typeface.DEFAULT);
        }
        holder.setText(R.id.pro_tv, bean.getName());
    }
}
