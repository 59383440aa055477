/*
 * Binds MeRewardAllFragment's RecyclerView from the inflated layout; a missing or wrongly typed
 * view fails at bind time.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeRewardAllFragment_ViewBinding implements Unbinder {
  private MeRewardAllFragment target;

  public MeRewardAllFragment_ViewBinding(MeRewardAllFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // unbind nulls the field and works once; a second call throws IllegalStateException.
    MeRewardAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
