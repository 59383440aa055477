/*
 * Binds IssueInfoBean items into the adapter_guide layout, showing only each item's title, with no
 * click or image handling.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.IssueInfoBean;

public class MeGuideAdapter extends SelectedAdapter<IssueInfoBean> {

    public MeGuideAdapter() {
        super(R.layout.adapter_guide);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, IssueInfoBean item, int position) {
        holder.setText(R.id.title_tv,item.getTitle());
    }
}
