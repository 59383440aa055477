/*
 * Binds the deposit screen's views and clicks. The constructor looks up each required view in the
 * source and writes it into the activity's field. For clickable views it attaches a debouncing
 * listener that forwards to the activity's OnClick. It keeps its own reference to each clickable
 * view so unbind can detach those listeners after clearing the activity's fields. unbind may run
 * once: the target is nulled first, so a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class SincereGuaranteeDepositActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private SincereGuaranteeDepositActivity target;

  private View tvMarginView;

  private View oneTvView;

  private View twoTvView;

  private View threeTvView;

  private View fineTvView;

  private View goutTvView;

  private View tvPaymentRecordsView;

  private View tvGuestView;

  /**
   * Binds against the activity's decor view, so the layout must already be set when this runs.
   */
  public SincereGuaranteeDepositActivity_ViewBinding(SincereGuaranteeDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SincereGuaranteeDepositActivity_ViewBinding(final SincereGuaranteeDepositActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the description string if the id is missing from
    // the layout; the cast then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tvMargin, "field 'tvMargin' and method 'OnClick'");
    target.tvMargin = Utils.castView(view, R.id.tvMargin, "field 'tvMargin'", TextView.class);
    tvMarginView = view;
    // The debouncing listener ignores repeat taps in quick succession, then passes the view to
    // OnClick, which dispatches by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneTv, "field 'oneTv' and method 'OnClick'");
    target.oneTv = Utils.castView(view, R.id.oneTv, "field 'oneTv'", TextView.class);
    oneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twoTv, "field 'twoTv' and method 'OnClick'");
    target.twoTv = Utils.castView(view, R.id.twoTv, "field 'twoTv'", TextView.class);
    twoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threeTv, "field 'threeTv' and method 'OnClick'");
    target.threeTv = Utils.castView(view, R.id.threeTv, "field 'threeTv'", TextView.class);
    threeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fineTv, "field 'fineTv' and method 'OnClick'");
    target.fineTv = Utils.castView(view, R.id.fineTv, "field 'fineTv'", TextView.class);
    fineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gout_tv, "field 'gout_tv' and method 'OnClick'");
    target.gout_tv = Utils.castView(view, R.id.gout_tv, "field 'gout_tv'", TextView.class);
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These four views are only stored, with no click handling.
    target.ivbao = Utils.findRequiredViewAsType(source, R.id.ivbao, "field 'ivbao'", ImageView.class);
    target.sincere_layout = Utils.findRequiredViewAsType(source, R.id.sincere_layout, "field 'sincere_layout'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    // tvPaymentRecords and tvGuest have no field in the activity; only their clickable views are
    // kept, in tvPaymentRecordsView and tvGuestView.
    view = Utils.findRequiredView(source, R.id.tvPaymentRecords, "method 'OnClick'");
    tvPaymentRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGuest, "method 'OnClick'");
    tvGuestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SincereGuaranteeDepositActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMargin = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.fineTv = null;
    target.gout_tv = null;
    target.ivbao = null;
    target.sincere_layout = null;
    target.tips = null;
    target.statusTv = null;

    // Removing the listeners drops the forwarding closures, which hold the activity.
    tvMarginView.setOnClickListener(null);
    tvMarginView = null;
    oneTvView.setOnClickListener(null);
    oneTvView = null;
    twoTvView.setOnClickListener(null);
    twoTvView = null;
    threeTvView.setOnClickListener(null);
    threeTvView = null;
    fineTvView.setOnClickListener(null);
    fineTvView = null;
    goutTvView.setOnClickListener(null);
    goutTvView = null;
    tvPaymentRecordsView.setOnClickListener(null);
    tvPaymentRecordsView = null;
    tvGuestView.setOnClickListener(null);
    tvGuestView = null;
  }
}
