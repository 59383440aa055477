/*
 * Connects TwoInprogressFragment's annotated fields and its click handler to the inflated layout.
 * The constructor looks up each view by id and assigns it to the fragment, then wires llRunning
 * and tvHELP to the fragment's OnClick through debouncing listeners. unbind reverses this by
 * nulling the fields and detaching both listeners, and it may run only once.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class TwoInprogressFragment_ViewBinding implements Unbinder {
  private TwoInprogressFragment target;

  /**
   * Kept only so that unbind can remove its click listener; tvHELPView is kept for the same
   * reason.
   */
  private View llRunningView;

  private View tvHELPView;

  @UiThread
  public TwoInprogressFragment_ViewBinding(final TwoInprogressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the field name appears in the message.
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.helpIv, "field 'helpIv'", ImageView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tvHelpName, "field 'tvHelpName'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.tvHelpTime = Utils.findRequiredViewAsType(source, R.id.tvHelpTime, "field 'tvHelpTime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.readTv, "field 'readTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRunning, "method 'OnClick'");
    llRunningView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its pending reset runs, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHELP, "method 'OnClick'");
    tvHELPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoInprogressFragment target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of touching a
    // fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpIv = null;
    target.moneyTv = null;
    target.tvHelpName = null;
    target.startTime = null;
    target.tvHelpTime = null;
    target.endtime = null;
    target.address = null;
    target.readTv = null;

    llRunningView.setOnClickListener(null);
    llRunningView = null;
    tvHELPView.setOnClickListener(null);
    tvHELPView = null;
  }
}
