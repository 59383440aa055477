/*
 * Binds LookTextActivity's WebView and title views and routes taps on the back view to its
 * OnClick. unbind nulls the fields and detaches the listener. The lookups throw at construction if
 * any of the three ids is missing from the layout.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class LookTextActivity_ViewBinding implements Unbinder {
  private LookTextActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public LookTextActivity_ViewBinding(LookTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTextActivity_ViewBinding(final LookTextActivity target, View source) {
    this.target = target;

    View view;
    // Throws if content_tv is absent or is not a WebView.
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", WebView.class);
    // The field is named tvtitle but is found by the id title.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    // Debouncing ignores a second tap until the first is handled, so one quick double tap steps
    // back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released with the activity.
    target.content_tv = null;
    target.tvtitle = null;

    // Detaching the listener stops late taps from calling OnClick on an unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
