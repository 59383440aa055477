/*
 * Binds ComplainActivity1's six views by id and sends clicks on the save view to target.OnClick
 * through a debouncing listener; unbind nulls the fields and detaches that listener.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ComplainActivity1_ViewBinding implements Unbinder {
  private ComplainActivity1 target;

  /**
   * Keeps the save view so unbind can remove its click listener, which holds a reference to the
   * activity.
   */
  private View view7f0c07a4;

  @UiThread
  public ComplainActivity1_ViewBinding(ComplainActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainActivity1_ViewBinding(final ComplainActivity1 target, View source) {
    this.target = target;

    View view;
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.et_advan = Utils.findRequiredViewAsType(source, R.id.et_advan, "field 'et_advan'", EditText.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.numberIv = Utils.findRequiredViewAsType(source, R.id.numberIv, "field 'numberIv'", TextView.class);
    // The save view is looked up only to attach the listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
    view7f0c07a4 = view;
    // Debouncing ignores a second click that arrives before the first has been handled, so a fast
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainActivity1 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceRecyclerView = null;
    target.et_advan = null;
    target.type_tv = null;
    target.userName = null;
    target.title_tv = null;
    target.numberIv = null;

    // Detaching the listener drops its reference to the activity.
    view7f0c07a4.setOnClickListener(null);
    view7f0c07a4 = null;
  }
}
