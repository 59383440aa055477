/*
 * Binds the views of MeDefendActivity's layout to its fields and sends clicks on five views to its
 * single OnClick method. The constructor looks up each view under the given root. It assigns
 * chat_tv, content_tv, phone_tv, creden_tv and revo_tv, and keeps every clickable view so unbind
 * can detach its listener later. unbind may run once; afterwards the activity's bound fields are
 * null and none of these views call back into it.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeDefendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private MeDefendActivity target;

  /**
   * Held only so unbind can remove the listener; look_img, copy_layout and take_phone are kept
   * here without any field on the activity.
   */
  private View viewCredenTv;

  private View viewTakePhone;

  private View viewCopyLayout;

  private View viewLookImg;

  private View viewRevoTv;

  public MeDefendActivity_ViewBinding(MeDefendActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MeDefendActivity_ViewBinding(final MeDefendActivity target, View source) {
    this.target = target;

    View view;
    target.chat_tv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chat_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", WebView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    // creden_tv is both a field and a click source, so it is found once as a plain View, then cast
    // and wired; a missing id or wrong type throws with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.creden_tv, "field 'creden_tv' and method 'OnClick'");
    target.creden_tv = Utils.castView(view, R.id.creden_tv, "field 'creden_tv'", TextView.class);
    viewCredenTv = view;
    // Every listener forwards to the same OnClick, so the activity tells the sources apart by view
    // id; the debouncing listener ignores repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revo_tv, "field 'revo_tv' and method 'OnClick'");
    target.revo_tv = Utils.castView(view, R.id.revo_tv, "field 'revo_tv'", TextView.class);
    viewRevoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_img, "method 'OnClick'");
    viewLookImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_layout, "method 'OnClick'");
    viewCopyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_phone, "method 'OnClick'");
    viewTakePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeDefendActivity target = this.target;
    // A second unbind call fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_tv = null;
    target.content_tv = null;
    target.phone_tv = null;
    target.creden_tv = null;
    target.revo_tv = null;

    // Taking the listener off drops the anonymous listener, which captures target, so the view no
    // longer reaches the activity.
    viewCredenTv.setOnClickListener(null);
    viewCredenTv = null;
    viewRevoTv.setOnClickListener(null);
    viewRevoTv = null;
    viewLookImg.setOnClickListener(null);
    viewLookImg = null;
    viewCopyLayout.setOnClickListener(null);
    viewCopyLayout = null;
    viewTakePhone.setOnClickListener(null);
    viewTakePhone = null;
  }
}
