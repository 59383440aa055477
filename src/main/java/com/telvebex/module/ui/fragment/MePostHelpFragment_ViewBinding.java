/*
 * Connects MePostHelpFragment to its inflated view. The constructor looks up the pager, three
 * indicator images and three tab labels by id and writes them into the fragment's fields, then
 * routes clicks on the three tab containers to the fragment's OnClick. unbind undoes this exactly
 * once, clearing the fragment's fields and the container listeners so neither side keeps views
 * after they are gone.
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

public class MePostHelpFragment_ViewBinding implements Unbinder {
  private MePostHelpFragment target;

  /**
   * The three container references are kept only so unbind can remove their click listeners.
   */
  private View tabLayout1View;

  private View tabLayout2View;

  private View tabLayout3View;

  public MePostHelpFragment_ViewBinding(final MePostHelpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method in its message, when the id is missing or the
    // view has another type, so the layout must hold all ten ids used here.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_iv3 = Utils.findRequiredViewAsType(source, R.id.tab_iv3, "field 'tab_iv3'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.tab_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tab_tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    tabLayout1View = view;
    // The debouncing wrapper ignores further clicks until it re-enables itself on the main thread,
    // so a quick double tap reaches OnClick once.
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
    MePostHelpFragment target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_iv3 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.tab_tv3 = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would otherwise still reach the fragment.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
  }
}
