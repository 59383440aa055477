/*
 * Butter Knife binder for PrewActvity. The constructor finds img_show in the source view, which is
 * the window decor view by default, and stores it on the activity; unbind clears it.
 */
package com.telvebex.module.ui.activity.ImageViewActivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PrewActvity_ViewBinding implements Unbinder {
  private PrewActvity target;

  public PrewActvity_ViewBinding(PrewActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrewActvity_ViewBinding(PrewActvity target, View source) {
    this.target = target;

    // Throws when no view has this id or when it is not an ImageView.
    target.img_show = Utils.findRequiredViewAsType(source, R.id.img_show, "field 'img_show'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrewActvity target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_show = null;
  }
}
