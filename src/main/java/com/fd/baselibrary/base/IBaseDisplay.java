/*
 * Contract a presenter uses to drive a screen: showing and hiding progress, reporting errors and
 * API failures, marking requests finished, binding Rx streams to the screen's lifecycle, and
 * reaching its context and activity.
 */
package com.fd.baselibrary.base;

import android.content.Context;

import androidx.annotation.MainThread;

import com.fd.baselibrary.network.ApiException;
import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IBaseDisplay {

    Context getContext();

    void showProgressDialog();

    void showProgressDialog(CharSequence msg);

    void hideProgressDialog();

    void showError(Throwable throwable);

    void onRequestFinish();

    void onApiException(ApiException exception);

    <T> LifecycleTransformer<T> bindToLifecycle();

    BaseActivity getBaseActivity();

    @MainThread
    void changeDayNightMode(boolean isNightMode);
}
