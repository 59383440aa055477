/*
 * Lists areas by name, putting each xxAreaBean's getName into pro_tv. Unlike CityAdapter, it does
 * not style the selected item.
 */
package com.telvebex.module.ui.adapter;

import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.xxAreaBean;

public class AreaAdapter extends SelectedAdapter<xxAreaBean> {

    public AreaAdapter() {
        super(R.layout.adapter_area);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, xxAreaBean bean, int position) {
        TextView proView = holder.getView(R.id.pro_tv);
        holder.setText(R.id.pro_tv, bean.getName());
    }
}
