/*
 * Butter Knife binding for ApplyCredenActivity. It looks up the submit button and the seven text
 * views in the given root and assigns them to the activity's fields. It installs no click
 * listeners, because the activity sets the button's own listener in initialize. unbind clears
 * every field and the target.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class ApplyCredenActivity_ViewBinding implements Unbinder {
  private ApplyCredenActivity target;

  public ApplyCredenActivity_ViewBinding(ApplyCredenActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCredenActivity_ViewBinding(ApplyCredenActivity target, View source) {
    this.target = target;

    // commit_tv is cast to FontButtomView; a missing id or a view of another class makes the
    // lookup throw with this field name.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commit'", FontButtomView.class);
    target.creden_tv = Utils.findRequiredViewAsType(source, R.id.creden_tv, "field 'creden_tv'", TextView.class);
    target.uerName = Utils.findRequiredViewAsType(source, R.id.uer_name, "field 'uerName'", TextView.class);
    target.bandName = Utils.findRequiredViewAsType(source, R.id.band_name, "field 'bandName'", TextView.class);
    target.bandCard = Utils.findRequiredViewAsType(source, R.id.band_card, "field 'bandCard'", TextView.class);
    target.bandOpen = Utils.findRequiredViewAsType(source, R.id.band_open, "field 'bandOpen'", TextView.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
    target.notes_ev = Utils.findRequiredViewAsType(source, R.id.notes_ev, "field 'notes_ev'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyCredenActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commit = null;
    target.creden_tv = null;
    target.uerName = null;
    target.bandName = null;
    target.bandCard = null;
    target.bandOpen = null;
    target.contactTv = null;
    target.notes_ev = null;
  }
}
