/*
 * Binds MeLogoutActivity's two input fields, its commit button and its get_code timer view, and
 * sends get_code clicks through a debouncing listener to OnClick. The get_code view is also kept
 * so unbind can remove that listener; the other views get no click wiring here. unbind nulls the
 * four fields and may be called only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fd.baselibrary.widget.TimerTextView;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class MeLogoutActivity_ViewBinding implements Unbinder {
  private MeLogoutActivity target;

  private View viewGetCode;

  public MeLogoutActivity_ViewBinding(MeLogoutActivity target) {
    // Uses the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MeLogoutActivity_ViewBinding(final MeLogoutActivity target, View source) {
    this.target = target;

    View view;
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    // get_code is found once, cast to TimerTextView for the field and reused as the click source;
    // a missing view or wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'OnClick'");
    target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TimerTextView.class);
    viewGetCode = view;
    // The debouncing listener ignores repeat taps in quick succession and forwards the rest to
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeLogoutActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.et_input = null;
    target.commit = null;
    target.get_code = null;

    // Removing the listener releases the reference to target that the anonymous listener holds.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
  }
}
