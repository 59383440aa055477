/*
 * Butter Knife binder for PrewVideoActivity. The constructor finds the JzvdStd with id video in
 * the source view, which is the decor view by default, and assigns it; unbind clears it.
 */
package com.telvebex.module.ui.activity.ImageViewActivity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.telvebex.module.main.R;

public class PrewVideoActivity_ViewBinding implements Unbinder {
  private PrewVideoActivity target;

  public PrewVideoActivity_ViewBinding(PrewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrewVideoActivity_ViewBinding(PrewVideoActivity target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a JzvdStd.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    PrewVideoActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
