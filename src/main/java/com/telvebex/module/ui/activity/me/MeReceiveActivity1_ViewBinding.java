/*
 * Binds MeReceiveActivity1's four filter buttons and its pager from a source view, and sends each
 * button's clicks to the activity's OnClick. unbind() clears those fields and detaches the four
 * listeners. It may run only once, and a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class MeReceiveActivity1_ViewBinding implements Unbinder {
  private MeReceiveActivity1 target;

  /**
   * References to the four clickable buttons. They are kept separately from the activity's fields
   * so unbind() can still detach the listeners after those fields are nulled.
   */
  private View wholeView;

  private View paymentView;

  private View completedView;

  private View refundView;

  public MeReceiveActivity1_ViewBinding(MeReceiveActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeReceiveActivity1_ViewBinding(final MeReceiveActivity1 target, View source) {
    this.target = target;

    View view;
    // Each button is both a field and a click target, so it is looked up untyped once and cast for
    // the field. A missing id or a non-Button view throws at this point.
    view = Utils.findRequiredView(source, R.id.whole, "field 'whole' and method 'OnClick'");
    target.whole = Utils.castView(view, R.id.whole, "field 'whole'", Button.class);
    wholeView = view;
    // The debounced listener lets a rapid double tap reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'OnClick'");
    target.payment = Utils.castView(view, R.id.payment, "field 'payment'", Button.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Completed, "field 'Completed' and method 'OnClick'");
    target.Completed = Utils.castView(view, R.id.Completed, "field 'Completed'", Button.class);
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'OnClick'");
    target.refund = Utils.castView(view, R.id.refund, "field 'refund'", Button.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The pager is bound in the same constructor as the buttons, so it is already assigned before
    // any button click can reach OnClick.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MeReceiveActivity1 target = this.target;
    // The target is nulled before any field is cleared, so a repeated call is caught here and
    // never reaches the already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whole = null;
    target.payment = null;
    target.Completed = null;
    target.refund = null;
    target.mViewPager = null;

    // Removing each listener drops the anonymous class that captures the activity.
    wholeView.setOnClickListener(null);
    wholeView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    completedView.setOnClickListener(null);
    completedView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
