/*
 * Shows AdvanRequest tags in a selectable list, in one of two modes fixed when the adapter is
 * built: delete mode shows a delete icon on every row, and otherwise the row background marks
 * whether the item is selected.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.request.AdvanRequest;

public class mServiceAdvantageAdapter extends SelectedAdapter<AdvanRequest> {

    /**
     * Set only in the constructor in the shown code, so the mode stays the same for the adapter's
     * life.
     */
    private boolean isShowDelete;

    public mServiceAdvantageAdapter(boolean isShowDelete) {
        super(R.layout.adapter_mserviceadvantage);
        this.isShowDelete = isShowDelete;

    }

    @Override
    public void onBindVH(BaseRVHolder holder, AdvanRequest item, int position) {
        holder.setText(R.id.tvName, item.getTagText());
        if(isShowDelete){
            holder.setVisible(R.id.ivDelete,true);
        }else {
            holder.setVisible(R.id.ivDelete,false);
            // Outside delete mode, rows whose item reports isSelect() get blue_bg_radius_5 and all
            // other rows get grey_board_bg_radius_5.
            if(item.isSelect()){
                holder.getView(R.id.rootView).setBackgroundResource(R.drawable.blue_bg_radius_5);
            }else {
                holder.getView(R.id.rootView).setBackgroundResource(R.drawable.grey_board_bg_radius_5);
            }
        }
    }
}
