/*
 * Binds the commit FontButtomView into PaypalSucActivity. No click listener is set here, because
 * the activity attaches its own in initialize, so unbind only nulls the field.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class PaypalSucActivity_ViewBinding implements Unbinder {
  private PaypalSucActivity target;

  public PaypalSucActivity_ViewBinding(PaypalSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaypalSucActivity_ViewBinding(PaypalSucActivity target, View source) {
    this.target = target;

    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    PaypalSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
  }
}
