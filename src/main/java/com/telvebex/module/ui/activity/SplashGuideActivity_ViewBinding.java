/*
 * Butter Knife binder for SplashGuideActivity. It finds banner and go in the source view, which is
 * the window decor view by default, and routes go clicks through a DebouncingOnClickListener to
 * the activity's OnClick. goView keeps that view so unbind can detach the listener after clearing
 * both fields.
 */
package com.telvebex.module.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.youth.banner.Banner;

public class SplashGuideActivity_ViewBinding implements Unbinder {
  private SplashGuideActivity target;

  private View goView;

  public SplashGuideActivity_ViewBinding(SplashGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashGuideActivity_ViewBinding(final SplashGuideActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves both the go field and its click handler, and the description names both in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'OnClick'");
    target.go = Utils.castView(view, R.id.go, "field 'go'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SplashGuideActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.go = null;

    goView.setOnClickListener(null);
    goView = null;
  }
}
