/*
 * Wires PhoneSetActivity's phone-entry and code-entry views into its fields and sends getcode_btn
 * clicks to target.OnClick, which starts the code request. getcode_btn is both a field and a click
 * target. The same view is therefore cast to TimerTextView for the field and also stored in
 * getcodeBtnView, so unbind can detach its listener. unbind may run only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;

public class PhoneSetActivity_ViewBinding implements Unbinder {
  private PhoneSetActivity target;

  private View getcodeBtnView;

  public PhoneSetActivity_ViewBinding(PhoneSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSetActivity_ViewBinding(final PhoneSetActivity target, View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tips_title = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'tips_title'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", SplitEditTextView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the untyped
    // view is also needed for attaching the listener.
    view = Utils.findRequiredView(source, R.id.getcode_btn, "field 'getcode_btn' and method 'OnClick'");
    target.getcode_btn = Utils.castView(view, R.id.getcode_btn, "field 'getcode_btn'", TimerTextView.class);
    getcodeBtnView = view;
    // Debouncing keeps a rapid double tap from running toGetCode twice and sending two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tips_show = Utils.findRequiredViewAsType(source, R.id.tips_show, "field 'tips_show'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.tips_title = null;
    target.phone_layout = null;
    target.code_layout = null;
    target.input_code = null;
    target.getcode_btn = null;
    target.tips_show = null;

    // This is the only listener this binding attaches, so it is the only one cleared; the other
    // views just have their fields nulled.
    getcodeBtnView.setOnClickListener(null);
    getcodeBtnView = null;
  }
}
