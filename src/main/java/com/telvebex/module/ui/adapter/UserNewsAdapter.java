/*
 * Supplies adapter_usernews rows for a list of Integer items; onBindVH writes nothing into them,
 * so every row shows the layout as inflated.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;

/**
 * desc   : 消息列表
 */
public class UserNewsAdapter extends SelectedAdapter<Integer> {

    public UserNewsAdapter() {

        super(R.layout.adapter_usernews);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, Integer bean, int pos) {

    }

}
