/*
 * Assigns FeedFragment's text fields, sex images and submit button from views found by id. It also
 * routes taps on the man and woman layouts to the fragment's OnClick method. Those two layout
 * views are kept in fields so unbind can detach their listeners. unbind also nulls every bound
 * field, and it throws if called again once the target has been cleared.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class FeedFragment_ViewBinding implements Unbinder {
  private FeedFragment target;

  /**
   * Holds the man layout so unbind can remove its click listener.
   */
  private View view2939;

  /**
   * Holds the woman layout so unbind can remove its click listener.
   */
  private View view2904;

  @UiThread
  public FeedFragment_ViewBinding(final FeedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id or the view has the wrong type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.woman_iv = Utils.findRequiredViewAsType(source, R.id.woman_iv, "field 'woman_iv'", ImageView.class);
    target.man_iv = Utils.findRequiredViewAsType(source, R.id.man_iv, "field 'man_iv'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    // The layouts themselves are not stored in the fragment; only their taps are forwarded.
    view = Utils.findRequiredView(source, R.id.man_layout, "method 'OnClick'");
    view2939 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_layout, "method 'OnClick'");
    view2904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.et_mail = null;
    target.et_content = null;
    target.woman_iv = null;
    target.man_iv = null;
    target.commit = null;

    // Listeners are removed before the fields are nulled, since these fields are the only
    // references kept to those views.
    view2939.setOnClickListener(null);
    view2939 = null;
    view2904.setOnClickListener(null);
    view2904 = null;
  }
}
