/*
 * Each lifecycle callback pushes its event into one BehaviorSubject, and bindToLifecycle lets
 * RxLifecycle end a subscription at the matching closing event. From onCreate to onDestroy the
 * activity sits in the ActivityManager registry. onDestroy tears down in a fixed order: lifecycle
 * event, dialog, presenter, view bindings, registry. The progress dialog is built once and reused
 * across requests.
 */
package com.fd.baselibrary.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fd.baselibrary.R;
import com.fd.baselibrary.network.ApiException;
import com.fd.baselibrary.utils.ActivityManager;
import com.fd.baselibrary.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity base: sets the layout from getLayoutId, binds ButterKnife, creates the presenter named
 * by the subclass's type argument and attaches it, then calls initialize. Requests are bound to
 * its lifecycle; failures are toasted.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseDisplay, View.OnClickListener {
    /**
     * Holds the runtime subclass's simple name, so logs from a subclass carry that subclass's
     * name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * White status bar with dark icons; subclasses clear it in getLayoutId to keep the theme's
     * status bar.
     */
    protected boolean isStatusBar = true;
    /**
     * BehaviorSubject hands its latest event to each new subscriber, so RxLifecycle knows the
     * current state: a request bound after onResume ends at onPause, one bound in initialize ends
     * at onDestroy.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Null when no presenter class is given as a type argument, so every use checks it first.
     */
    private P mPresenter;
    private Unbinder unbinder;
    private Dialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initialize();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE goes out before initialize, so requests started there are already bound to the
        // lifecycle.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ActivityManager.getInstance().add(this);
        // getLayoutId runs inside this call, which is why a subclass clearing isStatusBar there
        // takes effect on the check just below.
        initContentView(getLayoutId());
        if (isStatusBar) {
            getWindow().setStatusBarColor(Color.WHITE);
            // Light status bar mode draws dark icons, keeping them readable on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding needs the content view in place, and comes before initialize so injected views
        // are ready there.
        unbinder = ButterKnife.bind(this);
        mPresenter = createPresenter(getClass());
        if (mPresenter != null) {
            // Attached before initialize, so requests made there find the view through the
            // presenter.
            mPresenter.attachView(this);
        }
        initialize();
    }

    protected void initContentView(int layoutId) {
        setContentView(layoutId);
    }

    /**
     * An instance of the first presenter class given as a type argument on the way up from
     * clazz; null when the class is used raw.
     */
    @SuppressWarnings("unchecked")
    static <P> P createPresenter(Class<?> clazz) {
        // Example: for LoginActivity extends ToolbarActivity<LoginPresenter>, the first step
        // already finds LoginPresenter; a subclass of LoginActivity with no type argument finds it
        // one step further up.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Type variables and non-presenter arguments are skipped, so a generic
                    // intermediate class such as X<P> extends BaseActivity<P> defers to its own
                    // superclass.
                    if (arg instanceof Class && IBasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            // Needs an accessible no-argument constructor; any failure surfaces as
                            // IllegalStateException out of onCreate.
                            return (P) ((Class<?>) arg).newInstance();
                        } catch (Exception e) {
                            throw new IllegalStateException("cannot create " + arg, e);
                        }
                    }
                }
            }
        }
        return null;
    }

    public P getPresenter() {
        return mPresenter;
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Screens that pass this activity as their views' click listener override this.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Closing events go out before super, so subscriptions that end at PAUSE or STOP are
        // disposed while the activity is still in that state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // DESTROY first disposes bound requests, so none reach the view after the presenter
        // detaches; the dialog is dismissed before the window goes away.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        hideProgressDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    @Override
    public void showProgressDialog(CharSequence msg) {
        // A finishing activity gets no dialog, since its window may already be going away.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.base_dialog_progress);
            progressDialog.setCancelable(false);
        }
        TextView message = progressDialog.findViewById(R.id.base_progress_message);
        // With a null or empty message, as showProgressDialog() passes, the text view is hidden.
        message.setText(msg);
        message.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when the dialog was never built or is already dismissed, so onRequestFinish
        // and onDestroy may both call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The toast shows the throwable's own message, which may be null.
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
        // Sets the mode on this activity's delegate only, leaving the app-wide default night mode
        // unchanged.
        getDelegate().setLocalNightMode(isNightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
