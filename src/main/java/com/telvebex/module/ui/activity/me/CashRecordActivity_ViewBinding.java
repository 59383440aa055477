/*
 * Binds CashRecordActivity's RecyclerView from the layout and nulls it on unbind. The lookup
 * throws if the id is missing or the view is not a RecyclerView.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class CashRecordActivity_ViewBinding implements Unbinder {
  private CashRecordActivity target;

  public CashRecordActivity_ViewBinding(CashRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashRecordActivity_ViewBinding(CashRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashRecordActivity target = this.target;
    // Clearing target marks the binding as released, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
