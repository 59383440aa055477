/*
 * Connects the annotated fields of AcceptingOrdersActivity to the views of its layout and routes
 * taps on four views to its OnClick method; unbind later reverses both. The constructor must run
 * after the layout is set, because every lookup is required and fails when the view id is absent.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AcceptingOrdersActivity_ViewBinding implements Unbinder {
  private AcceptingOrdersActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; received_tv and llnext
   * have no field on the activity.
   */
  private View ivWeChatQrCodeView;
  private View argeeIvView;
  private View receivedTvView;
  private View llnextView;

  public AcceptingOrdersActivity_ViewBinding(AcceptingOrdersActivity target) {
    // Without an explicit root, views are looked up from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptingOrdersActivity_ViewBinding(final AcceptingOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", TextView.class);
    target.tvWeChatQrCode = Utils.findRequiredViewAsType(source, R.id.tvWeChatQrCode, "field 'tvWeChatQrCode'", TextView.class);
    // The view is looked up once, then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode' and method 'OnClick'");
    target.ivWeChatQrCode = Utils.castView(view, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode'", ImageView.class);
    ivWeChatQrCodeView = view;
    // The debouncing listener drops further taps until the main thread has handled the first, so a
    // quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    // et_money has no click binding; orderCommit only reads it.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.received_tv, "method 'OnClick'");
    receivedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llnext, "method 'OnClick'");
    llnextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AcceptingOrdersActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.phone2 = null;
    target.tel = null;
    target.weChat = null;
    target.tvWeChatQrCode = null;
    target.ivWeChatQrCode = null;
    target.argee_iv = null;
    target.et_money = null;

    // Listeners are cleared so the views no longer hold a reference back to the activity.
    ivWeChatQrCodeView.setOnClickListener(null);
    ivWeChatQrCodeView = null;
    argeeIvView.setOnClickListener(null);
    argeeIvView = null;
    receivedTvView.setOnClickListener(null);
    receivedTvView = null;
    llnextView.setOnClickListener(null);
    llnextView = null;
  }
}
