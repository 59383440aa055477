/*
 * Binds LogoutTipsActivity's title, tips and commit views by id and nulls them on unbind. Lookups
 * happen in the constructor, so all three ids must exist in the layout before the binding is
 * built. Unbinding twice throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class LogoutTipsActivity_ViewBinding implements Unbinder {
  private LogoutTipsActivity target;

  @UiThread
  public LogoutTipsActivity_ViewBinding(LogoutTipsActivity target) {
    // With no source view given, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutTipsActivity_ViewBinding(LogoutTipsActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or has an unexpected type. The quoted field name
    // appears in that error.
    target.get_title = Utils.findRequiredViewAsType(source, R.id.get_title, "field 'get_title'", TextView.class);
    target.get_tips = Utils.findRequiredViewAsType(source, R.id.get_tips, "field 'get_tips'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutTipsActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops this activity's references to its views once the binding is
    // released.
    target.get_title = null;
    target.get_tips = null;
    target.commit = null;
  }
}
