/*
 * Finds the welfare screen's recycler and error image by id under the given root and assigns them
 * to the activity's fields. unbind nulls both fields and throws IllegalStateException if it is
 * called a second time. No click listeners are attached here, so unbind has nothing to detach.
 */
package com.telvebex.module.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PublicWelfareZoneActivity_ViewBinding implements Unbinder {
  private PublicWelfareZoneActivity target;

  @UiThread
  public PublicWelfareZoneActivity_ViewBinding(PublicWelfareZoneActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicWelfareZoneActivity_ViewBinding(PublicWelfareZoneActivity target, View source) {
    this.target = target;

    target.mysub_rv = Utils.findRequiredViewAsType(source, R.id.mysub_rv, "field 'mysub_rv'", RecyclerView.class);
    target.iv_error  = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'iv_error'", ImageView.class);
  }

  @Override
  public void unbind() {
    PublicWelfareZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mysub_rv = null;
    target.iv_error = null;
  }
}
