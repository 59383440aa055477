/*
 * Binds complaint-category items to rows of a selectable list. Each row's rounded border turns
 * blue when its item reports selected and grey otherwise, and the row shows the item's name.
 */
package com.telvebex.module.ui.adapter;

import android.widget.RelativeLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.ComBean;

public class ComplainAdapter extends SelectedAdapter<ComBean> {
    private boolean isShowDelete;
    public ComplainAdapter(boolean isShowDelete) {
        super(R.layout.adapter_complain);
        this.isShowDelete=isShowDelete;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, ComBean item, int position) {
        RelativeLayout rootView = holder.getView(R.id.rootView);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // border.
        if(item.isSelect()){
            rootView.setBackgroundResource(R.drawable.blue_board_bg_radius_17);
        }else{
            rootView.setBackgroundResource(R.drawable.grey_board_bg_radius_17_1);
        }
        holder.setText(R.id.tvName,item.getComName());
    }

}
