/*
 * Routes clicks on received_tv to SuccessfullyRewardActivity.OnClick through a debouncing listener
 * and removes the listener again on unbind. The activity has no bound fields, so the clicked view
 * is the only state kept apart from the target.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class SuccessfullyRewardActivity_ViewBinding implements Unbinder {
      private SuccessfullyRewardActivity target;

      private View receivedTvView;

      @UiThread
      public SuccessfullyRewardActivity_ViewBinding(SuccessfullyRewardActivity target) {
                this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public SuccessfullyRewardActivity_ViewBinding(final SuccessfullyRewardActivity target, View source) {
                this.target = target;

                View view;
                // Throws if the layout has no received_tv view.
                view = Utils.findRequiredView(source, R.id.received_tv, "method 'OnClick'");
                receivedTvView = view;
                // Repeated taps are ignored until the current click is handled, so a double tap
                // sends one broadcast and calls finish once.
                view.setOnClickListener(new DebouncingOnClickListener() {
                          @Override
                          public void doClick(View p0) {
                                    target.OnClick(p0);
                          }
                });
      }

      @Override
      @CallSuper
      public void unbind() {
                SuccessfullyRewardActivity target = this.target;
                // A second unbind throws here, before it reaches the view reference that was
                // already cleared.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;


                // Detaching the listener stops the view from keeping a reference to the activity
                // after unbinding.
                receivedTvView.setOnClickListener(null);
                receivedTvView = null;
      }
}
