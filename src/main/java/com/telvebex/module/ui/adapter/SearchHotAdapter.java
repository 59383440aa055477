/*
 * Binds each hot-search entry's title into the name view of an adapter_search_hot row. Nothing
 * else on the row changes per item.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.HotSearchBean;

public class SearchHotAdapter extends SelectedAdapter<HotSearchBean> {

    public SearchHotAdapter() {
        super(R.layout.adapter_search_hot);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HotSearchBean data, int position) {
        holder.setText(R.id.name, data.getTitle());
    }
}
