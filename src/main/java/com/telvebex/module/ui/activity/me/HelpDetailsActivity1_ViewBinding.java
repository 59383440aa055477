/*
 * Connects HelpDetailsActivity1's bound views and its click handler. The constructor finds the two
 * tab images, the two tab labels and the pager in the source view. It gives each of tab_layout1,
 * tab_layout2, tab_layout3, toClose and back a debouncing listener that forwards to OnClick.
 * unbind clears the activity's view fields and detaches those listeners. The one-argument form
 * searches the window's decor view, so the content view has to be set first.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class HelpDetailsActivity1_ViewBinding implements Unbinder {
  private HelpDetailsActivity1 target;

  /**
   * Each clickable view is kept in its own field so that unbind can still reach it after the local
   * variable has been reused.
   */
  private View tabLayout1View;

  private View tabLayout2View;

  private View tabLayout3View;

  private View toCloseView;

  private View backView;

  public HelpDetailsActivity1_ViewBinding(HelpDetailsActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetailsActivity1_ViewBinding(final HelpDetailsActivity1 target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type throws at bind time, and
    // the message names the field.
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    // The layout must declare this id as a NoScrollViewPager, or the type check here throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    // Debouncing drops a click that comes right after another one. A quick double tap on toClose
    // therefore opens a single confirmation popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'OnClick'");
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout3, "method 'OnClick'");
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // All five listeners forward to the same OnClick, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.toClose, "method 'OnClick'");
    toCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpDetailsActivity1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so the activity no longer references those views after
    // unbinding.
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.mViewPager = null;

    // Each listener is cleared because it captures the activity; this breaks the link from the
    // view back to the activity.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
    toCloseView.setOnClickListener(null);
    toCloseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
