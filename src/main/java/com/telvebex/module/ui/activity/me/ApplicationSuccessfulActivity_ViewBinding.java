/*
 * Butter Knife binding for ApplicationSuccessfulActivity that only sends gout_tv clicks to OnClick
 * and injects no fields. unbind removes that listener and clears the target.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ApplicationSuccessfulActivity_ViewBinding implements Unbinder {
  private ApplicationSuccessfulActivity target;

  private View goutTvView;

  public ApplicationSuccessfulActivity_ViewBinding(ApplicationSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationSuccessfulActivity_ViewBinding(final ApplicationSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if gout_tv is missing from the layout; the text names the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplicationSuccessfulActivity target = this.target;
    // Throws on a second unbind, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goutTvView.setOnClickListener(null);
    goutTvView = null;
  }
}
