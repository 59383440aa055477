/*
 * Wires the payment-failed screen's single received_tv view to the activity's OnClick method and
 * removes that listener on unbind. No activity fields are assigned; the view is kept here only so
 * it can be detached later.
 */
package com.telvebex.module.ui.activity.pays;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PayForErrActivity_ViewBinding implements Unbinder {
    private PayForErrActivity target;

    private View receivedTvView;

    public PayForErrActivity_ViewBinding(PayForErrActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayForErrActivity_ViewBinding(final PayForErrActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.received_tv, "method 'OnClick'");
        receivedTvView = view;
        // The debounced listener drops a tap that arrives while a previous bound click is still
        // being handled, so a double tap cannot broadcast twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws rather than touching the already cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        receivedTvView.setOnClickListener(null);
        receivedTvView = null;
    }
}
