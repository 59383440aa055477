/*
 * Wires LoginOtherActvity's layout. Plain fields, such as the tip texts, the two layouts, the
 * phone input and the split code input, are found by id and cast. The agreement image and the
 * countdown button are both fields and click targets. Seven views get debounced listeners that all
 * call the activity's OnClick, which tells them apart by id. unbind nulls every field on the
 * activity, detaches each listener and throws IllegalStateException on a second call.
 */
package com.telvebex.module.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.open.SplitEditTextView;
import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;

public class LoginOtherActvity_ViewBinding implements Unbinder {
  private LoginOtherActvity target;

  private View argeeIvView;
  private View getcodeBtnView;
  private View chatLoginView;
  private View serviceTvView;
  private View privateTvView;
  private View ruleTvView;
  private View guestLoginView;

  @UiThread
  public LoginOtherActvity_ViewBinding(LoginOtherActvity target) {
    // Using the decor view as the root means the content view must already be set. Otherwise the
    // required lookups throw, with the description string naming the missing field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOtherActvity_ViewBinding(final LoginOtherActvity target, View source) {
    this.target = target;

    target.argee_tv = Utils.findRequiredViewAsType(source, R.id.argee_tv, "field 'argee_tv'", TextView.class);
    target.tips_show = Utils.findRequiredViewAsType(source, R.id.tips_show, "field 'tips_show'", TextView.class);
    target.tips_title = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'tips_title'", TextView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    target.code_layout = Utils.findRequiredViewAsType(source, R.id.code_layout, "field 'code_layout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", SplitEditTextView.class);
    view = Utils.findRequiredView(source, R.id.getcode_btn, "field 'getcode_btn' and method 'OnClick'");
    // The button is cast to TimerTextView so the activity can call start on it. The listener stays
    // on the uncast view, which is the same object.
    target.getcode_btn = Utils.castView(view, R.id.getcode_btn, "field 'getcode_btn'", TimerTextView.class);
    getcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only for clicks, such as chat_login and guest_login, get no field on the
    // activity. Their references live only in this object, for use by unbind.
    view = Utils.findRequiredView(source, R.id.chat_login, "method 'OnClick'");
    chatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'OnClick'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "method 'OnClick'");
    privateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'OnClick'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_login, "method 'OnClick'");
    guestLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOtherActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields are reset, any later unbind call sees null and
    // throws.
    this.target = null;

    target.argee_tv = null;
    target.tips_show = null;
    target.tips_title = null;
    target.phone_layout = null;
    target.code_layout = null;
    target.argee_iv = null;
    target.et_input = null;
    target.input_code = null;
    target.getcode_btn = null;

      // Listeners are removed through the stored views rather than the activity fields, which are
      // already null at this point. This also covers chat_login and guest_login, which have no
      // field.
      argeeIvView.setOnClickListener(null);
      argeeIvView = null;
      getcodeBtnView.setOnClickListener(null);
      getcodeBtnView = null;
      chatLoginView.setOnClickListener(null);
      chatLoginView = null;
      serviceTvView.setOnClickListener(null);
      serviceTvView = null;
      privateTvView.setOnClickListener(null);
      privateTvView = null;
      ruleTvView.setOnClickListener(null);
      ruleTvView = null;
      guestLoginView.setOnClickListener(null);
      guestLoginView = null;
  }
}
