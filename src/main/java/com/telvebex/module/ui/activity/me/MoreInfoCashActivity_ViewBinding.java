/*
 * Binds MoreInfoCashActivity's list and error image from its layout with ButterKnife and clears
 * both on unbind. There are no click listeners here, so unbind only nulls the two fields. A second
 * unbind throws because target is already null.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MoreInfoCashActivity_ViewBinding implements Unbinder {
  private MoreInfoCashActivity target;

  @UiThread
  public MoreInfoCashActivity_ViewBinding(MoreInfoCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInfoCashActivity_ViewBinding(MoreInfoCashActivity target, View source) {
    this.target = target;

    // Each lookup throws while binding if the id is absent or the view is not of the expected
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreInfoCashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
