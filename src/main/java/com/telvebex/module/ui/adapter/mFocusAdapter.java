/*
 * Shows followed categories from UserFocusBean items in adapter_mfocus rows, with the classify
 * name in tvName and the logo loaded into the rounded head_iv.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.UserFocusBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class mFocusAdapter extends SelectedAdapter<UserFocusBean> {

    public mFocusAdapter() {

        super(R.layout.adapter_mfocus);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, UserFocusBean bean, int pos) {

        holder.setText(R.id.tvName,bean.getClassifyName());

        // head_iv is cast to RoundedImageView, so the layout must declare it as one or the bind
        // throws ClassCastException.
        ImageUtil.load((RoundedImageView) holder.getView(R.id.head_iv),bean.getLogoUrl());

    }

}
