/*
 * Shows only the category name of each ClassifyBean in an adapter_second_class_hot row. No other
 * field or selection state affects the row.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.ClassifyBean;

public class SecondClassHotAdapter extends SelectedAdapter<ClassifyBean> {

    public SecondClassHotAdapter() {
        super(R.layout.adapter_second_class_hot);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ClassifyBean data, int position) {
        holder.setText(R.id.hot_tv, data.getClassifyName());
    }
}
