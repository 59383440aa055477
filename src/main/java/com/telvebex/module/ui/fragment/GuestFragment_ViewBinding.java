/*
 * Connects GuestFragment's two TextView fields and routes clicks on three views to its single
 * OnClick method, then undoes all of it in unbind. Each clickable view is kept in a field so
 * unbind can later remove its listener. DebouncingOnClickListener drops a click that arrives while
 * an earlier one is still pending, so OnClick receives one call per burst of taps. Every lookup is
 * required, so a layout missing any of the five ids fails at bind time.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class GuestFragment_ViewBinding implements Unbinder {
  private GuestFragment target;

  private View copyLayoutView;
  private View takePhoneView;
  private View wechatView;

  @UiThread
  public GuestFragment_ViewBinding(final GuestFragment target, View source) {
    this.target = target;

    target.chat_tv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chat_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    View view;
    // The description string only names the target method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.copy_layout, "method 'OnClick'");
    copyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_phone, "method 'OnClick'");
    takePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'OnClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestFragment target = this.target;
    // Since target is cleared right after this check, calling unbind twice always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_tv = null;
    target.phone_tv = null;

    // Removing the listeners stops the views from calling back into the fragment after unbind.
    copyLayoutView.setOnClickListener(null);
    copyLayoutView = null;
    takePhoneView.setOnClickListener(null);
    takePhoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
