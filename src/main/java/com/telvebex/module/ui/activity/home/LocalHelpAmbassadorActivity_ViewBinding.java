/*
 * Binds the ambassador screen's views into a LocalHelpAmbassadorActivity. The constructor looks up
 * the recycler, the address text and the error image by id and stores them on the activity. It
 * then attaches debounced click listeners to three more views, and each listener forwards to the
 * activity's single OnClick. The listener views are kept in fields so that unbind can detach them.
 * unbind may run only once, and afterwards the activity's fields are null.
 */
package com.telvebex.module.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class LocalHelpAmbassadorActivity_ViewBinding implements Unbinder {
  private LocalHelpAmbassadorActivity target;

  private View tvDingyiView;
  private View selTvView;
  private View backView;



  @UiThread
  public LocalHelpAmbassadorActivity_ViewBinding(LocalHelpAmbassadorActivity target) {
    // The one-argument form searches from the window's decor view, so the content view must
    // already be set. If a required id is missing, the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalHelpAmbassadorActivity_ViewBinding(final LocalHelpAmbassadorActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.addrTv = Utils.findRequiredViewAsType(source, R.id.addrTv, "field 'addrTv'", TextView.class);
    target.iv_error  = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvDingyi, "method 'OnClick'");
    tvDingyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selTv, "method 'OnClick'");
    selTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalHelpAmbassadorActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.addrTv = null;
    target.iv_error = null;
      tvDingyiView.setOnClickListener(null);
      tvDingyiView = null;
      selTvView.setOnClickListener(null);
      selTvView = null;
      backView.setOnClickListener(null);
      backView = null;
  }
}
