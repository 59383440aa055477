/*
 * Attaches a click listener on open_sign that forwards to LookArgeeActivity.OnClick. unbind
 * removes it again, and it can run only once. The view is kept in openSignView only so that unbind
 * can detach the listener.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class LookArgeeActivity_ViewBinding implements Unbinder {
  private LookArgeeActivity target;

  /**
   * Held so unbind can detach the listener it set.
   */
  private View openSignView;

  @UiThread
  public LookArgeeActivity_ViewBinding(LookArgeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookArgeeActivity_ViewBinding(final LookArgeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if open_sign is not in the layout. The method name is quoted in that
    // error.
    view = Utils.findRequiredView(source, R.id.open_sign, "method 'OnClick'");
    openSignView = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a quick
    // double tap does not open OpenSignActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops later taps from reaching an activity that has been released.
    openSignView.setOnClickListener(null);
    openSignView = null;
  }
}
