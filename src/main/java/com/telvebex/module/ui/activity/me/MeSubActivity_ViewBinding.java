/*
 * Binds MeSubActivity's grid and save button. One lookup of the save view fills the commit field
 * and also receives the click listener that forwards to OnClick. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeSubActivity_ViewBinding implements Unbinder {
  private MeSubActivity target;

  private View saveSubView;

  public MeSubActivity_ViewBinding(MeSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeSubActivity_ViewBinding(final MeSubActivity target, View source) {
    this.target = target;

    View view;
    target.my_subrv = Utils.findRequiredViewAsType(source, R.id.my_sub_rv, "field 'my_subrv'", RecyclerView.class);
    // A single lookup serves both the field and the click binding; castView then checks that the
    // view is a TextView and names the field if it is not.
    view = Utils.findRequiredView(source, R.id.save_sub, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.save_sub, "field 'commit'", TextView.class);
    saveSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeSubActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_subrv = null;
    target.commit = null;

    saveSubView.setOnClickListener(null);
    saveSubView = null;
  }
}
