/*
 * Binds PublishActivity's layout, which has parallel "resort" and "help" sets of titles, contents,
 * addresses, money, relation and time controls, to fields on the activity. It also routes taps on
 * eighteen controls to the activity's single OnClick method. The constructor finds each view by id
 * under a root view, stores it on the target, and for clickable views installs a debouncing
 * listener while keeping the view in a private field. unbind clears those listeners through the
 * private fields and nulls every field the constructor set on the target. It must run after
 * construction and only once.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.view.FontButtomView;
import com.youth.banner.Banner;

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a later unbind detects that null and
   * throws.
   */
  private PublishActivity target;

  /**
   * Views that carry a click listener are kept here so unbind can remove the listener. Most of
   * them, such as selectLayoutView or the resort and help layout views, have no matching field on
   * the activity.
   */
  private View argeeIvView;

  private View treeIvView;

  private View treeIvHelpView;

  private View selectLayoutView;

  private View resortAssortLayoutView;

  private View helpAssortLayoutView;

  private View helpAddrsLayoutView;

  private View resortAddrsLayoutView;

  private View selectAdvansLayoutView;

  private View resortMoneyLayoutView;

  private View helpMoneyLayoutView;

  private View helpRelationLayoutView;

  private View resortRelationLayoutView;

  private View selectTimeLayoutView;

  private View selectTimeHelpLayoutView;

  private View serviceTvView;

  private View privateTvView;

  private View ruleTvView;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException, with a message built from
   * the description string, and a view of the wrong class makes the cast throw. Either way binding
   * stops at that view, and the target is left partly filled.
   */
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.mode_iv = Utils.findRequiredViewAsType(source, R.id.mode_iv, "field 'mode_iv'", ImageView.class);
    target.resort_layout = Utils.findRequiredViewAsType(source, R.id.resort_layout, "field 'resort_layout'", LinearLayout.class);
    target.help_layout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'help_layout'", LinearLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    // The view with id commit is stored as fontButtomView and must be a FontButtomView. Unlike in
    // PublishActivity2's binding, no click listener is attached to commit here.
    target.fontButtomView = Utils.findRequiredViewAsType(source, R.id.commit, "field 'fontButtomView'", FontButtomView.class);
    target.argee_tv = Utils.findRequiredViewAsType(source, R.id.argee_tv, "field 'argee_tv'", TextView.class);
    target.tvotherAdvantageTagText = Utils.findRequiredViewAsType(source, R.id.tvotherAdvantageTagText, "field 'tvotherAdvantageTagText'", TextView.class);
    target.reward_tv = Utils.findRequiredViewAsType(source, R.id.reward_tv, "field 'reward_tv'", TextView.class);
    target.help_reward = Utils.findRequiredViewAsType(source, R.id.help_reward, "field 'help_reward'", TextView.class);
    // Looked up once and used twice: cast into the argee_iv field, and kept in argeeIvView so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
    target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
    argeeIvView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // The tapped view goes to OnClick unchanged, so OnClick distinguishes the eighteen controls by
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.help_addrs_tv = Utils.findRequiredViewAsType(source, R.id.help_addrs_tv, "field 'help_addrs_tv'", TextView.class);
    target.resort_addrs_tv = Utils.findRequiredViewAsType(source, R.id.resort_addrs_tv, "field 'resort_addrs_tv'", TextView.class);
    target.et_resort_title = Utils.findRequiredViewAsType(source, R.id.et_resort_title, "field 'et_resort_title'", EditText.class);
    target.et_help_title = Utils.findRequiredViewAsType(source, R.id.et_help_title, "field 'et_help_title'", EditText.class);
    target.et_resort_content = Utils.findRequiredViewAsType(source, R.id.et_resort_content, "field 'et_resort_content'", EditText.class);
    target.et_help_content = Utils.findRequiredViewAsType(source, R.id.et_help_content, "field 'et_help_content'", EditText.class);
    target.advan_rv = Utils.findRequiredViewAsType(source, R.id.advan_rv, "field 'advan_rv'", RecyclerView.class);
    // LLvan_rv must be a LinearLayout, while advan_rv above must be a RecyclerView. The two ids
    // hold different kinds of view even though their field names look alike.
    target.LLvan_rv = Utils.findRequiredViewAsType(source, R.id.LLvan_rv, "field 'LLvan_rv'", LinearLayout.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.resort_time = Utils.findRequiredViewAsType(source, R.id.resort_time, "field 'resort_time'", TextView.class);
    target.resort_relation = Utils.findRequiredViewAsType(source, R.id.resort_relation, "field 'resort_relation'", TextView.class);
    target.help_relation = Utils.findRequiredViewAsType(source, R.id.help_relation, "field 'help_relation'", TextView.class);
    target.res_class = Utils.findRequiredViewAsType(source, R.id.res_class, "field 'res_class'", TextView.class);
    target.help_class = Utils.findRequiredViewAsType(source, R.id.help_class, "field 'help_class'", TextView.class);
    // This field is bound from select_advans_layout. The tap listener further down is attached to
    // a separate id, select_advans_layout1, so the view stored here is not the one whose taps
    // reach OnClick.
    target.select_advans_layout = Utils.findRequiredViewAsType(source, R.id.select_advans_layout, "field 'select_advans_layout'", LinearLayout.class);
    // The banner widget is bound like any other required view, so the layout must contain a Banner
    // at this id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tree_iv and tree_iv_help are paired resort and help controls. Each becomes a field and a
    // click target, with its own private view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tree_iv, "field 'tree_iv' and method 'OnClick'");
    target.tree_iv = Utils.castView(view, R.id.tree_iv, "field 'tree_iv'", ImageView.class);
    treeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tree_iv_help, "field 'tree_iv_help' and method 'OnClick'");
    target.tree_iv_help = Utils.castView(view, R.id.tree_iv_help, "field 'tree_iv_help'", ImageView.class);
    treeIvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on the ids are click-only. The activity gets no field for them, and this object's
    // private fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'OnClick'");
    selectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resort_assort_layout, "method 'OnClick'");
    resortAssortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_assort_layout, "method 'OnClick'");
    helpAssortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_addrs_layout, "method 'OnClick'");
    helpAddrsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resort_addrs_layout, "method 'OnClick'");
    resortAddrsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The click target uses id select_advans_layout1. The select_advans_layout field was found
    // from a different id above, so moving a listener or field between these ids changes which
    // view does what.
    view = Utils.findRequiredView(source, R.id.select_advans_layout1, "method 'OnClick'");
    selectAdvansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resort_money_layout, "method 'OnClick'");
    resortMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_money_layout, "method 'OnClick'");
    helpMoneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_relation_layout, "method 'OnClick'");
    helpRelationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resort_relation_layout, "method 'OnClick'");
    resortRelationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'OnClick'");
    selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_help_layout, "method 'OnClick'");
    selectTimeHelpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'OnClick'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "method 'OnClick'");
    privateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'OnClick'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    // Guards against double unbinding: a second call throws here instead of running into null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if this one fails partway.
    this.target = null;

    // Nulls each field the constructor assigned, in the same order. fontButtomView is nulled here
    // even though no listener of it is cleared below, because none was set.
    target.type_tv = null;
    target.mode_iv = null;
    target.resort_layout = null;
    target.help_layout = null;
    target.bottom = null;
    target.fontButtomView = null;
    target.argee_tv = null;
    target.tvotherAdvantageTagText = null;
    target.reward_tv = null;
    target.help_reward = null;
    target.argee_iv = null;
    target.help_addrs_tv = null;
    target.resort_addrs_tv = null;
    target.et_resort_title = null;
    target.et_help_title = null;
    target.et_resort_content = null;
    target.et_help_content = null;
    target.advan_rv = null;
    target.LLvan_rv = null;
    target.select_tv = null;
    target.resort_time = null;
    target.resort_relation = null;
    target.help_relation = null;
    target.res_class = null;
    target.help_class = null;
    target.select_advans_layout = null;
    target.banner = null;
    target.tree_iv = null;
    target.tree_iv_help = null;

    // Each listener is set to null before its view reference is dropped. After this, taps on these
    // views no longer call OnClick on the activity.
    argeeIvView.setOnClickListener(null);
    argeeIvView = null;
    treeIvView.setOnClickListener(null);
    treeIvView = null;
    treeIvHelpView.setOnClickListener(null);
    treeIvHelpView = null;
    selectLayoutView.setOnClickListener(null);
    selectLayoutView = null;
    resortAssortLayoutView.setOnClickListener(null);
    resortAssortLayoutView = null;
    helpAssortLayoutView.setOnClickListener(null);
    helpAssortLayoutView = null;
    helpAddrsLayoutView.setOnClickListener(null);
    helpAddrsLayoutView = null;
    resortAddrsLayoutView.setOnClickListener(null);
    resortAddrsLayoutView = null;
    selectAdvansLayoutView.setOnClickListener(null);
    selectAdvansLayoutView = null;
    resortMoneyLayoutView.setOnClickListener(null);
    resortMoneyLayoutView = null;
    helpMoneyLayoutView.setOnClickListener(null);
    helpMoneyLayoutView = null;
    helpRelationLayoutView.setOnClickListener(null);
    helpRelationLayoutView = null;
    resortRelationLayoutView.setOnClickListener(null);
    resortRelationLayoutView = null;
    selectTimeLayoutView.setOnClickListener(null);
    selectTimeLayoutView = null;
    selectTimeHelpLayoutView.setOnClickListener(null);
    selectTimeHelpLayoutView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    privateTvView.setOnClickListener(null);
    privateTvView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
  }
}
