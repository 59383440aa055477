/*
 * Shows each AdvanRequest as a tag labelled with getTagText, with a blue bordered background when
 * selected and a grey one otherwise.
 */
package com.telvebex.module.ui.adapter;

import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.request.AdvanRequest;

public class AdvanHelpAdapter extends SelectedAdapter<AdvanRequest> {

    public AdvanHelpAdapter() {
        super(R.layout.adapter_advan_help);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AdvanRequest request, int position) {
        LinearLayout titleLayout = holder.getView(R.id.title_layout);
        // Both branches set the background, so a recycled row never keeps the previous item's
        // frame.
        if (request.isSelect()) {
            titleLayout.setBackgroundResource(R.drawable.blue_board_bg_radius_5);
        } else {
            titleLayout.setBackgroundResource(R.drawable.grey_board_bg_radius_5);
        }

        holder.setText(R.id.title_tv, request.getTagText());
    }
}
