/*
 * Each fragment callback pushes its event into one BehaviorSubject that bindToLifecycle hands to
 * RxLifecycle. The presenter lives with the view: a new one is created and attached in
 * onViewCreated and detached in onDestroyView, so a fragment whose view is rebuilt gets a fresh
 * presenter. Dialog and night-mode calls go to the host activity when it is a BaseActivity and do
 * nothing otherwise.
 */
package com.fd.baselibrary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fd.baselibrary.network.ApiException;
import com.fd.baselibrary.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment base: inflates getLayoutId, binds ButterKnife, creates and attaches the presenter named
 * by the subclass's type argument, then calls initView, initialize and initEventAndData. Requests
 * are bound to its lifecycle; the progress dialog is its activity's.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseDisplay {
    /**
     * RxLifecycle pairs CREATE_VIEW with DESTROY_VIEW, so a request started in initialize ends
     * when the view goes, even if the fragment lives on.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set in onAttach; nothing in this class clears it on detach.
     */
    protected Context mContext;
    private P mPresenter;
    private Unbinder unbinder;
    private int position;
    private String title;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    protected void initView(View view) {
    }

    protected void initialize() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    protected View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW goes out before the presenter and the init hooks run, so their requests are
        // bound to this view's lifetime.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        unbinder = ButterKnife.bind(this, view);
        // Shares BaseActivity's type-argument lookup, so the fragment's own type argument names
        // its presenter.
        mPresenter = BaseActivity.createPresenter(getClass());
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Hook order is initView, initialize, initEventAndData, all after binding and presenter
        // attach.
        initView(view);
        initialize();
        initEventAndData();
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW first disposes requests bound to the view, before the presenter detaches
        // and the bound views are released.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Null when the host is another kind of activity or the fragment is not attached.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(CharSequence msg) {
        if (getBaseActivity() != null) {
            // Goes through the host, so the fragment and its activity share one dialog.
            getBaseActivity().showProgressDialog(msg);
        }
    }

    @Override
    public void hideProgressDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressDialog();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ToastUtil.s(throwable.getMessage());
    }

    @Override
    public void onRequestFinish() {
        hideProgressDialog();
    }

    @Override
    public void onApiException(ApiException exception) {
        ToastUtil.s(exception.getMessage());
    }

    @Override
    public void changeDayNightMode(boolean isNightMode) {
        if (getBaseActivity() != null) {
            // Changes the night mode of the whole host activity, not just this fragment.
            getBaseActivity().changeDayNightMode(isNightMode);
        }
    }
}
