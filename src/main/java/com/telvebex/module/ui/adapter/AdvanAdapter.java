/*
 * Shows each string of the list as the text of advan_tv in one row; nothing else is bound.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;

public class AdvanAdapter extends SelectedAdapter<String> {

    public AdvanAdapter() {
        super(R.layout.adapter_me_receiver_advan);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String text, int position) {
        holder.setText(R.id.advan_tv, text);
    }
}
