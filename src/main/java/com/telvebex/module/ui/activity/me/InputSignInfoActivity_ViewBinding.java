/*
 * Binds the fields of InputSignInfoActivity and attaches click listeners to its four click
 * targets, which all call the activity's OnClick. The constructor assigns the input fields first
 * and then sets up the listeners, keeping each clicked view in a private field. unbind uses those
 * fields to detach the listeners after clearing the activity's references, and it is valid only
 * once per binder.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class InputSignInfoActivity_ViewBinding implements Unbinder {
  private InputSignInfoActivity target;

  /**
   * These four views have no field on the activity; the private references exist only so unbind
   * can remove their listeners.
   */
  private View startTimeLayoutView;
  private View etimeLayoutView;
  private View stopSignView;
  private View commitTvView;

  /**
   * Uses the window's decor view as the lookup root, so the layout must already be set on the
   * activity when this runs.
   */
  public InputSignInfoActivity_ViewBinding(InputSignInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputSignInfoActivity_ViewBinding(final InputSignInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw IllegalStateException, with
    // the quoted field description in its message, aborting the constructor with earlier fields
    // already set.
    target.notes_ev = Utils.findRequiredViewAsType(source, R.id.notes_ev, "field 'notes_ev'", EditText.class);
    target.add_img = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'add_img'", ImageView.class);
    target.standard_ev = Utils.findRequiredViewAsType(source, R.id.standard_ev, "field 'standard_ev'", EditText.class);
    target.service_ev = Utils.findRequiredViewAsType(source, R.id.service_ev, "field 'service_ev'", EditText.class);
    target.stime_show = Utils.findRequiredViewAsType(source, R.id.stime_show, "field 'stime_show'", TextView.class);
    target.etime_show = Utils.findRequiredViewAsType(source, R.id.etime_show, "field 'etime_show'", TextView.class);
    target.input_money = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'input_money'", EditText.class);
    // Click-only lookups are described as "method 'OnClick'", so a missing view is reported by the
    // handler it was meant to trigger.
    view = Utils.findRequiredView(source, R.id.startTime_layout, "method 'OnClick'");
    startTimeLayoutView = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself after the
    // prior one, so a quick double tap on commit does not start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etime_layout, "method 'OnClick'");
    etimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_sign, "method 'OnClick'");
    stopSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "method 'OnClick'");
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputSignInfoActivity target = this.target;
    // Guards against a second unbind; target is null after the first call, so the binder cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notes_ev = null;
    target.add_img = null;
    target.standard_ev = null;
    target.service_ev = null;
    target.stime_show = null;
    target.etime_show = null;
    target.input_money = null;

    // Detaching each listener matters because it captures target; leaving it on a surviving view
    // would keep the unbound activity reachable.
    startTimeLayoutView.setOnClickListener(null);
    startTimeLayoutView = null;
    etimeLayoutView.setOnClickListener(null);
    etimeLayoutView = null;
    stopSignView.setOnClickListener(null);
    stopSignView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
