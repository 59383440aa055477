/*
 * Loads each InfoFilesBean file URL as an image into the qual view of adapter_mqualification rows,
 * one qualification picture per row.
 */
package com.telvebex.module.ui.adapter;

import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.InfoFilesBean;

public class mQualificationAdapter extends SelectedAdapter<InfoFilesBean> {

    public mQualificationAdapter() {

        super(R.layout.adapter_mqualification);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, InfoFilesBean bean, int pos) {

        // No URL check is made; each bind hands the bean's URL straight to ImageUtil.load.
        ImageUtil.load((ImageView) holder.getView(R.id.qual),bean.getFileUrl());

    }

}
