/*
 * Connects RelationActivity's views from a root view: the four EditTexts, the QR ImageView and the
 * submit button are looked up by id, and the lookup fails if a view is missing or has the wrong
 * type. Clicks on add_chat and commit go through debounced listeners to the activity's OnClick.
 * unbind undoes all of this by clearing the injected fields and detaching both listeners, and it
 * may be called only once.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;

public class RelationActivity_ViewBinding implements Unbinder {
  private RelationActivity target;

  private View addChatView;

  private View commitView;

  @UiThread
  public RelationActivity_ViewBinding(RelationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationActivity_ViewBinding(final RelationActivity target, View source) {
    this.target = target;

    View view;
    target.et_chat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'et_chat'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_chat, "field 'add_chat' and method 'OnClick'");
    target.add_chat = Utils.castView(view, R.id.add_chat, "field 'add_chat'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    addChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", FontButtomView.class);
    commitView = view;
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
    RelationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_chat = null;
    target.et_mail = null;
    target.et_telephone = null;
    target.et_phone = null;
    target.add_chat = null;
    target.commit = null;

    // Detaching the listeners drops their references to target, the activity.
    addChatView.setOnClickListener(null);
    addChatView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
