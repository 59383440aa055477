package com.fd.baselibrary.base;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row holder of the base library's adapters.
 */
public class BaseRVHolder extends BaseViewHolder {

    public BaseRVHolder(View view) {
        super(view);
    }
}
