/*
 * Renders ClassifyBean categories as selectable chips in the adapter_tips_square layout,
 * blue-bordered when isSelect is true and grey otherwise, labelled with the classify name.
 */
package com.telvebex.module.ui.adapter;

import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.ClassifyBean;

/**
 * desc : 广场分类
 */
public class SquareTipsAdapter extends SelectedAdapter<ClassifyBean> {

    public SquareTipsAdapter() {

        super(R.layout.adapter_tips_square);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, ClassifyBean bean, int pos) {

        LinearLayout linearLayout = holder.getView(R.id.title_layout);

        // Setting both states on every bind keeps recycled chips from showing a stale selection.
        if (bean.isSelect()){

            linearLayout.setBackgroundResource(R.drawable.blue_board_bg_radius_5);

        }else {

            linearLayout.setBackgroundResource(R.drawable.grey_board_bg_radius_5);

        }


        holder.setText(R.id.title_tv, bean.getClassifyName());

    }


}
