/*
 * Binds ResortPostFragment's list and its error image from source, throwing if either is absent,
 * and clears both fields in unbind.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ResortPostFragment_ViewBinding implements Unbinder {
  private ResortPostFragment target;

  public ResortPostFragment_ViewBinding(ResortPostFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Works only once: a second call throws because target is already null, and afterwards both
    // fragment fields are null.
    ResortPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
