/*
 * Connects ReceiveResortActivity's annotated fields and its OnClick handler to the views of its
 * layout. The two-argument constructor finds each view under the source root and assigns it
 * straight into the activity's fields, so those fields must stay non-private. Four clickable views
 * get listeners that forward to target.OnClick. unbind undoes all of this and may be called only
 * once.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class ReceiveResortActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private ReceiveResortActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the three fields
   * below.
   */
  private View viewea7;

  private View viewbcb;

  private View viewbb8;

  private View viewf18;

  @UiThread
  public ReceiveResortActivity_ViewBinding(ReceiveResortActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveResortActivity_ViewBinding(final ReceiveResortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tips_tv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tips_tv'", TextView.class);
    target.advan_layout = Utils.findRequiredViewAsType(source, R.id.advan_layout, "field 'advan_layout'", LinearLayout.class);
    target.relation_tv = Utils.findRequiredViewAsType(source, R.id.relation_tv, "field 'relation_tv'", TextView.class);
    target.tvotherAdvantageTagText = Utils.findRequiredViewAsType(source, R.id.tvotherAdvantageTagText, "field 'tvotherAdvantageTagText'", TextView.class);
    // relation_layout is both a field and a click target, so it is found once, cast, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.relation_layout, "field 'relation_layout' and method 'OnClick'");
    target.relation_layout = Utils.castView(view, R.id.relation_layout, "field 'relation_layout'", LinearLayout.class);
    viewea7 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.advan_rv = Utils.findRequiredViewAsType(source, R.id.advan_rv, "field 'advan_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    viewbcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // commit gets no listener here; the activity sets its own in initialize.
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
    // advan_layout1 and service_tv only trigger OnClick and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.advan_layout1, "method 'OnClick'");
    viewbb8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'OnClick'");
    viewf18 = view;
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
    ReceiveResortActivity target = this.target;
    // Nulling target first makes any second call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_money = null;
    target.tips_tv = null;
    target.advan_layout = null;
    target.relation_tv = null;
    target.tvotherAdvantageTagText = null;
    target.relation_layout = null;
    target.advan_rv = null;
    target.argee_iv = null;
    target.commit = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    viewea7.setOnClickListener(null);
    viewea7 = null;
    viewbcb.setOnClickListener(null);
    viewbcb = null;
    viewbb8.setOnClickListener(null);
    viewbb8 = null;
    viewf18.setOnClickListener(null);
    viewf18 = null;
  }
}
