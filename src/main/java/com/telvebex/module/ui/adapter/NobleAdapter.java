/*
 * Binds each videoContentBean to an adapter_noble row. It always loads the cover image and sets
 * the title text when there is one.
 */
package com.telvebex.module.ui.adapter;

import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.videoContentBean;

public class NobleAdapter extends SelectedAdapter<videoContentBean> {
    public NobleAdapter() {
        super(R.layout.adapter_noble);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, videoContentBean item, int position) {
        ImageUtil.load((ImageView) holder.getView(R.id.more_video), item.getCoverImgUrl());
        // The title is set only when it is non-null and non-empty; otherwise the view keeps the
        // text it already had.
        if (item.getTitle()!=null&&!item.getTitle().isEmpty())
            holder.setText(R.id.title_tv, item.getTitle() + "");

    }
}
