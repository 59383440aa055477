/*
 * Binds picked media items (LocalMedia) into cells that show a video player, an image preview or
 * an add button. Below position six, the last position becomes the add button. Other items show
 * the video player for non-image MIME types and the image view otherwise, both loaded from the
 * compressed path. Positions six and above hide all three views.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.luck.picture.lib.entity.LocalMedia;

public class AddImageAdapter extends SelectedAdapter<LocalMedia> {

    public AddImageAdapter() {
        super(R.layout.adapter_add_image);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, LocalMedia localMedia, int position) {
        JzvdStd videoView = holder.getView(R.id.info_video);
        ImageView infoView = holder.getView(R.id.info_image);
        ImageView addImage = holder.getView(R.id.add_image);
        // Example: with getItemCount of eight, positions 0 to 5 show media and positions 6 and 7
        // are blank. The add button therefore appears only while the count is six or less.
        if (position < 6) {
            // The last position shows the add button whatever its item holds.
            if (position == (getItemCount() - 1)) {
                videoView.setVisibility(View.GONE);
                infoView.setVisibility(View.GONE);
                addImage.setVisibility(View.VISIBLE);
            } else {
                addImage.setVisibility(View.GONE);
                // Any MIME type that is not an image type, including null, goes to the video player.
                if (localMedia.getMimeType() == null || !localMedia.getMimeType().startsWith("image/")) {
                    videoView.setVisibility(View.VISIBLE);
                    infoView.setVisibility(View.GONE);
                    videoView.setUp(localMedia.getCompressPath(), null);
                } else {
                    videoView.setVisibility(View.GONE);
                    infoView.setVisibility(View.VISIBLE);
                    ImageUtil.load(infoView, localMedia.getCompressPath());
                }
            }
        } else {
            addImage.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            infoView.setVisibility(View.GONE);
        }

    }
}
