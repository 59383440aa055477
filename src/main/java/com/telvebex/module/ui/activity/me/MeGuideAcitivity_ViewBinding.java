/*
 * Binds MeGuideAcitivity's mRecyclerView field to the RecyclerView with id mRecyclerView,
 * searching from the window's decor view by default, and nulls that field on unbind, which may run
 * only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeGuideAcitivity_ViewBinding implements Unbinder {
  private MeGuideAcitivity target;

  public MeGuideAcitivity_ViewBinding(MeGuideAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeGuideAcitivity_ViewBinding(MeGuideAcitivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeGuideAcitivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
