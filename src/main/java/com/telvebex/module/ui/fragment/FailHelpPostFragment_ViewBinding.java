/*
 * Looks up the fragment's RecyclerView and error ImageView by id in the inflated view and stores
 * them in its fields, then clears both on unbind. The target is nulled on the first unbind, so a
 * second call throws.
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

public class FailHelpPostFragment_ViewBinding implements Unbinder {
  private FailHelpPostFragment target;

  @UiThread
  public FailHelpPostFragment_ViewBinding(FailHelpPostFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailHelpPostFragment target = this.target;
    // A second unbind finds the target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
