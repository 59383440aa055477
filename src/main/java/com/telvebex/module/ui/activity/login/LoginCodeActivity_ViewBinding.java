/*
 * Connects LoginCodeActivity's views and clicks. The constructor finds the agreement text and
 * image by id. It then attaches a debounced listener to the agreement image, the code button and
 * the three agreement links, and each listener forwards to the activity's OnClick. Each listener
 * view is kept in its own field, which lets unbind detach every listener and drop the reference.
 * unbind throws if it is called again.
 */
package com.telvebex.module.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View argeeIvView;
  private View getcodeBtnView;
  private View serviceTvView;
  private View privateTvView;
  private View ruleTvView;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    target.argee_tv = Utils.findRequiredViewAsType(source, R.id.argee_tv, "field 'argee_tv'", TextView.class);
    View view;
    // The agreement image is both a bound field and a click target. It is found once as a plain
    // View and cast to ImageView for the field, while the uncast view receives the listener. The
    // description string names both uses, so an error for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled on the main thread, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getcode_btn, "method 'OnClick'");
    getcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'OnClick'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "method 'OnClick'");
    privateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'OnClick'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.argee_tv = null;
    target.argee_iv = null;

      argeeIvView.setOnClickListener(null);
      argeeIvView = null;
      getcodeBtnView.setOnClickListener(null);
      getcodeBtnView = null;
      serviceTvView.setOnClickListener(null);
      serviceTvView = null;
      privateTvView.setOnClickListener(null);
      privateTvView = null;
      ruleTvView.setOnClickListener(null);
      ruleTvView = null;
  }
}
