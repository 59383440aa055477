package com.fd;

import android.app.Application;
import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: the context the base library's utils (SPUtil, ToastUtil) work with. Request
 * failures already reach the screens through NetworkTransformer, so an error that a subscriber
 * leaves unhandled is logged instead of ending the app.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e("BaseApplication", "unhandled Rx error", throwable);
            }
        });
    }
}
