/*
 * Butter Knife binding for NewsFragment1: the constructor finds the pager and five text views by
 * id, stores them in the fragment's fields, and sends clicks on the three tab labels to the
 * fragment's OnClick. unbind clears those fields and removes the click listeners, and it throws if
 * called a second time.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class NewsFragment1_ViewBinding implements Unbinder {
  private NewsFragment1 target;

  /**
   * The tab views are kept here only so unbind can remove their listeners after the fragment's
   * fields are set to null.
   */
  private View userTvView;

  private View serverTvView;

  private View guestTvView;

  public NewsFragment1_ViewBinding(final NewsFragment1 target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // findRequiredView throws if the id is missing and castView throws if the view is not a
    // TextView, so a layout without these tabs fails when the binding is created.
    view = Utils.findRequiredView(source, R.id.userTv, "field 'userTv' and method 'OnClick'");
    target.userTv = Utils.castView(view, R.id.userTv, "field 'userTv'", TextView.class);
    userTvView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread runs
    // again, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serverTv, "field 'serverTv' and method 'OnClick'");
    target.serverTv = Utils.castView(view, R.id.serverTv, "field 'serverTv'", TextView.class);
    serverTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guestTv, "field 'guestTv' and method 'OnClick'");
    target.guestTv = Utils.castView(view, R.id.guestTv, "field 'guestTv'", TextView.class);
    guestTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.user_number = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'user_number'", TextView.class);
    target.server_number = Utils.findRequiredViewAsType(source, R.id.server_number, "field 'server_number'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.userTv = null;
    target.serverTv = null;
    target.guestTv = null;
    target.user_number = null;
    target.server_number = null;

    // Removing the listeners drops the anonymous callbacks that hold the fragment, so after unbind
    // the views no longer refer to it.
    userTvView.setOnClickListener(null);
    userTvView = null;
    serverTvView.setOnClickListener(null);
    serverTvView = null;
    guestTvView.setOnClickListener(null);
    guestTvView = null;
  }
}
