/*
 * Binds the post-detail activity's views from a source view into its fields and routes clicks on
 * four of them to the activity's single OnClick method. The constructor resolves every view once,
 * when it runs. Each listener forwards to target.OnClick(v), so that method must dispatch on
 * v.getId(). unbind() can be called once. It nulls the activity's view fields and detaches the
 * four listeners. A second call throws.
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

public class MePostResortInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null at the start of unbind(), and that null is what makes
   * a repeated unbind() fail instead of running twice.
   */
  private MePostResortInfoActivity target;

  /**
   * Views that carry click listeners are kept here so unbind() can detach them. Three of them have
   * no matching field on the activity.
   */
  private View deleteTvView;

  private View editTvView;

  private View upTvView;

  private View treeIvView;

  public MePostResortInfoActivity_ViewBinding(MePostResortInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MePostResortInfoActivity_ViewBinding(final MePostResortInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field description, if the id is absent
    // from the source tree or the view has the wrong type.
    target.resort_tips = Utils.findRequiredViewAsType(source, R.id.resort_tips, "field 'resort_tips'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.residue_time = Utils.findRequiredViewAsType(source, R.id.residue_time, "field 'residue_time'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.work_position = Utils.findRequiredViewAsType(source, R.id.work_position, "field 'work_position'", TextView.class);
    target.welfare_iv = Utils.findRequiredViewAsType(source, R.id.welfare_iv, "field 'welfare_iv'", ImageView.class);
    target.worry_iv = Utils.findRequiredViewAsType(source, R.id.worry_iv, "field 'worry_iv'", ImageView.class);
    target.defend_iv = Utils.findRequiredViewAsType(source, R.id.defend_iv, "field 'defend_iv'", ImageView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    target.start_iv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'start_iv'", ImageView.class);
    // tree_iv is both a field and a click target, so it is fetched untyped once, cast for the
    // field, and the same instance is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tree_iv, "field 'tree_iv' and method 'OnClick'");
    target.tree_iv = Utils.castView(view, R.id.tree_iv, "field 'tree_iv'", ImageView.class);
    treeIvView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, so a double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // delete_tv gets a listener only. The activity keeps no field for it, so the stored reference
    // is the only handle unbind() has.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'OnClick'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tv, "method 'OnClick'");
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.up_tv, "method 'OnClick'");
    upTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MePostResortInfoActivity target = this.target;
    // Fails fast on a second unbind() instead of throwing a NullPointerException on the
    // already-cleared listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resort_tips = null;
    target.phone_tv = null;
    target.money_tv = null;
    target.end_time = null;
    target.residue_time = null;
    target.start_time = null;
    target.seekbar = null;
    target.mRecyclerView = null;
    target.content_tv = null;
    target.title_tv = null;
    target.addr = null;
    target.work_position = null;
    target.welfare_iv = null;
    target.worry_iv = null;
    target.defend_iv = null;
    target.sex = null;
    target.name = null;
    target.pay_tv = null;
    target.head_iv = null;
    target.start_iv = null;
    target.tree_iv = null;

    // Removing each listener releases the anonymous class, which captures the activity, so the
    // view no longer holds the activity after unbinding.
    treeIvView.setOnClickListener(null);
    treeIvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
    upTvView.setOnClickListener(null);
    upTvView = null;
  }
}
