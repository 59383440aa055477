/*
 * Binds NameSetActivity's text field and save button from its layout with ButterKnife. The save
 * button's handler is attached by the activity itself, so unbind only clears the two fields.
 * unbind throws if it runs twice.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class NameSetActivity_ViewBinding implements Unbinder {
  private NameSetActivity target;

  @UiThread
  public NameSetActivity_ViewBinding(NameSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameSetActivity_ViewBinding(NameSetActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw while the activity is being bound.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", FontButtomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.save = null;
  }
}
