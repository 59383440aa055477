/*
 * Looks up the eight TextViews of the withdrawal detail layout into CashInfoActivity's fields in
 * one pass and nulls them all on unbind. The target field is cleared first, so the binding can be
 * undone only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class CashInfoActivity_ViewBinding implements Unbinder {
  private CashInfoActivity target;

  public CashInfoActivity_ViewBinding(CashInfoActivity target) {
    // Searching from the decor view requires the activity's content view to be set already, or
    // every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public CashInfoActivity_ViewBinding(CashInfoActivity target, View source) {
    this.target = target;

    // Each lookup also checks that the view is a TextView. The quoted string names the field in
    // the exception raised when the id is absent or the view has another type.
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.bank_tv = Utils.findRequiredViewAsType(source, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    target.card_tv = Utils.findRequiredViewAsType(source, R.id.card_tv, "field 'card_tv'", TextView.class);
    target.openbank_tv = Utils.findRequiredViewAsType(source, R.id.openbank_tv, "field 'openbank_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CashInfoActivity target = this.target;
    // A null target shows an earlier unbind already ran, and throwing here keeps the fields from
    // being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_tv = null;
    target.time_tv = null;
    target.money_tv = null;
    target.name_tv = null;
    target.bank_tv = null;
    target.card_tv = null;
    target.openbank_tv = null;
    target.phone_tv = null;
  }
}
