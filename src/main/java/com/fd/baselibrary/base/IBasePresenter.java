/*
 * Binds a presenter to one display through attachView, with detachView releasing it.
 */
package com.fd.baselibrary.base;

public interface IBasePresenter {
    public void attachView(IBaseDisplay mRootView);

    public void detachView();
}
