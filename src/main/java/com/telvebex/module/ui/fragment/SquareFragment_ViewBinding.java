/*
 * Binds a SquareFragment to its layout and routes five clickable areas to its OnClick method. The
 * constructor stores eleven views in the fragment's fields and keeps its own references to the
 * five click targets. Unbind nulls the fragment fields, then detaches each click listener through
 * those saved references and drops them. Two of the click targets, tab_layout1 and
 * all_square_layout, are also fragment fields, while tab_layout2, screen_layout and
 * all_addrs_layout are held only here.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.youth.banner.Banner;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  /**
   * These saved click-target views let unbind remove their listeners, even for views the fragment
   * does not hold.
   */
  private View tabLayout1View;

  private View allSquareLayoutView;

  private View tabLayout2View;

  private View screenLayoutView;

  private View allAddrsLayoutView;

  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Found once as a plain View, so the same lookup serves both the LinearLayout field cast below
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.tab_layout1, "field 'tab_layout1' and method 'OnClick'");
    target.tab_layout1 = Utils.castView(view, R.id.tab_layout1, "field 'tab_layout1'", LinearLayout.class);
    tabLayout1View = view;
    // The debouncing listener drops clicks that come in rapid succession. It then forwards the
    // clicked view, so OnClick can tell the five targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tab_iv1 = Utils.findRequiredViewAsType(source, R.id.tab_iv1, "field 'tab_iv1'", ImageView.class);
    target.tab_iv2 = Utils.findRequiredViewAsType(source, R.id.tab_iv2, "field 'tab_iv2'", ImageView.class);
    target.tab_tv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tab_tv1'", TextView.class);
    target.tab_tv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tab_tv2'", TextView.class);
    target.addrs_tv = Utils.findRequiredViewAsType(source, R.id.addrs_tv, "field 'addrs_tv'", TextView.class);
    target.iv_error = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
    target.show_square_tv = Utils.findRequiredViewAsType(source, R.id.show_square_tv, "field 'show_square_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_square_layout, "field 'all_square_layout' and method 'OnClick'");
    target.all_square_layout = Utils.castView(view, R.id.all_square_layout, "field 'all_square_layout'", LinearLayout.class);
    allSquareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // This view is needed only for its click, so no fragment field is set, and the error message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tab_layout2, "method 'OnClick'");
    tabLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_layout, "method 'OnClick'");
    screenLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_addrs_layout, "method 'OnClick'");
    allAddrsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a repeat unbind throws above instead of touching references that are
    // already cleared.
    this.target = null;

    target.banner = null;
    target.mRecyclerView = null;
    target.tab_layout1 = null;
    target.tab_iv1 = null;
    target.tab_iv2 = null;
    target.tab_tv1 = null;
    target.tab_tv2 = null;
    target.addrs_tv = null;
    target.iv_error = null;
    target.show_square_tv = null;
    target.all_square_layout = null;

    // Each listener captures the fragment, so clearing them keeps the views from holding it after
    // unbind.
    tabLayout1View.setOnClickListener(null);
    tabLayout1View = null;
    allSquareLayoutView.setOnClickListener(null);
    allSquareLayoutView = null;
    tabLayout2View.setOnClickListener(null);
    tabLayout2View = null;
    screenLayoutView.setOnClickListener(null);
    screenLayoutView = null;
    allAddrsLayoutView.setOnClickListener(null);
    allAddrsLayoutView = null;
  }
}
