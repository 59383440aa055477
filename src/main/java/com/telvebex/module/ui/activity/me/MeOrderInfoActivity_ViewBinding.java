/*
 * Binds MeOrderInfoActivity to its layout. The constructor finds each required view under a root
 * view, stores it in the activity's fields, and attaches click listeners to the info image and the
 * complain_layout view. Both listeners forward to the activity's OnClick. unbind may be called
 * once: it nulls the activity's view fields and detaches both listeners, using the two views kept
 * in this object's own fields.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MeOrderInfoActivity target;

  /**
   * Kept only so unbind can remove the listener that was attached to the info view.
   */
  private View infoView;

  /**
   * Kept only so unbind can remove the listener from complain_layout, which has no field in the
   * activity.
   */
  private View complainLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found; the layout must already be set on the window, or the first required lookup fails.
   */
  public MeOrderInfoActivity_ViewBinding(MeOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view is of another class, so the bound
   * layout must contain every id below with a matching widget type; binding stops at the first
   * failure and leaves later fields unset.
   */
  public MeOrderInfoActivity_ViewBinding(final MeOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.defend_iv = Utils.findRequiredViewAsType(source, R.id.defend_iv, "field 'defend_iv'", ImageView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.pay_iv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'pay_iv'", ImageView.class);
    target.work_des = Utils.findRequiredViewAsType(source, R.id.work_des, "field 'work_des'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.des_title = Utils.findRequiredViewAsType(source, R.id.des_title, "field 'des_title'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.residue_time = Utils.findRequiredViewAsType(source, R.id.residue_time, "field 'residue_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.relaction_tv = Utils.findRequiredViewAsType(source, R.id.relaction_tv, "field 'relaction_tv'", TextView.class);
    target.start_iv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'start_iv'", ImageView.class);
    target.welfare_iv = Utils.findRequiredViewAsType(source, R.id.welfare_iv, "field 'welfare_iv'", ImageView.class);
    target.worry_iv = Utils.findRequiredViewAsType(source, R.id.worry_iv, "field 'worry_iv'", ImageView.class);
    target.ivfufei = Utils.findRequiredViewAsType(source, R.id.ivfufei, "field 'ivfufei'", ImageView.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pay_model = Utils.findRequiredViewAsType(source, R.id.pay_model, "field 'pay_model'", TextView.class);
    target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    // info is both a typed field and a click target, so it is fetched once as a plain View, cast
    // for the field, and that same object receives the listener.
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'OnClick'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", ImageView.class);
    infoView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, then
    // passes the clicked view to the shared OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.advan_rv = Utils.findRequiredViewAsType(source, R.id.advan_rv, "field 'advan_rv'", RecyclerView.class);
    // complain_layout is looked up only to receive a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.complain_layout, "method 'OnClick'");
    complainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MeOrderInfoActivity target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    // Nulling the view fields lets the views be released with the layout even while the activity
    // object is still reachable.
    target.head_iv = null;
    target.name = null;
    target.sex = null;
    target.defend_iv = null;
    target.pay_tv = null;
    target.pay_iv = null;
    target.work_des = null;
    target.addr = null;
    target.des_title = null;
    target.content_tv = null;
    target.mRecyclerView = null;
    target.seekbar = null;
    target.start_time = null;
    target.residue_time = null;
    target.end_time = null;
    target.money = null;
    target.relaction_tv = null;
    target.start_iv = null;
    target.welfare_iv = null;
    target.worry_iv = null;
    target.ivfufei = null;
    target.order_no = null;
    target.order_money = null;
    target.pay_model = null;
    target.pay_time = null;
    target.order_time = null;
    target.info = null;
    target.advan_rv = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity alive.
    infoView.setOnClickListener(null);
    infoView = null;
    complainLayoutView.setOnClickListener(null);
    complainLayoutView = null;
  }
}
