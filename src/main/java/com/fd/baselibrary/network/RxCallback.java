package com.fd.baselibrary.network;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber for the presenter's requests: onSuccess gets the response data (null when the
 * response had none). Failures have already reached the view through NetworkTransformer, so
 * onError only logs; screens override it to undo their own state.
 */
public abstract class RxCallback<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t == NetworkTransformer.NO_DATA ? null : t);
    }

    @Override
    public void onError(Throwable e) {
        Log.w("RxCallback", "request failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
