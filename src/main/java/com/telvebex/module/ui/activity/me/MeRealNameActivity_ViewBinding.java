/*
 * Binds MeRealNameActivity's four EditText fields and its ok_tv button from a source view, and
 * routes clicks on get_code to the activity's OnClick. unbind() clears those fields and the
 * listener, and may run only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class MeRealNameActivity_ViewBinding implements Unbinder {
  private MeRealNameActivity target;

  /**
   * The only view with a click listener. It is kept so unbind() can detach it.
   */
  private View getCodeView;

  public MeRealNameActivity_ViewBinding(MeRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeRealNameActivity_ViewBinding(final MeRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_realname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_realname'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // ok_tv is bound as a field only. Its click handling is set up by the activity itself, not
    // here.
    target.ok_tv = Utils.findRequiredViewAsType(source, R.id.ok_tv, "field 'ok_tv'", FontButtomView.class);
    view = Utils.findRequiredView(source, R.id.get_code, "method 'OnClick'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeRealNameActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_idcard = null;
    target.et_realname = null;
    target.et_code = null;
    target.et_input = null;
    target.ok_tv = null;

    // Detaching the listener drops the captured activity reference held by the anonymous class.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
