/*
 * Shows only the title of each HelpHomeBean in an adapter_resort row. No other field and no
 * selection state changes the row.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.HelpHomeBean;

public class ResortAdapter extends SelectedAdapter<HelpHomeBean> {

    public ResortAdapter() {
        super(R.layout.adapter_resort);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HelpHomeBean data, int position) {
        holder.setText(R.id.title,data.getTitle());
    }
}
