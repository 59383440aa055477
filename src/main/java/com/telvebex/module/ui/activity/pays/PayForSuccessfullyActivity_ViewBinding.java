/*
 * Attaches the payment-success screen's OnClick method to its received_tv view and detaches it on
 * unbind; no activity fields are assigned. findRequiredView throws if the layout lacks
 * received_tv, so the failure shows at creation rather than on tap.
 */
package com.telvebex.module.ui.activity.pays;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PayForSuccessfullyActivity_ViewBinding implements Unbinder {
    private PayForSuccessfullyActivity target;

    /**
     * Kept only so unbind can remove the listener from the same view.
     */
    private View receivedTvView;

    public PayForSuccessfullyActivity_ViewBinding(PayForSuccessfullyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayForSuccessfullyActivity_ViewBinding(final PayForSuccessfullyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.received_tv, "method 'OnClick'");
        receivedTvView = view;
        // Debounced, so a rapid second tap is dropped while the first is still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a repeated unbind before the listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        receivedTvView.setOnClickListener(null);
        receivedTvView = null;
    }
}
