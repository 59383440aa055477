/*
 * Fills each adapter_help row with only its entry's title, set into the title text view.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.HelpHomeBean;

public class HelpAdapter extends SelectedAdapter<HelpHomeBean> {


    public HelpAdapter() {
        super(R.layout.adapter_help);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HelpHomeBean item, int position) {
        holder.setText(R.id.title,item.getTitle());
    }
}
