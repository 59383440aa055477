/*
 * Writes each twoTagHotBean's tag text into tgname using the adapter_tagtext layout; the other tag
 * adapters differ only in layout.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.twoTagHotBean;

public class TagTextAdapter extends SelectedAdapter<twoTagHotBean> {

    public TagTextAdapter() {

        super(R.layout.adapter_tagtext);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, twoTagHotBean bean, int pos) {

        // A null tag shows as "null".
        holder.setText(R.id.tgname,""+bean.getTagText());

    }

}
