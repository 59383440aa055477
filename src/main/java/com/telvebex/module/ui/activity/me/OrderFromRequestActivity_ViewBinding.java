/*
 * Binds four tv buttons, a description field and a submit view into OrderFromRequestActivity's
 * fields. It routes every tv button's click to the same target.OnClick, so that method has to tell
 * them apart by view id. Each button is also kept in its own field so unbind can detach its
 * listener later. The description and submit views are fields only and get no listener here.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class OrderFromRequestActivity_ViewBinding implements Unbinder {
  private OrderFromRequestActivity target;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view is set; otherwise findRequiredView throws at the first id it cannot find.
   */
  public OrderFromRequestActivity_ViewBinding(OrderFromRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderFromRequestActivity_ViewBinding(final OrderFromRequestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing tv1 reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'OnClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", Button.class);
    tv1View = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks, so a quick double tap
    // reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'OnClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", Button.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'OnClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", Button.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'OnClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", Button.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    OrderFromRequestActivity target = this.target;
    // A second unbind call fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.edDescription = null;
    target.btnSubmit = null;

    // Clearing each listener means the views no longer reference the activity through the
    // anonymous listener classes created in the constructor.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
