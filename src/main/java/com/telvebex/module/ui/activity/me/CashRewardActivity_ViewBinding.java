/*
 * Binds the six EditTexts and the FontButtomView commit button of the withdrawal form into
 * CashRewardActivity and nulls them on unbind. Click handling for commit is set by the activity
 * itself through its own listener, not here.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class CashRewardActivity_ViewBinding implements Unbinder {
  private CashRewardActivity target;

  public CashRewardActivity_ViewBinding(CashRewardActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CashRewardActivity_ViewBinding(CashRewardActivity target, View source) {
    this.target = target;

    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_bank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'et_bank'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_openbank = Utils.findRequiredViewAsType(source, R.id.et_openbank, "field 'et_openbank'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // The commit view must actually be a FontButtomView, or the type check throws when it is
    // bound.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    CashRewardActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_money = null;
    target.et_name = null;
    target.et_bank = null;
    target.et_idcard = null;
    target.et_openbank = null;
    target.et_phone = null;
    target.commit = null;
  }
}
