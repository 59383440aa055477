/*
 * Binds NewsInfoActivity's RecyclerView by id from the given root view, or from the decor view by
 * default. unbind clears the field and throws if it is called a second time.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoActivity_ViewBinding(NewsInfoActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
