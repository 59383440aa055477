/*
 * Binds each SubscribeUserBean to an adapter_mysub row. It sets the category name and loads the
 * logo, or clears the image when the logo URL is empty so a reused row loses its old picture.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SubscribeUserBean;

public class MysubAdapter extends SelectedAdapter<SubscribeUserBean> {
    public MysubAdapter() {
        super(R.layout.adapter_mysub);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, final SubscribeUserBean item, int position) {
        holder.setText(R.id.sub_name, item.getClassifyName());
        ImageView sub_img = holder.getView(R.id.sub_img);
        // An empty logo URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.getLogoUrl())) {
            ImageUtil.load(sub_img, item.getLogoUrl());
        } else {
            sub_img.setImageDrawable(null);
        }
    }


}
