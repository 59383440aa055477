/*
 * Binds IntrodusActivity's introdu_tv field to the view with id introdu_tv and clears it again on
 * unbind. The one-argument constructor searches the activity's whole window, and the binding can
 * be released only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class IntrodusActivity_ViewBinding implements Unbinder {
  private IntrodusActivity target;

  @UiThread
  public IntrodusActivity_ViewBinding(IntrodusActivity target) {
    // The decor view is the root of the activity's window, so any view in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntrodusActivity_ViewBinding(IntrodusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a WebView, so a layout
    // change fails here, not later.
    target.introdu_tv = Utils.findRequiredViewAsType(source, R.id.introdu_tv, "field 'introdu_tv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntrodusActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introdu_tv = null;
  }
}
