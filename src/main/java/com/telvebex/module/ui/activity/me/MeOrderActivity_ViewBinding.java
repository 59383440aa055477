/*
 * Binds MeOrderActivity's mRecyclerView and iv_error to required views by id, and nulls them on
 * unbind. A missing view or a wrong type makes the lookup throw, and calling unbind twice throws
 * because target is nulled first.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeOrderActivity_ViewBinding implements Unbinder {
  private MeOrderActivity target;

  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    // Searches the whole window, so this needs the layout already inflated into the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MeOrderActivity_ViewBinding(MeOrderActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
