/*
 * Binds plain strings into a selectable list whose rows use the adapter_mservice layout, writing
 * each string into the row's title view.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;

public class mServiceAdapter extends SelectedAdapter<String> {


    public mServiceAdapter() {
        super(R.layout.adapter_mservice);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, String item, int position) {
        holder.setText(R.id.title, item);
    }
}
