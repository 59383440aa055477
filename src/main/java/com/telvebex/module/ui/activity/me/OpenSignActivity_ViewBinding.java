/*
 * Binds OpenSignActivity's single list view from its layout with ButterKnife and clears it on
 * unbind. The lookup throws if the id is missing or the view is not a RecyclerView. A second
 * unbind throws because target was already cleared.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class OpenSignActivity_ViewBinding implements Unbinder {
  private OpenSignActivity target;

  @UiThread
  public OpenSignActivity_ViewBinding(OpenSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenSignActivity_ViewBinding(OpenSignActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
