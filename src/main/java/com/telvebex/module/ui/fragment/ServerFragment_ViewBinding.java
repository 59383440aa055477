/*
 * Wires a ServerFragment to its layout: the constructor copies the list and the error image, found
 * by id, into the fragment's fields. Unbind later nulls them, so the two calls pair up once per
 * binding.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ServerFragment_ViewBinding implements Unbinder {
  private ServerFragment target;

  public ServerFragment_ViewBinding(ServerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServerFragment target = this.target;
    // Because target is nulled just below, any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
