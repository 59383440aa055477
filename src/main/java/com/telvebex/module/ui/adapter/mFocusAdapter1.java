/*
 * Shows FocusDomainBean categories in the same adapter_mfocus layout as mFocusAdapter, adding a
 * check mark view that marks chosen items.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.FocusDomainBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class mFocusAdapter1 extends SelectedAdapter<FocusDomainBean> {

    public mFocusAdapter1() {

        super(R.layout.adapter_mfocus);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, FocusDomainBean bean, int pos) {

        holder.setText(R.id.tvName,bean.getClassifyName());

        ImageUtil.load((RoundedImageView) holder.getView(R.id.head_iv),bean.getLogoUrl());

        ImageView im_select = holder.getView(R.id.selcet);
        // The mark is set visible or GONE on each bind so a recycled row does not keep an earlier
        // choice.
        if (bean.isChoice()){

            im_select.setVisibility(View.VISIBLE);

        } else {

            im_select.setVisibility(View.GONE);

        }

    }

}
