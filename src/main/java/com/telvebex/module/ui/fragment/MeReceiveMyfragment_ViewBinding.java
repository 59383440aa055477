/*
 * Binds MeReceiveMyfragment's RecyclerView and error ImageView from the inflated layout; a missing
 * or mistyped view fails at bind time.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeReceiveMyfragment_ViewBinding implements Unbinder {
  private MeReceiveMyfragment target;

  public MeReceiveMyfragment_ViewBinding(MeReceiveMyfragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clears both fields once; calling unbind again throws IllegalStateException because target is
    // already null.
    MeReceiveMyfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
