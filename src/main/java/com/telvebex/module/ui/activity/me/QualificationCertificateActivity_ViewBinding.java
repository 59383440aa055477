/*
 * Binds the views of QualificationCertificateActivity's layout into its fields and sends clicks on
 * four row layouts to its OnClick method. The constructor looks up each required view and stores
 * it on the activity. It also keeps the four clickable rows in its own fields so that unbind can
 * later detach their listeners. unbind may run only once: it clears the activity's fields and the
 * row listeners, and a second call throws.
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

public class QualificationCertificateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private QualificationCertificateActivity target;

  /**
   * These clickable rows are kept only so that unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View llRealNameView;
  private View llQiYeView;
  private View llBaoView;
  private View llDaiView;

  public QualificationCertificateActivity_ViewBinding(QualificationCertificateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationCertificateActivity_ViewBinding(final QualificationCertificateActivity target,
                                                      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.llRealName, "field 'llRealName' and method 'OnClick'");
    target.llRealName = Utils.castView(view, R.id.llRealName, "field 'llRealName'", LinearLayout.class);
    llRealNameView = view;
    // The debouncing listener passes the tapped view to OnClick, and OnClick tells the four rows
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQiYe, "field 'llQiYe' and method 'OnClick'");
    target.llQiYe = Utils.castView(view, R.id.llQiYe, "field 'llQiYe'", LinearLayout.class);
    llQiYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBao, "field 'llBao' and method 'OnClick'");
    target.llBao = Utils.castView(view, R.id.llBao, "field 'llBao'", LinearLayout.class);
    llBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDai, "field 'llDai' and method 'OnClick'");
    target.llDai = Utils.castView(view, R.id.llDai, "field 'llDai'", LinearLayout.class);
    llDaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views are for display only: each is looked up with a type check and gets no click
    // listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBao = Utils.findRequiredViewAsType(source, R.id.tvBao, "field 'tvBao'", TextView.class);
    target.tvqiye = Utils.findRequiredViewAsType(source, R.id.tvqiye, "field 'tvqiye'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tvDai, "field 'tvDai'", TextView.class);
    target.ivDai = Utils.findRequiredViewAsType(source, R.id.ivDai, "field 'ivDai'", ImageView.class);
    target.ivBao = Utils.findRequiredViewAsType(source, R.id.ivBao, "field 'ivBao'", ImageView.class);
    target.ivQiye = Utils.findRequiredViewAsType(source, R.id.ivQiye, "field 'ivQiye'", ImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.ivName, "field 'ivName'", ImageView.class);
    target.nameNext = Utils.findRequiredViewAsType(source, R.id.nameNext, "field 'nameNext'", ImageView.class);
    target.qiyeNext = Utils.findRequiredViewAsType(source, R.id.qiyeNext, "field 'qiyeNext'", ImageView.class);
    target.daiNext = Utils.findRequiredViewAsType(source, R.id.daiNext, "field 'daiNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    QualificationCertificateActivity target = this.target;
    // Guards against a second unbind, because the row views below have already been set to null by
    // the first call and would throw when used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealName = null;
    target.llQiYe = null;
    target.llBao = null;
    target.llDai = null;
    target.tvName = null;
    target.tvBao = null;
    target.tvqiye = null;
    target.tvDai = null;
    target.ivDai = null;
    target.ivBao = null;
    target.ivQiye = null;
    target.ivName = null;
    target.nameNext = null;
    target.qiyeNext = null;
    target.daiNext = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
    llQiYeView.setOnClickListener(null);
    llQiYeView = null;
    llBaoView.setOnClickListener(null);
    llBaoView = null;
    llDaiView.setOnClickListener(null);
    llDaiView = null;
  }
}
