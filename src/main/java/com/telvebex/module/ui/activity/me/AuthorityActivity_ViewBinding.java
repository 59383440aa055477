/*
 * Connects an AuthorityActivity to its layout through ButterKnife. The constructor looks up three
 * TextViews into the activity's fields and attaches a click listener to each of three row views,
 * and every listener forwards the tapped view to the activity's OnClick. The row views are kept in
 * fields so that unbind can detach their listeners later. unbind can run only once, and afterwards
 * the activity's three text fields are null.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AuthorityActivity_ViewBinding implements Unbinder {
  private AuthorityActivity target;

  private View writeExternalView;

  private View cameraView;

  private View locationView;

  public AuthorityActivity_ViewBinding(AuthorityActivity target) {
    // The search root is the window's decor view, so this must run after the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorityActivity_ViewBinding(final AuthorityActivity target, View source) {
    this.target = target;

    View view;
    target.write_external = Utils.findRequiredViewAsType(source, R.id.write_external, "field 'write_external'", TextView.class);
    target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llwrite_external, "method 'OnClick'");
    writeExternalView = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps. Because all three rows share
    // one OnClick, that method has to tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llcamera, "method 'OnClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lllocation, "method 'OnClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorityActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here before
    // it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.write_external = null;
    target.camera = null;
    target.location = null;

    writeExternalView.setOnClickListener(null);
    writeExternalView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
