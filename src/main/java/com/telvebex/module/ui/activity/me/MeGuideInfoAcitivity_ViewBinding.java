/*
 * Binds MeGuideInfoAcitivity's content_tv field to the WebView with id content_tv, by default
 * searching the window's decor view, and nulls the field on unbind, which throws if it is called a
 * second time.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeGuideInfoAcitivity_ViewBinding implements Unbinder {
  private MeGuideInfoAcitivity target;

  public MeGuideInfoAcitivity_ViewBinding(MeGuideInfoAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeGuideInfoAcitivity_ViewBinding(MeGuideInfoAcitivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", WebView.class);
  }

  @Override
  public void unbind() {
    MeGuideInfoAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
