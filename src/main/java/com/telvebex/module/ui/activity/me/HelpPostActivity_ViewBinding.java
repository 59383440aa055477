/*
 * Binds the views of the help-post detail screen into a HelpPostActivity and wires its two
 * clickable views to the activity's OnClick handler, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a root view, assigns the typed results to the
 * activity's fields, and attaches a debouncing click listener to the info and delete views. It
 * keeps references to those two clickable views so that unbind can later remove their listeners.
 * unbind must run at most once, after which the activity's view fields are all null.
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

public class HelpPostActivity_ViewBinding implements Unbinder {
  private HelpPostActivity target;

  /**
   * Kept only so unbind can detach the listeners; these two views are not stored in any field on
   * the activity.
   */
  private View infoView;
  private View deleteView;

  /**
   * Uses the window's decor view as the search root, so every lookup scans the whole window; the
   * activity's content view must already be set, otherwise the required lookups fail.
   */
  public HelpPostActivity_ViewBinding(HelpPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpPostActivity_ViewBinding(final HelpPostActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description in its
    // message, if the id is absent under source or the view is not of the given class; an
    // exception here stops the constructor, leaving earlier fields already assigned.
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
    target.advan_rv = Utils.findRequiredViewAsType(source, R.id.advan_rv, "field 'advan_rv'", RecyclerView.class);
    // The info and delete_tv views get a listener but no activity field, so the description names
    // only the method for the error message.
    view = Utils.findRequiredView(source, R.id.info, "method 'OnClick'");
    infoView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after a
    // prior click, which keeps a quick double tap from running OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views call the same OnClick with the clicked view, so the activity must tell them
        // apart by v.getId().
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'OnClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HelpPostActivity target = this.target;
    // Binding is single-use: a second unbind finds target null and throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own reference first means any exception later in unbind still leaves
    // the binder detached from the activity.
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
    target.start_iv = null;
    target.welfare_iv = null;
    target.worry_iv = null;
    target.ivfufei = null;
    target.advan_rv = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // outliving the activity would otherwise keep the activity reachable.
    infoView.setOnClickListener(null);
    infoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
