/*
 * Connects ServiceArgeeActivity's scroll view, WebView, title and agree-button fields to the
 * layout by id. When no root is passed, the decor view serves as the root. The agree button is
 * stored in argee_tv and also given a debouncing listener; the back view gets one as well, and
 * both forward to OnClick. unbind clears the four fields and both listeners once, and throws on a
 * repeat call.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ServiceArgeeActivity_ViewBinding implements Unbinder {
  private ServiceArgeeActivity target;

  private View viewArgeeTv;

  private View viewBack;

  public ServiceArgeeActivity_ViewBinding(ServiceArgeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceArgeeActivity_ViewBinding(final ServiceArgeeActivity target, View source) {
    this.target = target;

    View view;
    target.argee_iv = Utils.findRequiredViewAsType(source, R.id.argee_iv, "field 'argee_iv'", NestedScrollView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", WebView.class);
    // The agree button is looked up once and cast to TextView, so the same view serves as both the
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.argee_tv, "field 'argee_tv' and method 'OnClick'");
    target.argee_tv = Utils.castView(view, R.id.argee_tv, "field 'argee_tv'", TextView.class);
    viewArgeeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceArgeeActivity target = this.target;
    // A repeat unbind throws, because target was cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.argee_iv = null;
    target.content_tv = null;
    target.argee_tv = null;
    target.tvtitle = null;

    viewArgeeTv.setOnClickListener(null);
    viewArgeeTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
