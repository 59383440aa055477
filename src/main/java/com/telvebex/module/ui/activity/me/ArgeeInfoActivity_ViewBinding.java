/*
 * Butter Knife binding for ArgeeInfoActivity. It assigns five TextView fields from the root view
 * and sends stop_sign and commit_tv clicks to the same OnClick method. The two clickable views are
 * stored so unbind can remove their listeners. unbind also nulls every field and clears the
 * target, and a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ArgeeInfoActivity_ViewBinding implements Unbinder {
  private ArgeeInfoActivity target;

  private View stopSignView;

  private View commitTvView;

  public ArgeeInfoActivity_ViewBinding(ArgeeInfoActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArgeeInfoActivity_ViewBinding(final ArgeeInfoActivity target, View source) {
    this.target = target;

    View view;
    // notes_ev is bound as a TextView; the lookup throws if the id is missing or the view is of
    // another class.
    target.notes_ev = Utils.findRequiredViewAsType(source, R.id.notes_ev, "field 'notes_ev'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.service_tv = Utils.findRequiredViewAsType(source, R.id.service_tv, "field 'service_tv'", TextView.class);
    target.standard_tv = Utils.findRequiredViewAsType(source, R.id.standard_tv, "field 'standard_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stop_sign, "method 'OnClick'");
    stopSignView = view;
    // A debounced click that follows another before the next frame is ignored, so a double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'OnClick'");
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArgeeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notes_ev = null;
    target.money_tv = null;
    target.time_tv = null;
    target.service_tv = null;
    target.standard_tv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    stopSignView.setOnClickListener(null);
    stopSignView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
