/*
 * Binds FocusAreaSettingActivity's grid and save button. The constructor searches the window's
 * decor view for the required ids, stores the RecyclerView in the activity, and routes gout_tv
 * clicks through a debouncing listener to OnClick. unbind clears both and throws if the bindings
 * were already cleared.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class FocusAreaSettingActivity_ViewBinding implements Unbinder {
  private FocusAreaSettingActivity target;

  private View goutTvView;

  public FocusAreaSettingActivity_ViewBinding(
      FocusAreaSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusAreaSettingActivity_ViewBinding(final FocusAreaSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the layout lacks this id or the view there is not a
    // RecyclerView.
    target.mFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFocusRecyclerView, "field 'mFocusRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FocusAreaSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFocusRecyclerView = null;

    goutTvView.setOnClickListener(null);
    goutTvView = null;
  }
}
