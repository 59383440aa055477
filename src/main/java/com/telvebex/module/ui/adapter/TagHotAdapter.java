/*
 * Shows each twoTagHotBean's tag text in the tgname view of adapter_taghot rows.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.twoTagHotBean;

public class TagHotAdapter extends SelectedAdapter<twoTagHotBean> {

    public TagHotAdapter() {

        super(R.layout.adapter_taghot);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, twoTagHotBean bean, int pos) {

        // The empty-string concatenation turns a null tag into the text "null".
        holder.setText(R.id.tgname,""+bean.getTagText());

    }

}
