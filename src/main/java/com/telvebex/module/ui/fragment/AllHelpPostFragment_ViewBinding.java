/*
 * Butter Knife binding for AllHelpPostFragment. The constructor finds mRecyclerView and iv_error
 * in the inflated view and throws if either is missing or has the wrong type. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AllHelpPostFragment_ViewBinding implements Unbinder {
  private AllHelpPostFragment target;

  public AllHelpPostFragment_ViewBinding(AllHelpPostFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    AllHelpPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
