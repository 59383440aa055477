/*
 * Binds the views of a MeLookHelpInfoActivity to its fields by resource id, and sends clicks on
 * two of those views to the activity's OnClick method. The constructor looks up each required view
 * under the given root and casts it to the field's type. For tree_iv and look_tv it also attaches
 * a debouncing click listener and keeps each view in viewfcc or viewda2, so unbind can detach that
 * listener later. unbind clears the target reference first, then nulls every field, so a second
 * call throws.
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

public class MeLookHelpInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private MeLookHelpInfoActivity target;

  /**
   * The view found for tree_iv, kept only so unbind can remove its click listener.
   */
  private View viewfcc;

  /**
   * The view found for look_tv, kept for the same reason as viewfcc.
   */
  private View viewda2;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window. The content view must already be set.
   */
  public MeLookHelpInfoActivity_ViewBinding(MeLookHelpInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeLookHelpInfoActivity_ViewBinding(final MeLookHelpInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // string names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.received_rv = Utils.findRequiredViewAsType(source, R.id.received_rv, "field 'received_rv'", RecyclerView.class);
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    target.start_iv = Utils.findRequiredViewAsType(source, R.id.start_iv, "field 'start_iv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.defend_iv = Utils.findRequiredViewAsType(source, R.id.defend_iv, "field 'defend_iv'", ImageView.class);
    target.welfare_iv = Utils.findRequiredViewAsType(source, R.id.welfare_iv, "field 'welfare_iv'", ImageView.class);
    target.worry_iv = Utils.findRequiredViewAsType(source, R.id.worry_iv, "field 'worry_iv'", ImageView.class);
    target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
    // Found untyped first because the same view is both cast into the field and given a listener.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tree_iv, "field 'tree_iv' and method 'OnClick'");
    target.tree_iv = Utils.castView(view, R.id.tree_iv, "field 'tree_iv'", ImageView.class);
    viewfcc = view;
    // Butter Knife's debouncing listener filters repeated clicks that arrive in quick succession
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same OnClick, so the activity must tell tree_iv and look_tv
        // apart by the id of the view it is passed.
        target.OnClick(p0);
      }
    });
    target.work_position = Utils.findRequiredViewAsType(source, R.id.work_position, "field 'work_position'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.residue_time = Utils.findRequiredViewAsType(source, R.id.residue_time, "field 'residue_time'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_tv, "field 'look_tv' and method 'OnClick'");
    target.look_tv = Utils.castView(view, R.id.look_tv, "field 'look_tv'", TextView.class);
    viewda2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeLookHelpInfoActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.received_rv = null;
    target.head_iv = null;
    target.start_iv = null;
    target.name = null;
    target.sex = null;
    target.defend_iv = null;
    target.welfare_iv = null;
    target.worry_iv = null;
    target.pay_tv = null;
    target.tree_iv = null;
    target.work_position = null;
    target.addr = null;
    target.title_tv = null;
    target.content_tv = null;
    target.seekbar = null;
    target.start_time = null;
    target.end_time = null;
    target.residue_time = null;
    target.tv2 = null;
    target.money_tv = null;
    target.phone_tv = null;
    target.look_tv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    viewfcc.setOnClickListener(null);
    viewfcc = null;
    viewda2.setOnClickListener(null);
    viewda2 = null;
  }
}
