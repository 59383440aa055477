/*
 * Looks up the RecyclerView of a SquareSellFragment by id into its field and clears it on unbind,
 * using the stored target to allow a single unbind.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class SquareSellFragment_ViewBinding implements Unbinder {
  private SquareSellFragment target;

  public SquareSellFragment_ViewBinding(SquareSellFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no such RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SquareSellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
