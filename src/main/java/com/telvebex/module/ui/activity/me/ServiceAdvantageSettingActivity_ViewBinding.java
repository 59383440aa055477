/*
 * Connects ServiceAdvantageSettingActivity's fields and its OnClick handler to views in the
 * inflated layout, looking each one up by id in the given root. The one-argument constructor uses
 * the window's decor view as that root. The save button and the add button each get a debouncing
 * listener that forwards to the same OnClick, which tells them apart by id. unbind reverses this
 * by nulling the fields and listeners and may run only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ServiceAdvantageSettingActivity_ViewBinding implements Unbinder {
  private ServiceAdvantageSettingActivity target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View viewGoutTv;

  private View viewAdd;

  public ServiceAdvantageSettingActivity_ViewBinding(ServiceAdvantageSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceAdvantageSettingActivity_ViewBinding(final ServiceAdvantageSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.et_advan = Utils.findRequiredViewAsType(source, R.id.et_advan, "field 'et_advan'", EditText.class);
    target.mServiceRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView1, "field 'mServiceRecyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    viewGoutTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'OnClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceAdvantageSettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mServiceRecyclerView = null;
    target.et_advan = null;
    target.mServiceRecyclerView1 = null;

    viewGoutTv.setOnClickListener(null);
    viewGoutTv = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
