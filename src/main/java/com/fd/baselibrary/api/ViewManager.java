/*
 * Eagerly created singleton; exitApp hands the exit to ActivityManager, which holds the activities
 * BaseActivity registers in onCreate.
 */
package com.fd.baselibrary.api;

import android.content.Context;

import com.fd.baselibrary.utils.ActivityManager;

public class ViewManager {
    private static final ViewManager INSTANCE = new ViewManager();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the app by finishing every open activity.
     */
    public void exitApp(Context context) {
        ActivityManager.getInstance().finishAll();
    }
}
