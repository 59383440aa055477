/*
 * Connects HelpInfoActivity to its layout. The constructor finds each required view by id, casts
 * it to the expected widget type and stores it in the activity's fields. It also sets click
 * listeners on four views, and each of them calls the activity's OnClick with the clicked view.
 * Those four views are kept in this object's own fields so unbind can remove their listeners after
 * nulling the activity's fields. Any missing or wrongly typed view makes construction throw, and
 * unbind works only once.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HelpInfoActivity_ViewBinding implements Unbinder {
  private HelpInfoActivity target;

  /**
   * These four references serve unbind only, which must reach the listened views after the
   * activity's fields are gone; complain_layout has no activity field at all.
   */
  private View received_tvView;

  private View followed_layoutView;

  private View infoView;

  private View complain_layoutView;

  public HelpInfoActivity_ViewBinding(HelpInfoActivity target) {
    // Roots the search at the window's decor view, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public HelpInfoActivity_ViewBinding(final HelpInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class, and the
    // text argument names the field in that error.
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
    // Views that have both a field and a listener are found once as a plain View, then cast for
    // the field, so the listener and the field refer to the same view.
    view = Utils.findRequiredView(source, R.id.received_tv, "field 'received_tv' and method 'OnClick'");
    target.received_tv = Utils.castView(view, R.id.received_tv, "field 'received_tv'", TextView.class);
    received_tvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick for
    // the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.followed_iv = Utils.findRequiredViewAsType(source, R.id.followed_iv, "field 'followed_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.followed_layout, "field 'followed_layout' and method 'OnClick'");
    target.followed_layout = Utils.castView(view, R.id.followed_layout, "field 'followed_layout'", LinearLayout.class);
    followed_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.followed_tv = Utils.findRequiredViewAsType(source, R.id.followed_tv, "field 'followed_tv'", TextView.class);
    target.start_iv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'start_iv'", ImageView.class);
    target.welfare_iv = Utils.findRequiredViewAsType(source, R.id.welfare_iv, "field 'welfare_iv'", ImageView.class);
    target.worry_iv = Utils.findRequiredViewAsType(source, R.id.worry_iv, "field 'worry_iv'", ImageView.class);
    target.ivfufei = Utils.findRequiredViewAsType(source, R.id.ivfufei, "field 'ivfufei'", ImageView.class);
    // info is bound as an ImageView, so the layout's info view must be one or construction fails
    // at the cast.
    view = Utils.findRequiredView(source, R.id.info, "field 'info' and method 'OnClick'");
    target.info = Utils.castView(view, R.id.info, "field 'info'", ImageView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.advan_rv = Utils.findRequiredViewAsType(source, R.id.advan_rv, "field 'advan_rv'", RecyclerView.class);
    // complain_layout is only listened to and not stored in the activity, so the lookup
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.complain_layout, "method 'OnClick'");
    complain_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpInfoActivity target = this.target;
    // target is cleared before anything else, so calling unbind again throws here rather than
    // touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.received_tv = null;
    target.followed_iv = null;
    target.followed_layout = null;
    target.followed_tv = null;
    target.start_iv = null;
    target.welfare_iv = null;
    target.worry_iv = null;
    target.ivfufei = null;
    target.info = null;
    target.advan_rv = null;

    // Listeners are removed through the kept references because the activity fields were nulled
    // above. Removing them also drops the anonymous listeners' hold on the captured activity.
    received_tvView.setOnClickListener(null);
    received_tvView = null;
    followed_layoutView.setOnClickListener(null);
    followed_layoutView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    complain_layoutView.setOnClickListener(null);
    complain_layoutView = null;
  }
}
