/*
 * Connects EnterpriseCertificationActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's matching field, and wires the gout_tv button to the
 * activity's OnClick through a debouncing listener. unbind reverses all of this and may run only
 * once; a second call throws IllegalStateException.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class EnterpriseCertificationActivity_ViewBinding implements Unbinder {
  private EnterpriseCertificationActivity target;

  private View goutTvView;

  public EnterpriseCertificationActivity_ViewBinding(
      EnterpriseCertificationActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseCertificationActivity_ViewBinding(final EnterpriseCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if an id is missing or has the
    // wrong type, so the layout must contain all eight of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewpicture, "field 'recyclerView'", RecyclerView.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_no = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'et_no'", EditText.class);
    target.et_addr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'et_addr'", EditText.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    // The debouncing listener can ignore rapid repeat taps, so a quick double tap does not reach
    // OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_company = null;
    target.et_name = null;
    target.et_card = null;
    target.et_no = null;
    target.et_addr = null;
    target.et_contact = null;
    target.et_phone = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    goutTvView.setOnClickListener(null);
    goutTvView = null;
  }
}
