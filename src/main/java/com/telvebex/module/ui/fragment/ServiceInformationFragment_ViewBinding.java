/*
 * Binds the four RecyclerViews of a ServiceInformationFragment by id into its fields and clears
 * them on unbind. The target reference doubles as the bound/unbound flag, so unbind works once per
 * constructor call.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ServiceInformationFragment_ViewBinding implements Unbinder {
  private ServiceInformationFragment target;

  public ServiceInformationFragment_ViewBinding(ServiceInformationFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view is not a RecyclerView,
    // binding fails here with the field named in the message.
    target.mFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFocusRecyclerView, "field 'mFocusRecyclerView'", RecyclerView.class);
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.mQualificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.mQualificationRecyclerView, "field 'mQualificationRecyclerView'", RecyclerView.class);
    target.mSubscriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mSubscriptionsRecyclerView, "field 'mSubscriptionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above.
    this.target = null;

    target.mFocusRecyclerView = null;
    target.mServiceRecyclerView = null;
    target.mQualificationRecyclerView = null;
    target.mSubscriptionsRecyclerView = null;
  }
}
