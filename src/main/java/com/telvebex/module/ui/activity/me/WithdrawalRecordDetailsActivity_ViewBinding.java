/*
 * Finds the eight text views of WithdrawalRecordDetailsActivity under a root view and stores them
 * on its fields, then clears those fields in unbind. No listeners are set, so target is the only
 * reference this binding keeps. Construction fails if any id is missing or the view has another
 * type. unbind works once; target is nulled first, so a second call throws IllegalStateException.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class WithdrawalRecordDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordDetailsActivity target;

  public WithdrawalRecordDetailsActivity_ViewBinding(WithdrawalRecordDetailsActivity target) {
    // Uses the window's decor view as the root, so all eight ids must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordDetailsActivity_ViewBinding(WithdrawalRecordDetailsActivity target,
      View source) {
    this.target = target;

    target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
    target.tvWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalAmount, "field 'tvWithdrawalAmount'", TextView.class);
    target.tvUpdated = Utils.findRequiredViewAsType(source, R.id.tvUpdated, "field 'tvUpdated'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tvBankCardNumber, "field 'tvBankCardNumber'", TextView.class);
    target.tvOpenBankName = Utils.findRequiredViewAsType(source, R.id.tvOpenBankName, "field 'tvOpenBankName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; that null is what
    // makes a repeated call detectable.
    WithdrawalRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvID = null;
    target.tvWithdrawalAmount = null;
    target.tvUpdated = null;
    target.tvFullName = null;
    target.tvBankName = null;
    target.tvBankCardNumber = null;
    target.tvOpenBankName = null;
    target.tvPhone = null;
  }
}
