/*
 * Binds one attached file per row, showing either a video player with its cover image or a still
 * image, chosen by the file's type code.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.makeramen.roundedimageview.RoundedImageView;

public class InfoImageAdapter extends SelectedAdapter<HelpInfoFiles> {

    public InfoImageAdapter() {
        //设置布局
        super(R.layout.adapter_info_image);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HelpInfoFiles item, int position) {
        JzvdStd jzvdStd = holder.getView(R.id.info_video);
        RoundedImageView image = holder.getView(R.id.info_image);
        // Type 2 sets up the player with the file URL and loads the cover into its poster view,
        // and type 1 shows the image view. Any other type changes neither view, so the row keeps
        // the visibility from its previous binding.
        if (item.getFileType() == 2) {
            jzvdStd.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            jzvdStd.setUp(item.getFileUrl(), null);
            ImageUtil.load(jzvdStd.posterImageView, item.getCoverImgUrl());
        } else if (item.getFileType() == 1) {
            jzvdStd.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            // The load is skipped when the URL is null or empty, and the view is cleared.
            if (!TextUtils.isEmpty(item.getFileUrl())){
                ImageUtil.load(image, item.getFileUrl());
            } else {
                image.setImageDrawable(null);
            }
        }
    }
}
