/*
 * Wires a NewsFragment to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor looks up six TextViews in source and stores them in the fragment's fields. It then
 * gives three layouts a click listener that forwards the clicked view to the fragment's OnClick.
 * unbind reverses both steps and works once per instance; after it, the fragment's six fields are
 * null and must not be used.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * The three click-only layouts have no field on the fragment, so these references are the only
   * way unbind can reach them to detach their listeners.
   */
  private View view2131624760;

  private View view2131624437;

  private View view2131624668;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    View view;
    target.notice_number = Utils.findRequiredViewAsType(source, R.id.notice_number, "field 'notice_number'", TextView.class);
    target.notice_content = Utils.findRequiredViewAsType(source, R.id.notice_content, "field 'notice_content'", TextView.class);
    target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", TextView.class);
    target.order_content = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'order_content'", TextView.class);
    target.sys_number = Utils.findRequiredViewAsType(source, R.id.sys_number, "field 'sys_number'", TextView.class);
    target.sys_content = Utils.findRequiredViewAsType(source, R.id.sys_content, "field 'sys_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sys_layout, "method 'OnClick'");
    view2131624760 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable, posted to
    // the main thread, has run, so a fast double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "method 'OnClick'");
    view2131624437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'OnClick'");
    view2131624668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice_number = null;
    target.notice_content = null;
    target.order_number = null;
    target.order_content = null;
    target.sys_number = null;
    target.sys_content = null;

    view2131624760.setOnClickListener(null);
    view2131624760 = null;
    view2131624437.setOnClickListener(null);
    view2131624437 = null;
    view2131624668.setOnClickListener(null);
    view2131624668 = null;
  }
}
