package com.fd.baselibrary.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment that loads its data in lazyLoad, called once when it is first shown to the user
 * (resumed, visible in its pager and not hidden) after its view exists, and again after a new view.
 */
public abstract class BaseLazyFragment<P extends IBasePresenter> extends BaseFragment<P> {
    private boolean isViewCreated;
    private boolean isLoaded;

    protected abstract void lazyLoad();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isViewCreated && !isLoaded && isResumed() && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        isViewCreated = false;
        isLoaded = false;
        super.onDestroyView();
    }
}
