/*
 * Supplies the fragment_add layout to the ToolbarFragment base and leaves initialize, initView,
 * initEventAndData and lazyLoad empty, so the screen is that layout alone. setToolbar returns null
 * instead of a configured builder.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.mirkowu.basetoolbar.BaseToolbar;

public class AddFragment extends ToolbarFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
