/*
 * Looks up the six views of RevoDepositActivity's layout and stores them on the activity; no click
 * listeners are attached here. unbind clears those fields once and throws if called a second time.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class RevoDepositActivity_ViewBinding implements Unbinder {
  private RevoDepositActivity target;

  public RevoDepositActivity_ViewBinding(RevoDepositActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RevoDepositActivity_ViewBinding(RevoDepositActivity target, View source) {
    this.target = target;

    target.notes_ev = Utils.findRequiredViewAsType(source, R.id.notes_ev, "field 'notes_ev'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_yinhang = Utils.findRequiredViewAsType(source, R.id.et_yinhang, "field 'et_yinhang'", EditText.class);
    // The commit field is bound to the commit_tv id and checked as a FontButtomView.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    RevoDepositActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notes_ev = null;
    target.et_name = null;
    target.et_card = null;
    target.et_phone = null;
    target.et_yinhang = null;
    target.commit = null;
  }
}
