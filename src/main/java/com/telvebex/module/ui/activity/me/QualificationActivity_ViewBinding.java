/*
 * Binds QualificationActivity's views: recyclerViewpicture goes into recyclerView, and debounced
 * clicks on gout_tv are routed to OnClick; unbind reverses both.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class QualificationActivity_ViewBinding implements Unbinder {
  private QualificationActivity target;

  private View goutView;

  public QualificationActivity_ViewBinding(QualificationActivity target) {
    // Uses the window's decor view as the root in which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationActivity_ViewBinding(final QualificationActivity target, View source) {
    this.target = target;

    // Required lookups throw, naming the field or method, when an id is missing from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewpicture, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QualificationActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    goutView.setOnClickListener(null);
    goutView = null;
  }
}
