/*
 * Binds subscription categories for a dialog list. Each row shows the category logo, the classify
 * name as its title, and a check image only when the item is marked subscribed.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SubscribeUserBean;

public class DialogMysubInfoAdapter extends SelectedAdapter<SubscribeUserBean> {
    public DialogMysubInfoAdapter() {
        super(R.layout.adapter_dialog_mysub);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, SubscribeUserBean item, int position) {
        ImageView defend_img= holder.getView(R.id.image);

        // A null or empty logo address clears the image instead of loading one, so a recycled row
        // never shows an earlier row's logo.
        if(!TextUtils.isEmpty(item.getLogoUrl())){
            ImageUtil.load(defend_img,item.getLogoUrl());
        } else {
            defend_img.setImageDrawable(null);
        }
        ImageView selcet=holder.getView(R.id.selcet);

        if (item.isIsSubscribe()) {
           selcet.setVisibility(View.VISIBLE);
        } else {
            selcet.setVisibility(View.GONE);
        }
       holder.setText(R.id.tilte,item.getClassifyName());
    }

}
