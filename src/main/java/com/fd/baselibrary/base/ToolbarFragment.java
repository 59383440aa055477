/*
 * Uses BaseFragment's createView hook: with a builder, base_toolbar_layout becomes the root, the
 * toolbar goes into its container and the subclass layout into its content area.
 */
package com.fd.baselibrary.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fd.baselibrary.R;
import com.mirkowu.basetoolbar.BaseToolbar;

/**
 * List fragment with a toolbar above its layout: setToolbar returns the configured builder, or
 * null for no toolbar.
 */
public abstract class ToolbarFragment<P extends IBasePresenter> extends RefreshFragment<P> {
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // This builder carries no back button, unlike ToolbarActivity's.
        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(inflater.getContext()));
        if (builder == null) {
            return super.createView(inflater, container);
        }
        View root = inflater.inflate(R.layout.base_toolbar_layout, container, false);
        ((ViewGroup) root.findViewById(R.id.base_toolbar_container)).addView(builder.build());
        // attachToRoot is true here to place the layout inside base_content; the root itself stays
        // detached for the fragment manager.
        inflater.inflate(getLayoutId(), (ViewGroup) root.findViewById(R.id.base_content), true);
        return root;
    }
}
