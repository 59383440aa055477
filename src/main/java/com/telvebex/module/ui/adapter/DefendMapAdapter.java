/*
 * Shows a list of image addresses, one per row, by passing each string unchanged to ImageUtil.load
 * for the row's defend_iv image view.
 */
package com.telvebex.module.ui.adapter;

import android.widget.ImageView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;

public class DefendMapAdapter extends SelectedAdapter<String> {
    public DefendMapAdapter() {
        super(R.layout.adapter_defend_adapter);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String item, int position) {
        ImageView defend_img= holder.getView(R.id.defend_iv);
        ImageUtil.load(defend_img,item);
    }

}
