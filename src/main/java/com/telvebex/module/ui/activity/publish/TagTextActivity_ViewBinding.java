/*
 * Wires TagTextActivity's annotated fields and its back-button handler to views in a layout, and
 * undoes that wiring on unbind. The constructor looks up each required view by id, casts it to the
 * field's type, and routes left_back clicks through a debouncing listener into OnClick. unbind
 * nulls the fields and detaches the stored listener, and it may run only once.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class TagTextActivity_ViewBinding implements Unbinder {
  private TagTextActivity target;

  private View viewLeftBack;

  public TagTextActivity_ViewBinding(TagTextActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TagTextActivity_ViewBinding(final TagTextActivity target, View source) {
    this.target = target;

    View view;
    target.tagTextRv = Utils.findRequiredViewAsType(source, R.id.tagTextRv, "field 'tagTextRv'", RecyclerView.class);
    target.tagRv = Utils.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.claseName = Utils.findRequiredViewAsType(source, R.id.claseName, "field 'claseName'", TextView.class);
    // The view is kept in viewLeftBack so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'OnClick'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TagTextActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTextRv = null;
    target.tagRv = null;
    target.ed_search = null;
    target.claseName = null;

    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
