/*
 * Butter Knife binding for ArgeeContentActivity that assigns the WebView field and sends save_sign
 * clicks to OnClick. unbind nulls the field, detaches the listener and clears the target.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ArgeeContentActivity_ViewBinding implements Unbinder {
  private ArgeeContentActivity target;

  private View saveSignView;

  public ArgeeContentActivity_ViewBinding(ArgeeContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArgeeContentActivity_ViewBinding(final ArgeeContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if argee_wb is missing from the layout or is not a WebView.
    target.argee_wb = Utils.findRequiredViewAsType(source, R.id.argee_wb, "field 'argee_wb'", WebView.class);
    // save_sign has a click method but no field, so only its view is stored, for unbind.
    view = Utils.findRequiredView(source, R.id.save_sign, "method 'OnClick'");
    saveSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArgeeContentActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.argee_wb = null;

    saveSignView.setOnClickListener(null);
    saveSignView = null;
  }
}
