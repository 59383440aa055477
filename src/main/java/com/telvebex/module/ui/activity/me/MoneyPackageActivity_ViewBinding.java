/*
 * Connects MoneyPackageActivity to its layout through ButterKnife. The constructor looks up the
 * three fields and the five clickable views, and unbind later clears them. Each of the five click
 * listeners forwards to the activity's single OnClick method, which tells the views apart by id.
 * The clickable views are kept in private fields so that unbind can detach their listeners. unbind
 * may run only once, since a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MoneyPackageActivity_ViewBinding implements Unbinder {
  private MoneyPackageActivity target;

  private View recordTvView;

  private View gotoMoneyView;

  private View moreTvView;

  private View withdrawalSettingsView;

  private View backView;

  @UiThread
  public MoneyPackageActivity_ViewBinding(MoneyPackageActivity target) {
    // The activity form uses the window's decor view as the root, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyPackageActivity_ViewBinding(final MoneyPackageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted string
    // names the field in that error.
    target.my_money = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'my_money'", TextView.class);
    target.get_money = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'get_money'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.record_tv, "method 'OnClick'");
    recordTvView = view;
    // DebouncingOnClickListener ignores a second tap that lands before the first one's frame has
    // passed, so a fast double tap cannot open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goto_money, "method 'OnClick'");
    gotoMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'OnClick'");
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_settings, "method 'OnClick'");
    withdrawalSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Back, "method 'OnClick'");
    backView = view;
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
    MoneyPackageActivity target = this.target;
    // target is cleared before the fields, so this null check is what marks that unbinding already
    // happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_money = null;
    target.get_money = null;
    target.mRecyclerView = null;

    // Removing each listener before dropping the reference stops a view that outlives the activity
    // from calling back into it.
    recordTvView.setOnClickListener(null);
    recordTvView = null;
    gotoMoneyView.setOnClickListener(null);
    gotoMoneyView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    withdrawalSettingsView.setOnClickListener(null);
    withdrawalSettingsView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
