/*
 * Finds the RecyclerView and error ImageView by id in the fragment's view and assigns them to its
 * fields, then nulls them on unbind. Because unbind clears the target first, calling it twice
 * throws.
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

public class FailResortPostFragment_ViewBinding implements Unbinder {
  private FailResortPostFragment target;

  @UiThread
  public FailResortPostFragment_ViewBinding(FailResortPostFragment target, View source) {
    this.target = target;

    // Throws straight away when the id is missing from the layout or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FailResortPostFragment target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
