package com.fd.baselibrary.network;

import com.fd.baselibrary.base.BasePresenter;
import com.fd.baselibrary.base.IBaseDisplay;
import com.fd.baselibrary.base.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Runs a request on the io scheduler and delivers on the main thread, bound to the presenter's
 * view lifecycle. Code 200 hands data on; any failure reaches the view as an ApiException, and
 * code 401 also posts "Loginfailure" on the "MainActivity" RxBus channel. The view hears
 * onRequestFinish when the request ends.
 */
public class NetworkTransformer<T> implements ObservableTransformer<BaseBean<T>, T> {
    public static final int SUCCESS = 200;
    public static final int LOGIN_FAILURE = 401;
    /**
     * RxJava 2 carries no null, so a success without data travels as this marker;
     * RxCallback turns it back into null for onSuccess.
     */
    static final Object NO_DATA = new Object();

    private final BasePresenter presenter;

    public NetworkTransformer(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
        final IBaseDisplay view = presenter == null ? null : presenter.getView();
        Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean<T>, T>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public T apply(BaseBean<T> bean) {
                        if (bean.getCode() != SUCCESS) {
                            throw new ApiException(bean.getCode(), bean.getMsg());
                        }
                        return bean.getData() == null ? (T) NO_DATA : bean.getData();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable e) {
                        return Observable.error(toApiException(e));
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        ApiException exception = (ApiException) e;
                        if (exception.getCode() == LOGIN_FAILURE) {
                            RxBus.get().post("MainActivity", "Loginfailure");
                        }
                        if (view != null) {
                            view.onApiException(exception);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.onRequestFinish();
                        }
                    }
                });
        return view == null ? observable : observable.compose(view.<T>bindToLifecycle());
    }

    static ApiException toApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), e.getMessage());
        }
        return new ApiException(-1, e.getMessage());
    }
}
