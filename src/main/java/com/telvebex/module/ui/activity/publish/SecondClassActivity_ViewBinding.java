/*
 * Injects SecondClassActivity's two grids by id, the hot one (mRecyclerView) and the full one
 * (all_rv), and fails if either view is missing or is not a RecyclerView. unbind nulls both fields
 * and throws on a second call.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class SecondClassActivity_ViewBinding implements Unbinder {
  private SecondClassActivity target;

  @UiThread
  public SecondClassActivity_ViewBinding(SecondClassActivity target) {
    // Binds against the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondClassActivity_ViewBinding(SecondClassActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.all_rv = Utils.findRequiredViewAsType(source, R.id.all_rv, "field 'all_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondClassActivity target = this.target;
    // Because target is nulled on the first call, repeating unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.all_rv = null;
  }
}
