/*
 * Connects RelationStartActivity's ten annotated fields and its OnClick handler to its layout. The
 * two-argument constructor looks up each view under the source root and writes it straight into
 * the activity's fields, which therefore cannot be private. It then attaches listeners to the five
 * option layouts, and each listener forwards to target.OnClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class RelationStartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private RelationStartActivity target;

  /**
   * Kept only so unbind can remove this layout's listener; the same holds for the four fields
   * below.
   */
  private View viewccb;

  private View viewccc;

  private View viewcc9;

  private View viewcc7;

  private View viewcc5;

  @UiThread
  public RelationStartActivity_ViewBinding(RelationStartActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationStartActivity_ViewBinding(final RelationStartActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, and the message names
    // the field.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_start = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'et_start'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.iv_obj1 = Utils.findRequiredViewAsType(source, R.id.iv_obj1, "field 'iv_obj1'", ImageView.class);
    target.iv_pro = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'iv_pro'", ImageView.class);
    target.iv_endorse = Utils.findRequiredViewAsType(source, R.id.iv_endorse, "field 'iv_endorse'", ImageView.class);
    target.iv_action = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'iv_action'", ImageView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    // The five option layouts are found only as click targets and are not stored in the activity.
    // The commit button is left out here because the activity wires it itself.
    view = Utils.findRequiredView(source, R.id.layout_other, "method 'OnClick'");
    viewccb = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_layout, "method 'OnClick'");
    viewccc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endorse_layout, "method 'OnClick'");
    viewcc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pro2, "method 'OnClick'");
    viewcc7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_obg1, "method 'OnClick'");
    viewcc5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationStartActivity target = this.target;
    // Nulling target first makes a repeated call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.et_start = null;
    target.et_content = null;
    target.iv_obj1 = null;
    target.iv_pro = null;
    target.iv_endorse = null;
    target.iv_action = null;
    target.iv_other = null;
    target.commit = null;

    // Detaching the listeners stops the layouts from keeping the activity reachable.
    viewccb.setOnClickListener(null);
    viewccb = null;
    viewccc.setOnClickListener(null);
    viewccc = null;
    viewcc9.setOnClickListener(null);
    viewcc9 = null;
    viewcc7.setOnClickListener(null);
    viewcc7 = null;
    viewcc5.setOnClickListener(null);
    viewcc5 = null;
  }
}
