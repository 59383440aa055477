/*
 * Holds string items for the adapter_case_record layout but binds nothing, so each row shows the
 * layout as inflated.
 */
package com.telvebex.module.ui.adapter;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;

public class CashRecordAdapter extends SelectedAdapter<String> {

    public CashRecordAdapter() {
        super(R.layout.adapter_case_record);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, String str, int position) {

    }
}
