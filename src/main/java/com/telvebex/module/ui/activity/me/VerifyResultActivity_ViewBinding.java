/*
 * Binds three display and input views of VerifyResultActivity to its fields and sends clicks from
 * the disagree and agree views to its OnClick. The two clickable views are not stored on the
 * activity. This binding keeps them only so unbind can clear their listeners. unbind nulls target
 * first, so calling it twice throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class VerifyResultActivity_ViewBinding implements Unbinder {
  private VerifyResultActivity target;

  private View disagreeView;

  private View agreeView;

  public VerifyResultActivity_ViewBinding(VerifyResultActivity target) {
    // The decor view is the search root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyResultActivity_ViewBinding(final VerifyResultActivity target, View source) {
    this.target = target;

    View view;
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.othersult = Utils.findRequiredViewAsType(source, R.id.othersult, "field 'othersult'", TextView.class);
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", EditText.class);
    // Looked up only to attach a listener; no activity field receives it, so it is not cast to a
    // type.
    view = Utils.findRequiredView(source, R.id.disagree, "method 'OnClick'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'OnClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.result = null;
    target.othersult = null;
    target.edDescription = null;

    // Listeners are removed through the kept references, since the activity has no field holding
    // these two views.
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
