package com.fd.baselibrary.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.fd.BaseApplication;

/**
 * Short toasts through the application context; empty texts are not shown.
 */
public class ToastUtil {

    public static void s(CharSequence text) {
        if (!TextUtils.isEmpty(text) && BaseApplication.getInstance() != null) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
