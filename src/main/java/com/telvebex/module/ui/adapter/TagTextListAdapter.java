/*
 * Lists tag texts from twoTagHotBean items in adapter_tagtextlist rows, one tag per row in tgname.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.twoTagHotBean;

public class TagTextListAdapter extends SelectedAdapter<twoTagHotBean> {

    public TagTextListAdapter() {

        super(R.layout.adapter_tagtextlist);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, twoTagHotBean bean, int pos) {

        // Concatenation gives setText a String; null becomes "null".
        holder.setText(R.id.tgname,""+bean.getTagText());

    }

}
