/*
 * Binds MeReceiveBeanh rows by building display strings: the sex wrapped in parentheses, work and
 * address joined with a vertical bar, a label before the time and a suffix after the view number.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MeReceiveBeanh;

public class MeOpenSignAdapter extends SelectedAdapter<MeReceiveBeanh> {

    public MeOpenSignAdapter() {
        super(R.layout.adapter_me_open_sign);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MeReceiveBeanh item, int position) {
        holder.setText(R.id.name,item.getName());
        holder.setText(R.id.sex,"("+item.getSex()+")");
        holder.setText(R.id.position,item.getWork()+"|"+item.getAddrs());
        holder.setText(R.id.content_tv,item.getContent());
        holder.setText(R.id.time_tv,"截止时间："+item.getTime());
        holder.setText(R.id.number_tv,item.getNumber()+"浏览");

    }
}
