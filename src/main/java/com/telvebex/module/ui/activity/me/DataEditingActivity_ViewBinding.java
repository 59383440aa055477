/*
 * Connects DataEditingActivity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id in source, which is the window's decor view when only the
 * activity is given, and assigns it to the activity's fields. It then gives es_layout, name_layout
 * and save debouncing listeners that all forward to OnClick. unbind reverses this: the kept target
 * and view references are what let it null the fields and remove the listeners.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DataEditingActivity_ViewBinding implements Unbinder {
  private DataEditingActivity target;

  /**
   * Holds the es_layout view so that unbind can detach its listener; view7df9 and view7f12 do the
   * same for name_layout and save.
   */
  private View view7ef0;

  private View view7df9;

  private View view7f12;

  @UiThread
  public DataEditingActivity_ViewBinding(DataEditingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataEditingActivity_ViewBinding(final DataEditingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // description goes into the message.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.numberIv = Utils.findRequiredViewAsType(source, R.id.numberIv, "field 'numberIv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    target.et_advan = Utils.findRequiredViewAsType(source, R.id.et_advan, "field 'et_advan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.es_layout, "method 'OnClick'");
    view7ef0 = view;
    // The debouncing listener collapses rapid repeat taps, so one quick double tap reaches OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'OnClick'");
    view7df9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
    view7f12 = view;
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
    DataEditingActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.tvName = null;
    target.numberIv = null;
    target.sexTv = null;
    target.et_advan = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // forwarding callbacks.
    view7ef0.setOnClickListener(null);
    view7ef0 = null;
    view7df9.setOnClickListener(null);
    view7df9 = null;
    view7f12.setOnClickListener(null);
    view7f12 = null;
  }
}
