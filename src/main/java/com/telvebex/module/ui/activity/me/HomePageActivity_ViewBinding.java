/*
 * Binds the views of the profile home page into a HomePageActivity and routes every clickable view
 * to that activity's single OnClick method, following ButterKnife's Unbinder contract. The
 * constructor runs once against a root view, finding each view by id, casting it to the field's
 * declared class and storing it on the activity. Views that are also click targets are fetched
 * once, stored both on the activity and in a private field, and given a debouncing listener.
 * unbind reverses this: it clears the activity's fields, then detaches each stored listener, and
 * may be called only once.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageActivity_ViewBinding implements Unbinder {
  private HomePageActivity target;

  /**
   * One private reference per clickable view; unbind needs these to detach listeners, including
   * for back, logout_tv and gout_tv, which have no activity field.
   */
  private View tvEditView;
  private View headIvView;
  private View ivChatView;
  private View tvDomainEditView;
  private View tvServiceDomainEditView;
  private View tvQualificationEditView;
  private View tvSubscriptionEditView;
  private View tvContactEditView;
  private View tvServiceView;
  private View tvContactView;
  private View tvMarginView;
  private View llComplainView;
  private View receivedTvView;
  private View backView;
  private View logoutTvView;
  private View goutTvView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity
   * before this constructor runs or the first required lookup throws.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in source order; if any id is missing or has the wrong class,
    // IllegalStateException is thrown and fields assigned before it stay set on the activity.
    target.mFocusRecyclerView = Utils.findRequiredViewAsType(source, R.id.mFocusRecyclerView, "field 'mFocusRecyclerView'", RecyclerView.class);
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    target.mQualificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.mQualificationRecyclerView, "field 'mQualificationRecyclerView'", RecyclerView.class);
    target.mSubscriptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mSubscriptionsRecyclerView, "field 'mSubscriptionsRecyclerView'", RecyclerView.class);
    // Views that are both a field and a click target are found once untyped, then cast with
    // castView, so the field and the listener share the same View instance and the cast error
    // names the field.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'OnClick'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Each listener debounces, ignoring a click that arrives before it re-enables itself after the
    // previous one, which prevents a fast double tap from, for example, opening two editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen clickable views forward to the same OnClick with the tapped view, so the
        // activity's handler must branch on v.getId() to know which one fired.
        target.OnClick(v);
      }
    });
    // Plain fields with no click handler use findRequiredViewAsType, which combines the lookup and
    // the type check in one call.
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'head_iv' and method 'OnClick'");
    target.head_iv = Utils.castView(view, R.id.head_iv, "field 'head_iv'", RoundedImageView.class);
    headIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.iv_real_name = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'iv_real_name'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    // The field name suggests text, but the lookup requires an ImageView; a layout that puts a
    // TextView under this id makes binding throw.
    target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tvQiye, "field 'tvQiye'", ImageView.class);
    target.ivBao = Utils.findRequiredViewAsType(source, R.id.ivBao, "field 'ivBao'", ImageView.class);
    target.ivDai = Utils.findRequiredViewAsType(source, R.id.ivDai, "field 'ivDai'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneOne = Utils.findRequiredViewAsType(source, R.id.tvPhoneOne, "field 'tvPhoneOne'", TextView.class);
    target.phonetwo = Utils.findRequiredViewAsType(source, R.id.phonetwo, "field 'phonetwo'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'OnClick'");
    target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The switch is bound as a field only, so any change listener on it has to be attached by the
    // activity itself.
    target.mySwitch = Utils.findRequiredViewAsType(source, R.id.mySwitch, "field 'mySwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tvDomainEdit, "field 'tvDomainEdit' and method 'OnClick'");
    target.tvDomainEdit = Utils.castView(view, R.id.tvDomainEdit, "field 'tvDomainEdit'", TextView.class);
    tvDomainEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceDomainEdit, "field 'tvServiceDomainEdit' and method 'OnClick'");
    target.tvServiceDomainEdit = Utils.castView(view, R.id.tvServiceDomainEdit, "field 'tvServiceDomainEdit'", TextView.class);
    tvServiceDomainEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQualificationEdit, "field 'tvQualificationEdit' and method 'OnClick'");
    target.tvQualificationEdit = Utils.castView(view, R.id.tvQualificationEdit, "field 'tvQualificationEdit'", TextView.class);
    tvQualificationEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscriptionEdit, "field 'tvSubscriptionEdit' and method 'OnClick'");
    target.tvSubscriptionEdit = Utils.castView(view, R.id.tvSubscriptionEdit, "field 'tvSubscriptionEdit'", TextView.class);
    tvSubscriptionEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactEdit, "field 'tvContactEdit' and method 'OnClick'");
    target.tvContactEdit = Utils.castView(view, R.id.tvContactEdit, "field 'tvContactEdit'", TextView.class);
    tvContactEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'OnClick'");
    target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'OnClick'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMargin, "field 'tvMargin' and method 'OnClick'");
    target.tvMargin = Utils.castView(view, R.id.tvMargin, "field 'tvMargin'", TextView.class);
    tvMarginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These layout containers are bound without listeners; the activity can use them, for example,
    // to show or hide whole sections.
    target.rlContact = Utils.findRequiredViewAsType(source, R.id.rlContact, "field 'rlContact'", RelativeLayout.class);
    target.layouServicein = Utils.findRequiredViewAsType(source, R.id.layouServicein, "field 'layouServicein'", LinearLayout.class);
    target.layouContact = Utils.findRequiredViewAsType(source, R.id.layouContact, "field 'layouContact'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llComplain, "field 'llComplain' and method 'OnClick'");
    target.llComplain = Utils.castView(view, R.id.llComplain, "field 'llComplain'", LinearLayout.class);
    llComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    target.llMargin = Utils.findRequiredViewAsType(source, R.id.llMargin, "field 'llMargin'", LinearLayout.class);
    target.baoMoney = Utils.findRequiredViewAsType(source, R.id.baoMoney, "field 'baoMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.received_tv, "field 'received_tv' and method 'OnClick'");
    target.received_tv = Utils.castView(view, R.id.received_tv, "field 'received_tv'", TextView.class);
    receivedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Bound as a raw View with no cast, so any view class under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llIsBuyContact = Utils.findRequiredViewAsType(source, R.id.llIsBuyContact, "field 'llIsBuyContact'", LinearLayout.class);
    target.reIsBuyContact = Utils.findRequiredViewAsType(source, R.id.reIsBuyContact, "field 'reIsBuyContact'", RelativeLayout.class);
    target.ivIsBuyContact = Utils.findRequiredViewAsType(source, R.id.ivIsBuyContact, "field 'ivIsBuyContact'", ImageView.class);
    // back, logout_tv and gout_tv are click-only: the activity holds no field for them, and only
    // the private references below keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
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
    // Last lookup in the constructor; after it succeeds every field and listener is in place, so a
    // constructed binder always has all private view references non-null.
    view = Utils.findRequiredView(source, R.id.gout_tv, "method 'OnClick'");
    goutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageActivity target = this.target;
    // A second unbind call finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference first detaches it from the activity even if later steps
    // fail.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // lives on; code that touches these fields after unbind will hit NullPointerException.
    target.mFocusRecyclerView = null;
    target.mServiceRecyclerView = null;
    target.mQualificationRecyclerView = null;
    target.mSubscriptionsRecyclerView = null;
    target.tvEdit = null;
    target.introduce = null;
    target.head_iv = null;
    target.iv_real_name = null;
    target.ivSex = null;
    target.tvQiye = null;
    target.ivBao = null;
    target.ivDai = null;
    target.tvName = null;
    target.tvPhoneOne = null;
    target.phonetwo = null;
    target.tvTel = null;
    target.tvChat = null;
    target.ivChat = null;
    target.mySwitch = null;
    target.tvDomainEdit = null;
    target.tvServiceDomainEdit = null;
    target.tvQualificationEdit = null;
    target.tvSubscriptionEdit = null;
    target.tvContactEdit = null;
    target.tvService = null;
    target.tvContact = null;
    target.tvMargin = null;
    target.rlContact = null;
    target.layouServicein = null;
    target.layouContact = null;
    target.llComplain = null;
    target.llAccount = null;
    target.llMargin = null;
    target.baoMoney = null;
    target.received_tv = null;
    target.view = null;
    target.llIsBuyContact = null;
    target.reIsBuyContact = null;
    target.ivIsBuyContact = null;

    // Each anonymous listener captures target, so it is removed from its view before the reference
    // is dropped; otherwise a view that outlives the activity would keep the activity reachable.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    headIvView.setOnClickListener(null);
    headIvView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    tvDomainEditView.setOnClickListener(null);
    tvDomainEditView = null;
    tvServiceDomainEditView.setOnClickListener(null);
    tvServiceDomainEditView = null;
    tvQualificationEditView.setOnClickListener(null);
    tvQualificationEditView = null;
    tvSubscriptionEditView.setOnClickListener(null);
    tvSubscriptionEditView = null;
    tvContactEditView.setOnClickListener(null);
    tvContactEditView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvMarginView.setOnClickListener(null);
    tvMarginView = null;
    llComplainView.setOnClickListener(null);
    llComplainView = null;
    receivedTvView.setOnClickListener(null);
    receivedTvView = null;
    backView.setOnClickListener(null);
    backView = null;
    logoutTvView.setOnClickListener(null);
    logoutTvView = null;
    goutTvView.setOnClickListener(null);
    goutTvView = null;
  }
}
