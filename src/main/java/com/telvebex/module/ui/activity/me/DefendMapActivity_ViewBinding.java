/*
 * Finds mRecyclerView by id in the source view, which is the window's decor view when only the
 * activity is given, and assigns it to DefendMapActivity. unbind nulls that field again.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class DefendMapActivity_ViewBinding implements Unbinder {
  private DefendMapActivity target;

  @UiThread
  public DefendMapActivity_ViewBinding(DefendMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefendMapActivity_ViewBinding(DefendMapActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefendMapActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
