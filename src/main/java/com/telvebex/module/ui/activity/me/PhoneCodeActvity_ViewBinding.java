/*
 * Binds the input and tip text views into PhoneCodeActvity and routes getcode_btn clicks to
 * target.OnClick. The button is kept only in getcodeBtnView, not in an activity field, because the
 * activity declares it as a click target only. unbind clears that listener and nulls the fields,
 * and it throws if called twice.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PhoneCodeActvity_ViewBinding implements Unbinder {
  private PhoneCodeActvity target;

  private View getcodeBtnView;

  public PhoneCodeActvity_ViewBinding(PhoneCodeActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCodeActvity_ViewBinding(final PhoneCodeActvity target, View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tips_show = Utils.findRequiredViewAsType(source, R.id.tips_show, "field 'tips_show'", TextView.class);
    // The description names only the method, so an error for a missing button points at OnClick.
    view = Utils.findRequiredView(source, R.id.getcode_btn, "method 'OnClick'");
    getcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCodeActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.tips_show = null;

    // Detaching the listener means the button no longer holds the activity through the anonymous
    // class.
    getcodeBtnView.setOnClickListener(null);
    getcodeBtnView = null;
  }
}
