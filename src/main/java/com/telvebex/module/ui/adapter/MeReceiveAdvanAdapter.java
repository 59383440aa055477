/*
 * Shows each AdvanRequest as one row whose only content is its tag text, taken from getTagText()
 * and placed in the advan_tv label.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.request.AdvanRequest;

public class MeReceiveAdvanAdapter extends SelectedAdapter<AdvanRequest> {
    public MeReceiveAdvanAdapter() {
        super(R.layout.adapter_me_receiver_advan);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, AdvanRequest request, int i) {
        holder.setText(R.id.advan_tv, request.getTagText());
    }
}
