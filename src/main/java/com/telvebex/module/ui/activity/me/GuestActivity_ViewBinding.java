/*
 * Connects GuestActivity's bound fields and its click handler to real views. The constructor looks
 * up both text views and the three clickable views in the source view, and sends each click
 * through a debouncing listener to OnClick. unbind later clears all of this. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class GuestActivity_ViewBinding implements Unbinder {
  private GuestActivity target;

  /**
   * The clickable views are kept in fields only so that unbind can remove their listeners.
   */
  private View copyLayoutView;

  private View takePhoneView;

  private View wechatView;

  public GuestActivity_ViewBinding(GuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuestActivity_ViewBinding(final GuestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message. A layout change therefore fails here, at bind time.
    target.chat_tv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chat_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_layout, "method 'OnClick'");
    copyLayoutView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_phone, "method 'OnClick'");
    takePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat, "method 'OnClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GuestActivity target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_tv = null;
    target.phone_tv = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    copyLayoutView.setOnClickListener(null);
    copyLayoutView = null;
    takePhoneView.setOnClickListener(null);
    takePhoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
