/*
 * Binds the fragment's recycler view and error image from the inflated layout through
 * findRequiredViewAsType, checking each view's type. unbind nulls both fields. A second unbind
 * call throws IllegalStateException because target is cleared on the first call.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeFollowSortFragment_ViewBinding implements Unbinder {
  private MeFollowSortFragment target;

  public MeFollowSortFragment_ViewBinding(MeFollowSortFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeFollowSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
