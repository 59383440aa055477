/*
 * Binds LookSortInfoBean rows that show a title, name and phone, with a card section removed for
 * items flagged as first and a divider line hidden above the top row.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.LookSortInfoBean;

public class LookSortInfoAdapter extends SelectedAdapter<LookSortInfoBean> {

    public LookSortInfoAdapter() {
        super(R.layout.adapter_look_sort_info);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, LookSortInfoBean item, int position) {
        LinearLayout card_layout = holder.getView(R.id.card_layout);
        // card_tv is written only when the card layout is visible; a gone layout keeps its old
        // text, which is not shown.
        if (item.isFirst()) {
            card_layout.setVisibility(View.GONE);
        } else {
            card_layout.setVisibility(View.VISIBLE);
            holder.setText(R.id.card_tv, item.getCard());
        }
        holder.setText(R.id.tilte_tv, item.getTitle());
        View line = holder.getView(R.id.line);
        // Position 0 is the top row, so it gets no separating line; every later row shows one.
        if (position == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.name_tv, item.getName());
        holder.setText(R.id.phone_tv, item.getPhone());

    }
}
