/*
 * Renders one tag chip per twoTagHotBean in adapter_tagtextwall; WaterFallAdapter builds a fresh
 * instance of it for each card's horizontal tag row.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.twoTagHotBean;

public class TagTextWallAdapter extends SelectedAdapter<twoTagHotBean> {

    public TagTextWallAdapter() {

        super(R.layout.adapter_tagtextwall);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, twoTagHotBean bean, int pos) {

        holder.setText(R.id.tgname,""+bean.getTagText());

    }

}
