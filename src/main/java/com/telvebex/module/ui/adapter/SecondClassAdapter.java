/*
 * Shows each ClassifyBean in an adapter_second_class row using two of its fields. Its pinyin value
 * goes into one text view and its category name into the other.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.ClassifyBean;

public class SecondClassAdapter extends SelectedAdapter<ClassifyBean> {

    public SecondClassAdapter() {
        super(R.layout.adapter_second_class);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ClassifyBean data, int position) {
        holder.setText(R.id.pin_tv, data.getPinyin());
        holder.setText(R.id.title_tv, data.getClassifyName());
    }
}
