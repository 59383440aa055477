/*
 * Connects a MeRewardActivity to its layout. It looks up the pager and the five icon and label
 * pairs into the activity's fields. It also wires seven clickable views, the five tab layouts plus
 * left_back and post_tv, to the activity's single OnClick. Each clickable view is kept in a field
 * of this class so that unbind can remove its listener after the activity's fields are cleared.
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

public class MeRewardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so that a repeated call is detected.
   */
  private MeRewardActivity target;

  /**
   * One field per click target, each used only by unbind to detach that view's listener.
   */
  private View tabLayout1View;
  private View tabLayout2View;
  private View tabLayout3View;
  private View tabLayout4View;
  private View tabLayout5View;
  private View leftBackView;
  private View postTvView;

  public MeRewardActivity_ViewBinding(MeRewardActivity target) {
    // Uses the decor view as the search root, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public MeRewardActivity_ViewBinding(final MeRewardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class makes the lookup throw, and the error text names the
    // field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_iv3 = Utils.findRequiredViewAsType(source, R.id.tab_iv3, "field 'tab_iv3'", ImageView.class);
    target.tab_iv4 = Utils.findRequiredViewAsType(source, R.id.tab_iv4, "field 'tab_iv4'", ImageView.class);
    target.tab_iv5 = Utils.findRequiredViewAsType(source, R.id.tab_iv5, "field 'tab_iv5'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.tab_tv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tab_tv3'", TextView.class);
    target.tab_tv4 = Utils.findRequiredViewAsType(source, R.id.tab_tv4, "field 'tab_tv4'", TextView.class);
    target.tab_tv5 = Utils.findRequiredViewAsType(source, R.id.tab_tv5, "field 'tab_tv5'", TextView.class);
    // All seven listeners share the same pattern. A debounced click goes to OnClick with the
    // clicked view, and OnClick decides by its id whether to switch tabs, finish or open the sign
    // screen.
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
    view = Utils.findRequiredView(source, R.id.tab_layout4, "method 'OnClick'");
    tabLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout5, "method 'OnClick'");
    tabLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // left_back and post_tv go through the same OnClick as the tabs, so removing either id from
    // the layout breaks binding for the whole screen.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'OnClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_tv, "method 'OnClick'");
    postTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MeRewardActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws rather than touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.mViewPager = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_iv3 = null;
    target.tab_iv4 = null;
    target.tab_iv5 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.tab_tv3 = null;
    target.tab_tv4 = null;
    target.tab_tv5 = null;

    // Detaching each listener breaks the link from the view back to target, and nulling the field
    // then drops this object's hold on the view.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    tabLayout3View.setOnClickListener(null);
    tabLayout3View = null;
    tabLayout4View.setOnClickListener(null);
    tabLayout4View = null;
    tabLayout5View.setOnClickListener(null);
    tabLayout5View = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    postTvView.setOnClickListener(null);
    postTvView = null;
  }
}
