/*
 * Binds MeFollowActivity's pager, its two tab indicator images and its two tab labels to the
 * activity's fields. Clicks on the two tab containers and the back control go to its OnClick. The
 * three click sources are kept only so unbind can take their listeners off; unbind also nulls the
 * activity's fields and may run only once.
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

public class MeFollowActivity_ViewBinding implements Unbinder {
  private MeFollowActivity target;

  private View viewTabLayout1;

  private View viewTabLayout2;

  private View viewLeftBack;

  public MeFollowActivity_ViewBinding(MeFollowActivity target) {
    // Searches from the window's decor view, so the ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MeFollowActivity_ViewBinding(final MeFollowActivity target, View source) {
    this.target = target;

    View view;
    // The pager must be found as a NoScrollViewPager; a missing view or a different type throws
    // with the quoted description.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    // tab_layout1, tab_layout2 and left_back have no activity field; they are looked up only to
    // attach listeners.
    view = Utils.findRequiredView(source, R.id.tab_layout1, "method 'OnClick'");
    viewTabLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'OnClick'");
    viewTabLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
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
    MeFollowActivity target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;

    // Removing each listener releases the anonymous listener that holds target.
    viewTabLayout1.setOnClickListener(null);
    viewTabLayout1 = null;
    viewTabLayout2.setOnClickListener(null);
    viewTabLayout2 = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
