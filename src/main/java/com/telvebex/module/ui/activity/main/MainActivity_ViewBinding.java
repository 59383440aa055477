/*
 * Connects MainActivity's annotated fields and click handler to the views in its layout, and
 * disconnects them again. The one-argument constructor searches the window's decor view. The
 * two-argument one looks up each view by id, writes it into the target's fields, and wires the
 * five clickable layouts to target.OnClick through debouncing listeners. unbind clears those
 * fields and listeners and may run only once per binding.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MainActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View tabLayout1View;

  private View tabLayout2View;

  private View addLayoutView;

  private View tabLayout3View;

  private View tabLayout4View;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // These lookups throw when a view is missing or has the wrong type. The quoted string names
    // the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.tab_iv3 = Utils.findRequiredViewAsType(source, R.id.tab_iv3, "field 'tab_iv3'", ImageView.class);
    target.tab_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tab_tv3'", TextView.class);
    target.tab_iv4 = Utils.findRequiredViewAsType(source, R.id.tab_iv4, "field 'tab_iv4'", ImageView.class);
    target.tab_tv4 = Utils.findRequiredViewAsType(source, R.id.tab_tv4, "field 'tab_tv4'", TextView.class);
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", ImageView.class);
    // A single variable is reused for each clickable view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    // The debouncing listener suppresses rapid repeat clicks. All five layouts route to the same
    // target.OnClick, which tells them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.add_layout, "method 'OnClick'");
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout3, "method 'OnClick'");
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout4, "method 'OnClick'");
    tabLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_tv1 = null;
    target.tab_iv2 = null;
    target.tab_tv2 = null;
    target.tab_iv3 = null;
    target.tab_tv3 = null;
    target.tab_iv4 = null;
    target.tab_tv4 = null;
    target.point = null;

    // Removing the listeners means the views no longer call into the released activity.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
    tabLayout4View.setOnClickListener(null);
    tabLayout4View = null;
  }
}
