/*
 * Binds HelpAdvanActivity's recycler view, free-text container, text field and submit button from
 * a view hierarchy into the activity's fields; unbind sets them back to null.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class HelpAdvanActivity_ViewBinding implements Unbinder {
  private HelpAdvanActivity target;

  public HelpAdvanActivity_ViewBinding(HelpAdvanActivity target) {
    // Uses the activity's decor view as the lookup root, so the layout must be inflated before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpAdvanActivity_ViewBinding(HelpAdvanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.et_layout = Utils.findRequiredViewAsType(source, R.id.et_layout, "field 'et_layout'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
  }

  @Override
  public void unbind() {
    HelpAdvanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means any later unbind call fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.et_layout = null;
    target.et_content = null;
    target.commit = null;
  }
}
