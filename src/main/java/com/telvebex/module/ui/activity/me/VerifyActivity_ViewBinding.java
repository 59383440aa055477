/*
 * Wires the views of a VerifyActivity layout into the activity's fields and routes clicks on four
 * buttons to its OnClick method, following ButterKnife's Unbinder contract. The constructor finds
 * each view by resource id under a root view, casts it and stores it on the target. It also keeps
 * the four clickable views in its own fields so unbind can detach their listeners. unbind works
 * once; it nulls target first, so a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class VerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private VerifyActivity target;

  /**
   * Held only so unbind can remove the listener on the tv1 view; the three fields below do the
   * same for tv2 to tv4.
   */
  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view as the search root, so each id must exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'OnClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", Button.class);
    tv1View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons share target.OnClick; the view passed in is what lets it tell them
        // apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'OnClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", Button.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'OnClick'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", Button.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'OnClick'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", Button.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views get no listener here, so no extra View field is kept for them.
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy of target; listeners are then removed through the
    // views kept by this binding.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.edDescription = null;
    target.btnSubmit = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
  }
}
