/*
 * Fills adapter_start_more rows from videoContentBean items, loading each cover image into
 * more_video and writing the title into title_tv.
 */
package com.telvebex.module.ui.adapter;

import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.videoContentBean;

/**
 * desc   : 视频封面与标题
 */
public class StartMoreAdapter extends SelectedAdapter<videoContentBean> {

    public StartMoreAdapter() {

        super(R.layout.adapter_start_more);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, videoContentBean bean, int pos) {

        // The cover load is requested on every bind, with no check on the URL.
        ImageUtil.load((ImageView) holder.getView(R.id.more_video), bean.getCoverImgUrl());

        // The title is set only when it is non-null and non-empty. Otherwise title_tv is
        // cleared.
        if ((bean.getTitle() != null) && !bean.getTitle().isEmpty()){

            // Concatenating with an empty string passes a String to setText.
            holder.setText(R.id.title_tv,""+bean.getTitle());

        } else {

            holder.setText(R.id.title_tv,"");

        }

    }

}
