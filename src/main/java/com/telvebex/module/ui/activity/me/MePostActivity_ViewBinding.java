/*
 * Connects MePostActivity to its layout. The constructor fills the pager, indicator and label
 * fields from a root view and wires the two tab areas and the back view to the activity's OnClick
 * through debouncing listeners. The views that get listeners are kept here, so unbind can null the
 * activity's fields and detach each listener; unbind may run only once.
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

public class MePostActivity_ViewBinding implements Unbinder {
  private MePostActivity target;

  private View tabLayout1View;

  private View tabLayout2View;

  private View leftBackView;

  public MePostActivity_ViewBinding(MePostActivity target) {
    // The decor view is the root for every lookup, so the content layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of an unexpected class throws and stops
   * binding.
   */
  public MePostActivity_ViewBinding(final MePostActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    // No field receives this tab area; it is stored only for removing its listener later.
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
    // The back view's clicks are debounced like the tabs', so repeated taps in quick succession
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MePostActivity target = this.target;
    // Once target is null a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;

    // Removing each listener drops the reference it captured to the activity.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
