/*
 * Connects MeReceiveSortInfoActivity to its layout. The constructor locates the activity's two
 * lists, its seek bar and its image and text views into the activity's fields. It also wires the
 * delete_tv and et_tv labels to the activity's OnClick through debouncing listeners. unbind
 * reverses this once: it clears all twenty-four activity fields, then removes the two listeners
 * through references this class kept.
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

public class MeReceiveSortInfoActivity_ViewBinding implements Unbinder {
  private MeReceiveSortInfoActivity target;

  /**
   * Kept apart from target.delete_tv so unbind can still reach the view and clear its listener
   * after the activity's field is nulled.
   */
  private View viewDeleteTv;

  private View viewEtTv;

  /**
   * The decor view is the search root, so this must follow setting the content view, or the
   * required lookups throw.
   */
  public MeReceiveSortInfoActivity_ViewBinding(MeReceiveSortInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeReceiveSortInfoActivity_ViewBinding(final MeReceiveSortInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lists are only located here; the binding sets no adapter or layout manager on either.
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
    target.work_position = Utils.findRequiredViewAsType(source, R.id.work_position, "field 'work_position'", TextView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    // The seek bar is bound like the labels, with no change listener; only delete_tv and et_tv
    // receive listeners in this class.
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.residue_time = Utils.findRequiredViewAsType(source, R.id.residue_time, "field 'residue_time'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.person_tv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'person_tv'", TextView.class);
    target.status_show = Utils.findRequiredViewAsType(source, R.id.status_show, "field 'status_show'", TextView.class);
    // Looked up once as a plain View so the same instance is cast into target.delete_tv and given
    // the listener. A missing id or a view that is not a TextView throws IllegalStateException
    // here.
    view = Utils.findRequiredView(source, R.id.delete_tv, "field 'delete_tv' and method 'OnClick'");
    target.delete_tv = Utils.castView(view, R.id.delete_tv, "field 'delete_tv'", TextView.class);
    viewDeleteTv = view;
    // The debouncing listener drops a tap that comes before the main thread re-enables clicks, so
    // a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_tv, "field 'et_tv' and method 'OnClick'");
    target.et_tv = Utils.castView(view, R.id.et_tv, "field 'et_tv'", TextView.class);
    viewEtTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeReceiveSortInfoActivity target = this.target;
    // A second call throws, because the first one set target to null.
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
    target.work_position = null;
    target.addr = null;
    target.title_tv = null;
    target.content_tv = null;
    target.seekbar = null;
    target.start_time = null;
    target.end_time = null;
    target.residue_time = null;
    target.money_tv = null;
    target.phone_tv = null;
    target.person_tv = null;
    target.status_show = null;
    target.delete_tv = null;
    target.et_tv = null;

    // Listener removal uses the held references, because the activity's fields were cleared just
    // above.
    viewDeleteTv.setOnClickListener(null);
    viewDeleteTv = null;
    viewEtTv.setOnClickListener(null);
    viewEtTv = null;
  }
}
