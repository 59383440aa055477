/*
 * Butter Knife binding for MeRewardToBeAuditFragment: the constructor finds the RecyclerView by id
 * in the inflated view and assigns it to the fragment's field, and unbind resets that field to
 * null.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeRewardToBeAuditFragment_ViewBinding implements Unbinder {
  private MeRewardToBeAuditFragment target;

  public MeRewardToBeAuditFragment_ViewBinding(MeRewardToBeAuditFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeRewardToBeAuditFragment target = this.target;
    // target becomes null on the first unbind, so a repeated call throws here instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
