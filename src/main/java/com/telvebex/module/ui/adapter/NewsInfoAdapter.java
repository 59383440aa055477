/*
 * Binds each MessageBean to an adapter_news_info row by copying its title, update time and
 * contents straight into three text views, without any formatting.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MessageBean;

public class NewsInfoAdapter extends SelectedAdapter<MessageBean> {
    public NewsInfoAdapter() {
        super(R.layout.adapter_news_info);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, MessageBean item, int position) {
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.time, item.getUpdated());
        holder.setText(R.id.content, item.getContents());

    }



}
