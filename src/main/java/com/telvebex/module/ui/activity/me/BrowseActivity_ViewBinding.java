/*
 * Binds BrowseActivity's RecyclerView and error ImageView from the layout by id and nulls both on
 * unbind. Each lookup throws if its view is missing or has the wrong type.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class BrowseActivity_ViewBinding implements Unbinder {
  private BrowseActivity target;

  public BrowseActivity_ViewBinding(BrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrowseActivity target = this.target;
    // The cleared target doubles as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.iv_error = null;
  }
}
