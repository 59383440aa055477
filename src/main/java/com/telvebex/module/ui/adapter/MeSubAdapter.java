/*
 * Binds each ClassifyBean to an adapter_me_mysub row. It loads the category logo into a rounded
 * image, or clears the image when the URL is empty, and shows the category name in the title view.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeSubAdapter extends SelectedAdapter<ClassifyBean> {
    public MeSubAdapter() {
        super(R.layout.adapter_me_mysub);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, ClassifyBean item, int position) {

        RoundedImageView image = holder.getView(R.id.image);
        // An empty logo URL skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.getLogoUrl())) {
            ImageUtil.load(image, item.getLogoUrl());
        } else {
            image.setImageDrawable(null);
        }
        ImageView selcet=holder.getView(R.id.selcet);
        holder.setText(R.id.tilte, item.getClassifyName());
    }


}
