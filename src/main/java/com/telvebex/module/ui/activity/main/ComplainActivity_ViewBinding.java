/*
 * Wires a ComplainActivity to its layout. The constructor looks up seven views by id and stores
 * them in the activity's fields. It also attaches a click listener to argee_layout that forwards
 * the clicked view to the activity's OnClick. unbind reverses this by clearing the fields and
 * detaching the listener, and it works only once per binding.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class ComplainActivity_ViewBinding implements Unbinder {
  private ComplainActivity target;

  /**
   * Kept only so unbind can detach the click listener, because argee_layout has no field of its
   * own in the activity.
   */
  private View argeeLayoutView;

  public ComplainActivity_ViewBinding(ComplainActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ComplainActivity_ViewBinding(final ComplainActivity target, View source) {
    this.target = target;

    View view;
    target.argee_iv = Utils.findRequiredViewAsType(source, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    // A required lookup throws when the id is absent rather than returning null, so the listener
    // below always has a view to attach to.
    view = Utils.findRequiredView(source, R.id.argee_layout, "method 'OnClick'");
    argeeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.argee_iv = null;
    target.et_phone = null;
    target.et_card = null;
    target.et_name = null;
    target.et_content = null;
    target.mRecyclerView = null;
    target.commit = null;

    argeeLayoutView.setOnClickListener(null);
    argeeLayoutView = null;
  }
}
