/*
 * Connects MePostSortFragment1 to its inflated view. The constructor finds the pager, three
 * indicator images and three tab labels by id, stores them in the fragment's fields, and attaches
 * click listeners on the three tab containers that call the fragment's OnClick. unbind, allowed
 * once, clears those fields and detaches the listeners so the fragment stops reaching views that
 * are gone.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class MePostSortFragment1_ViewBinding implements Unbinder {
  private MePostSortFragment1 target;

  /**
   * Held only so unbind can later detach each container's click listener.
   */
  private View tabLayout1View;

  private View tabLayout2View;

  private View tabLayout3View;

  public MePostSortFragment1_ViewBinding(final MePostSortFragment1 target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the quoted field or
    // method in the message, so the layout needs all ten ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_iv3 = Utils.findRequiredViewAsType(source, R.id.tab_iv3, "field 'tab_iv3'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.tab_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tab_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    // The debouncing wrapper swallows clicks until it re-enables itself on the main thread, so
    // rapid repeat taps call OnClick once.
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
    view = Utils.findRequiredView(source, R.id.tab_layout3, "method 'OnClick'");
    tabLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MePostSortFragment1 target = this.target;
    // Calling unbind again after target was cleared fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_iv3 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.tab_tv3 = null;

    // Listeners are detached before dropping the references because each one captures target.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
  }
}
