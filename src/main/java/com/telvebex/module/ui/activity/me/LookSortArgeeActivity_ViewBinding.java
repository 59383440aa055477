/*
 * Binds LookSortArgeeActivity's mRecyclerView to the view with id mRecyclerView and nulls it on
 * unbind. The lookup throws at construction if the id is missing or is not a RecyclerView. A
 * second unbind throws IllegalStateException.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class LookSortArgeeActivity_ViewBinding implements Unbinder {
  private LookSortArgeeActivity target;

  @UiThread
  public LookSortArgeeActivity_ViewBinding(LookSortArgeeActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSortArgeeActivity_ViewBinding(LookSortArgeeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSortArgeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field releases the activity's hold on the list view after unbinding.
    target.mRecyclerView = null;
  }
}
