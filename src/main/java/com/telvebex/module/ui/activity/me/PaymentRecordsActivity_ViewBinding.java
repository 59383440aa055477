/*
 * Finds the records list and the error image by id and assigns them to PaymentRecordsActivity's
 * fields. unbind nulls them again and may be called only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PaymentRecordsActivity_ViewBinding implements Unbinder {
  private PaymentRecordsActivity target;

  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentRecordsActivity_ViewBinding(PaymentRecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // the layout and the field types must agree.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
