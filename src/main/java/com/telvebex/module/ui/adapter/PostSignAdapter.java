/*
 * Binds each PostSign row into one of two layouts chosen by its mode. Mode 0 shows a text block
 * with title and content, and mode 1 shows an image block with title and a loaded picture. Both
 * blocks also show a 1-based ordinal taken from the adapter position.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.PostSign;

/**
 * 标签列表
 */
public class PostSignAdapter extends SelectedAdapter<PostSign> {

    public PostSignAdapter() {
        super(R.layout.adapter_post_sign);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, PostSign data, int position) {
        LinearLayout content_layout = holder.getView(R.id.content_layout);
        LinearLayout img_layout = holder.getView(R.id.img_layout);
        // One of the two layouts is shown and the other hidden. A mode other than 0 or 1 changes
        // neither layout, so the row keeps the visibility and texts it already had.
        if (data.getMode() == 0) {
            content_layout.setVisibility(View.VISIBLE);
            img_layout.setVisibility(View.GONE);
            holder.setText(R.id.content_tv, data.getContent());
            // The label is position + 1, so the first row reads "1". Concatenating with "" turns
            // the int into text.
            holder.setText(R.id.content_tips, (position + 1) + "");
            holder.setText(R.id.content_title, data.getTitle());
        } else if (data.getMode() == 1) {
            content_layout.setVisibility(View.GONE);
            img_layout.setVisibility(View.VISIBLE);
            holder.setText(R.id.img_tips, (position + 1) + "");
            holder.setText(R.id.img_title, data.getTitle());
            ImageUtil.loadSrc((ImageView) holder.getView(R.id.img_iv), data.getImg());
        }
    }
}
