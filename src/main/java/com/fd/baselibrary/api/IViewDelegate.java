/*
 * Declares lookups that return a View or a BaseFragment for a given string tag.
 */
package com.fd.baselibrary.api;

import android.view.View;

import com.fd.baselibrary.base.BaseFragment;

/**
 * 描述 View的控制器
 */

public interface IViewDelegate {
    View getView(String tag);

    BaseFragment getFragment(String tag);
}
