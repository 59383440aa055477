/*
 * Connects MeSettingActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields, then attaches a click listener to each of ten rows. Every
 * listener forwards to the activity's single OnClick, which tells the rows apart by id. Each click
 * view is also kept in a field here so that unbind can detach its listener. After unbind the
 * activity fields and the kept views are null, and a second call throws.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and also serves as the guard against clearing twice.
   */
  private MeSettingActivity target;

  private View esLayoutView;

  private View nameLayoutView;

  private View phoneLayoutView;

  private View realLayoutView;

  private View logoutTvView;

  private View rlAuthorityView;

  private View rlUserinfoView;

  private View rlThirdpartyView;

  private View rlPrivacyClauseView;

  private View rlUserAgreementView;

  public MeSettingActivity_ViewBinding(MeSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MeSettingActivity_ViewBinding(final MeSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type, and
    // the quoted field or method name appears in the message, so a layout mismatch fails at bind
    // time.
    target.head_iv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.real_tv = Utils.findRequiredViewAsType(source, R.id.real_tv, "field 'real_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.es_layout, "method 'OnClick'");
    esLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a fast double tap calls OnClick once and does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'OnClick'");
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'OnClick'");
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_layout, "method 'OnClick'");
    realLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'OnClick'");
    logoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAuthority, "method 'OnClick'");
    rlAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserinfo, "method 'OnClick'");
    rlUserinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlThirdparty, "method 'OnClick'");
    rlThirdpartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivacyClause, "method 'OnClick'");
    rlPrivacyClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserAgreement, "method 'OnClick'");
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first, so any later call hits the
    // exception on the next line.
    MeSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_iv = null;
    target.name_tv = null;
    target.phone_tv = null;
    target.real_tv = null;

    // Removes each listener before dropping the reference, so a view that outlives this binding no
    // longer calls into the activity.
    esLayoutView.setOnClickListener(null);
    esLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    realLayoutView.setOnClickListener(null);
    realLayoutView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    rlAuthorityView.setOnClickListener(null);
    rlAuthorityView = null;
    rlUserinfoView.setOnClickListener(null);
    rlUserinfoView = null;
    rlThirdpartyView.setOnClickListener(null);
    rlThirdpartyView = null;
    rlPrivacyClauseView.setOnClickListener(null);
    rlPrivacyClauseView = null;
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
  }
}
