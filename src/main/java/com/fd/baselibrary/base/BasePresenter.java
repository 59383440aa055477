package com.fd.baselibrary.base;

/**
 * Presenter base: holds the view between attachView and detachView; NetworkTransformer reports
 * to it.
 */
public class BasePresenter implements IBasePresenter {
    protected IBaseDisplay mRootView;

    @Override
    public void attachView(IBaseDisplay mRootView) {
        this.mRootView = mRootView;
    }

    @Override
    public void detachView() {
        this.mRootView = null;
    }

    public IBaseDisplay getView() {
        return mRootView;
    }
}
