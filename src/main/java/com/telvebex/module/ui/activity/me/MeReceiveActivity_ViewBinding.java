/*
 * Connects MeReceiveActivity to its layout. The constructor looks up the view pager and the two
 * tab icons and labels into the activity's fields. It also sends taps on the two tab containers
 * and the back button to the activity's single OnClick, which tells them apart by view id. The
 * three tappable views are kept in this object's own fields so unbind can detach their listeners
 * after it nulls the activity's fields.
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

public class MeReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it can clear the activity's fields; it is null afterwards, and that marks
   * the binding as released.
   */
  private MeReceiveActivity target;

  private View viewTabLayout1;

  private View viewTabLayout2;

  private View viewLeftBack;

  /**
   * Searches the whole window's decor view, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  public MeReceiveActivity_ViewBinding(MeReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeReceiveActivity_ViewBinding(final MeReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    // The description string only feeds the error message if the id is missing; this view is not
    // stored in the activity, only here for listener removal.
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
    MeReceiveActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;

    viewTabLayout1.setOnClickListener(null);
    viewTabLayout1 = null;
    viewTabLayout2.setOnClickListener(null);
    viewTabLayout2 = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
