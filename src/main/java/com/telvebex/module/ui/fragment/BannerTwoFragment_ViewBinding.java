/*
 * Butter Knife binding for BannerTwoFragment. The constructor finds mRecyclerView in the inflated
 * view and throws if it is missing or not a RecyclerView. unbind nulls it and throws if bindings
 * were already cleared.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class BannerTwoFragment_ViewBinding implements Unbinder {
  private BannerTwoFragment target;

  public BannerTwoFragment_ViewBinding(BannerTwoFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BannerTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
