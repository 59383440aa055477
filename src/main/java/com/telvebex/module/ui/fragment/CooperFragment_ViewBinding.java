/*
 * Butter Knife binding for CooperFragment. The constructor resolves seven fields from the inflated
 * view, throwing if any is missing or has the wrong type. It also attaches debouncing click
 * listeners to man_layout and woman_layout, and both forward to target.OnClick. The two layout
 * views are kept in fields so unbind can detach their listeners after nulling the fragment's
 * fields. A second unbind throws IllegalStateException.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class CooperFragment_ViewBinding implements Unbinder {
  private CooperFragment target;

  /**
   * Holds the man_layout view so unbind can remove its click listener.
   */
  private View viewdb5;

  /**
   * Holds the woman_layout view so unbind can remove its click listener.
   */
  private View view108a;

  public CooperFragment_ViewBinding(final CooperFragment target, View source) {
    this.target = target;

    // Temporary reused for each clickable layout before it is stored in its own field.
    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.woman_iv = Utils.findRequiredViewAsType(source, R.id.woman_iv, "field 'woman_iv'", ImageView.class);
    target.man_iv = Utils.findRequiredViewAsType(source, R.id.man_iv, "field 'man_iv'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    view = Utils.findRequiredView(source, R.id.man_layout, "method 'OnClick'");
    viewdb5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_layout, "method 'OnClick'");
    view108a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CooperFragment target = this.target;
    // Clearing target first means any later unbind fails here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.et_mail = null;
    target.et_content = null;
    target.woman_iv = null;
    target.man_iv = null;
    target.commit = null;

    // Listeners are removed before the references are dropped so the layouts stop calling into the
    // unbound fragment.
    viewdb5.setOnClickListener(null);
    viewdb5 = null;
    view108a.setOnClickListener(null);
    view108a = null;
  }
}
