/*
 * Injects RewardActivity's grid, amount input, amount container and submit button by id; if any of
 * them is missing from the layout or has the wrong type, the lookup fails. No click listeners are
 * set here. unbind nulls the four fields and throws if it is called a second time.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // The root is the window's decor view, which requires the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.et_raward = Utils.findRequiredViewAsType(source, R.id.et_raward, "field 'et_raward'", EditText.class);
    target.raward_layout = Utils.findRequiredViewAsType(source, R.id.raward_layout, "field 'raward_layout'", LinearLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", FontButtomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // target is cleared on the first call, and that is what makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.et_raward = null;
    target.raward_layout = null;
    target.commit = null;
  }
}
