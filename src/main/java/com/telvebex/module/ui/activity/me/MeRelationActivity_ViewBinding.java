/*
 * Binds a MeRelationActivity's view pager, three tab icons and three tab labels into its fields,
 * and sends clicks on the three tab layouts to the activity's OnClick. The constructor does every
 * lookup at once and unbind undoes them, so one instance serves a single bind-then-unbind cycle.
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

public class MeRelationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as released.
   */
  private MeRelationActivity target;

  /**
   * Kept only so unbind can detach the click listeners put on these views.
   */
  private View tabLayout1View;
  private View tabLayout2View;
  private View tabLayout3View;

  public MeRelationActivity_ViewBinding(MeRelationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MeRelationActivity_ViewBinding(final MeRelationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // so a layout change breaks binding at once rather than at first use.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_iv3 = Utils.findRequiredViewAsType(source, R.id.tab_iv3, "field 'tab_iv3'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.tab_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tab_tv3'", TextView.class);
    // The debouncing listener ignores further clicks until the main thread re-enables it, then
    // passes the clicked view to OnClick, which tells the tabs apart by id.
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'OnClick'");
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout3, "method 'OnClick'");
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeRelationActivity target = this.target;
    // A second unbind call throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_iv3 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.tab_tv3 = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
  }
}
