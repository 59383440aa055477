/*
 * Connects GroundResortPostFragment's @BindView fields to views in its inflated layout and
 * releases them later. The constructor looks up the RecyclerView and the error ImageView by id and
 * fails if either view is missing or has the wrong type. unbind nulls both fields and the stored
 * target.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class GroundResortPostFragment_ViewBinding implements Unbinder {
  private GroundResortPostFragment target;

  @UiThread
  public GroundResortPostFragment_ViewBinding(GroundResortPostFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundResortPostFragment target = this.target;
    // Because target is nulled below, a second unbind call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
