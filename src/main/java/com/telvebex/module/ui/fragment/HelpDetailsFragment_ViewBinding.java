/*
 * Fills the fragment's RecyclerView field from the inflated view at construction, failing if that
 * view is absent, and clears the field again on unbind.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class HelpDetailsFragment_ViewBinding implements Unbinder {
  private HelpDetailsFragment target;

  public HelpDetailsFragment_ViewBinding(HelpDetailsFragment target, View source) {
    this.target = target;

    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpDetailsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecyclerView = null;
  }
}
