/*
 * Binds UserNewFragment's mRecyclerView field to its layout view by id, and clears that field
 * again on unbind.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class UserNewFragment_ViewBinding implements Unbinder {
  private UserNewFragment target;

  @UiThread
  public UserNewFragment_ViewBinding(UserNewFragment target, View source) {
    this.target = target;

    // Throws if the layout has no mRecyclerView or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNewFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
