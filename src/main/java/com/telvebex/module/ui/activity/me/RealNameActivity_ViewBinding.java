/*
 * Binds RealNameActivity's four input fields and its agreement image. It sends clicks on the
 * image, the submit text, the agreement text and the code button to the single OnClick method.
 * Only the agreement image is both stored on the activity and clickable; the other three clickable
 * views are held here just to carry listeners. unbind clears the activity's fields, detaches all
 * four listeners, and throws if called again.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Held only so that unbind can remove each listener; the activity has no fields for three of
   * these views.
   */
  private View argeeIvView;
  private View goutTvView;
  private View argeeTvView;
  private View getCodeView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or if the view has a different type.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_idcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'et_idcard'", EditText.class);
    target.et_realname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_realname'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is bound for the click only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.argeeTv, "method 'OnClick'");
    argeeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "method 'OnClick'");
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_idcard = null;
    target.et_realname = null;
    target.et_code = null;
    target.argee_iv = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    argeeIvView.setOnClickListener(null);
    argeeIvView = null;
    goutTvView.setOnClickListener(null);
    goutTvView = null;
    argeeTvView.setOnClickListener(null);
    argeeTvView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
  }
}
