/*
 * Binds the six widgets of CommitCredenActivity by id into its package-private fields, and clears
 * them again on unbind. The single-argument constructor looks them up under the window's decor
 * view.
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

public class CommitCredenActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as released.
   */
  private CommitCredenActivity target;

  @UiThread
  public CommitCredenActivity_ViewBinding(CommitCredenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitCredenActivity_ViewBinding(CommitCredenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout change fails at bind time rather than later.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_order = Utils.findRequiredViewAsType(source, R.id.et_order, "field 'et_order'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.notes_ev = Utils.findRequiredViewAsType(source, R.id.notes_ev, "field 'notes_ev'", EditText.class);
    target.commit_tv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit_tv'", FontButtomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitCredenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_card = null;
    target.et_order = null;
    target.et_phone = null;
    target.notes_ev = null;
    target.commit_tv = null;
  }
}
