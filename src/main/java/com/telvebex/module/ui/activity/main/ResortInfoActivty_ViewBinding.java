/*
 * Looks up views by id under a root view, stores them in the fields of a ResortInfoActivty, and
 * sends clicks on four of those views to the activity's OnClick method. The constructor does all
 * the lookups and listener wiring in one pass. The four clickable views are also kept here so that
 * unbind can detach their listeners. unbind must follow construction exactly once; a second call
 * throws.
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

public class ResortInfoActivty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to mean the bindings are already
   * cleared.
   */
  private ResortInfoActivty target;

  /**
   * Kept only so unbind can remove this view's click listener. The activity's own field for the
   * view is cleared separately.
   */
  private View followedLayoutView;

  private View receivedTvView;

  private View treeIvView;

  /**
   * The complain layout has no field on the activity, so this reference is the only handle unbind
   * has on it.
   */
  private View complainLayoutView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window.
   */
  public ResortInfoActivty_ViewBinding(ResortInfoActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type. The
   * description string names the field in the error message.
   */
  public ResortInfoActivty_ViewBinding(final ResortInfoActivty target, View source) {
    this.target = target;

    View view;
    target.followed_iv = Utils.findRequiredViewAsType(source, R.id.followed_iv, "field 'followed_iv'", ImageView.class);
    // Fetches the raw view and then casts it, instead of the typed lookup, because the same view
    // is also stored and given a listener.
    view = Utils.findRequiredView(source, R.id.followed_layout, "field 'followed_layout' and method 'OnClick'");
    target.followed_layout = Utils.castView(view, R.id.followed_layout, "field 'followed_layout'", LinearLayout.class);
    followedLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same OnClick and pass the clicked view, so the activity
        // tells the views apart by their ids.
        target.OnClick(clicked);
      }
    });
    target.followed_tv = Utils.findRequiredViewAsType(source, R.id.followed_tv, "field 'followed_tv'", TextView.class);
    target.resort_tips = Utils.findRequiredViewAsType(source, R.id.resort_tips, "field 'resort_tips'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.residue_time = Utils.findRequiredViewAsType(source, R.id.residue_time, "field 'residue_time'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.received_tv, "field 'received_tv' and method 'OnClick'");
    target.received_tv = Utils.castView(view, R.id.received_tv, "field 'received_tv'", TextView.class);
    receivedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tree_iv, "field 'tree_iv' and method 'OnClick'");
    target.tree_iv = Utils.castView(view, R.id.tree_iv, "field 'tree_iv'", ImageView.class);
    treeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Bound only for clicks, not to a field, which is why the description mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.complain_layout, "method 'OnClick'");
    complainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any cleanup, so a repeated call
    // reaches the guard below.
    ResortInfoActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding on to a view tree it no longer
    // uses.
    target.followed_iv = null;
    target.followed_layout = null;
    target.followed_tv = null;
    target.resort_tips = null;
    target.phone_tv = null;
    target.money_tv = null;
    target.end_time = null;
    target.residue_time = null;
    target.start_time = null;
    target.seekbar = null;
    target.mRecyclerView = null;
    target.content_tv = null;
    target.received_tv = null;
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

    // The anonymous listeners capture the target activity. Removing them keeps the views from
    // referencing it after unbind.
    followedLayoutView.setOnClickListener(null);
    followedLayoutView = null;
    receivedTvView.setOnClickListener(null);
    receivedTvView = null;
    treeIvView.setOnClickListener(null);
    treeIvView = null;
    complainLayoutView.setOnClickListener(null);
    complainLayoutView = null;
  }
}
