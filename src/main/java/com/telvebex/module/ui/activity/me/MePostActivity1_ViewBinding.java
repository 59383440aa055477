/*
 * Links MePostActivity1 to its layout. The constructor stores the pager, both tab indicator images
 * and both tab labels in the activity's fields. It gives the two tab areas and the back view
 * debouncing listeners that all call the activity's OnClick. unbind works once: it nulls those
 * fields and removes the three listeners through the views stored here.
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

public class MePostActivity1_ViewBinding implements Unbinder {
  private MePostActivity1 target;

  private View tabLayout1View;

  private View tabLayout2View;

  private View leftBackView;

  public MePostActivity1_ViewBinding(MePostActivity1 target) {
    // Looks up views from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when an id is missing or has the wrong widget class, which ends
   * binding at that point.
   */
  public MePostActivity1_ViewBinding(final MePostActivity1 target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    // The tab areas have no activity field; each View is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'OnClick'");
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'OnClick'");
    leftBackView = view;
    // Debouncing drops rapid repeat taps, so a double tap on back calls finish only once per
    // re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MePostActivity1 target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;

    // The listeners capture target, so detaching them keeps the views from holding the activity.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
