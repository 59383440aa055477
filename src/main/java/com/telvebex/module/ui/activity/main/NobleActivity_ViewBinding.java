/*
 * Binds NobleActivity's mRecyclerView from a root view by id and clears that field again in
 * unbind.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class NobleActivity_ViewBinding implements Unbinder {
  private NobleActivity target;

  public NobleActivity_ViewBinding(NobleActivity target) {
    // Uses the window's decor view as the root, so the lookup only succeeds once the activity's
    // layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  public NobleActivity_ViewBinding(NobleActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NobleActivity target = this.target;
    // Works only once: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
