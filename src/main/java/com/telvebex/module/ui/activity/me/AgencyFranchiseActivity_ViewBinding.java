/*
 * Butter Knife binding for AgencyFranchiseActivity. It looks up each annotated view in the given
 * root, assigns it to the activity's field, and sends clicks on the address, phone and submit
 * views to OnClick. Those three views are kept so unbind can detach their listeners. unbind also
 * nulls the activity's fields so it no longer holds the views.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AgencyFranchiseActivity_ViewBinding implements Unbinder {
  private AgencyFranchiseActivity target;

  private View addrTvView;

  private View takePhoneView;

  private View goutTvView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public AgencyFranchiseActivity_ViewBinding(AgencyFranchiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgencyFranchiseActivity_ViewBinding(final AgencyFranchiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.addrTv, "field 'addrTv' and method 'OnClick'");
    target.addrTv = Utils.castView(view, R.id.addrTv, "field 'addrTv'", TextView.class);
    addrTvView = view;
    // A debouncing listener ignores a click that follows another debounced click before the next
    // frame, so a fast double tap gives one OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etname = Utils.findRequiredViewAsType(source, R.id.etname, "field 'etname'", EditText.class);
    target.widget_radio_group = Utils.findRequiredViewAsType(source, R.id.widget_radio_group, "field 'widget_radio_group'", RadioGroup.class);
    target.widget_radio_button1 = Utils.findRequiredViewAsType(source, R.id.widget_radio_button1, "field 'widget_radio_button1'", RadioButton.class);
    target.widget_radio_button2 = Utils.findRequiredViewAsType(source, R.id.widget_radio_button2, "field 'widget_radio_button2'", RadioButton.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.etContnet = Utils.findRequiredViewAsType(source, R.id.etContnet, "field 'etContnet'", EditText.class);
    // takePhone has a click method but no field, so only its view is stored, for unbind.
    view = Utils.findRequiredView(source, R.id.takePhone, "method 'OnClick'");
    takePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A fast double tap on gout_tv runs commit once, through the same debouncing.
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgencyFranchiseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addrTv = null;
    target.etname = null;
    target.widget_radio_group = null;
    target.widget_radio_button1 = null;
    target.widget_radio_button2 = null;
    target.etPhone = null;
    target.phone_tv = null;
    target.etContnet = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    addrTvView.setOnClickListener(null);
    addrTvView = null;
    takePhoneView.setOnClickListener(null);
    takePhoneView = null;
    goutTvView.setOnClickListener(null);
    goutTvView = null;
  }
}
