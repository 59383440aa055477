/*
 * Looks up ProductDetailsActivity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on eight views to the activity's single OnClick method through
 * DebouncingOnClickListener. Every view that gets a listener is also kept in a private field here,
 * so unbind can detach it later. unbind nulls each activity field that was set, removes the eight
 * listeners and drops its own references. It can run only once, because target is cleared first
 * and a second call throws.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  private ProductDetailsActivity target;

  /**
   * These eight fields hold the views that got click listeners. Four of them, ivHeadUrl,
   * ivWeChatQrCode, followed_layout and received_tv, are also stored on the activity; the other
   * four exist only here.
   */
  private View ivHeadUrlView;

  private View ivWeChatQrCodeView;

  private View followedLayoutView;

  private View receivedTvView;

  private View complainLayoutView;

  private View contactTvView;

  private View llshareView;

  private View backView;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // Uses the window's decor view as the root, so every lookup below needs the activity's layout
    // to be in the window already, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws when the id is not under source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ivIsAuthenticate = Utils.findRequiredViewAsType(source, R.id.ivIsAuthenticate, "field 'ivIsAuthenticate'", ImageView.class);
    target.ivIsServiceProvider = Utils.findRequiredViewAsType(source, R.id.ivIsServiceProvider, "field 'ivIsServiceProvider'", ImageView.class);
    target.ivIsEnterprise = Utils.findRequiredViewAsType(source, R.id.ivIsEnterprise, "field 'ivIsEnterprise'", ImageView.class);
    target.ivIsSincereGuarantee = Utils.findRequiredViewAsType(source, R.id.ivIsSincereGuarantee, "field 'ivIsSincereGuarantee'", ImageView.class);
    target.ivIsWelfare = Utils.findRequiredViewAsType(source, R.id.ivIsWelfare, "field 'ivIsWelfare'", ImageView.class);
    target.ivji = Utils.findRequiredViewAsType(source, R.id.ivji, "field 'ivji'", ImageView.class);
    // For a view that has both a field and a click method, it is found once as a plain View, cast
    // to the field's type with castView, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivHeadUrl, "field 'ivHeadUrl' and method 'OnClick'");
    target.ivHeadUrl = Utils.castView(view, R.id.ivHeadUrl, "field 'ivHeadUrl'", ImageView.class);
    ivHeadUrlView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same OnClick with the clicked view, so OnClick has to tell
        // the views apart itself, for example by id.
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContents = Utils.findRequiredViewAsType(source, R.id.tvContents, "field 'tvContents'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tvAddressInfo, "field 'tvAddressInfo'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvCreated = Utils.findRequiredViewAsType(source, R.id.tvCreated, "field 'tvCreated'", TextView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tvClassifyName, "field 'tvClassifyName'", TextView.class);
    target.tvRewardAmount = Utils.findRequiredViewAsType(source, R.id.tvRewardAmount, "field 'tvRewardAmount'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TextView.class);
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.tvHours, "field 'tvHours'", TextView.class);
    target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tvMinutes, "field 'tvMinutes'", TextView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tvSeconds, "field 'tvSeconds'", TextView.class);
    target.monet_title = Utils.findRequiredViewAsType(source, R.id.monet_title, "field 'monet_title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", TextView.class);
    target.tvWeChatQrCode = Utils.findRequiredViewAsType(source, R.id.tvWeChatQrCode, "field 'tvWeChatQrCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode' and method 'OnClick'");
    target.ivWeChatQrCode = Utils.castView(view, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode'", ImageView.class);
    ivWeChatQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.followed_layout, "field 'followed_layout' and method 'OnClick'");
    target.followed_layout = Utils.castView(view, R.id.followed_layout, "field 'followed_layout'", LinearLayout.class);
    followedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.followed_iv = Utils.findRequiredViewAsType(source, R.id.followed_iv, "field 'followed_iv'", ImageView.class);
    target.followed_tv = Utils.findRequiredViewAsType(source, R.id.followed_tv, "field 'followed_tv'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.received_tv, "field 'received_tv' and method 'OnClick'");
    target.received_tv = Utils.castView(view, R.id.received_tv, "field 'received_tv'", TextView.class);
    receivedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.class_title = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'class_title'", TextView.class);
    target.addr_title = Utils.findRequiredViewAsType(source, R.id.addr_title, "field 'addr_title'", TextView.class);
    // The field time_title is bound to the id timetitle. The names differ, so renaming either the
    // id or the field means updating this line to match.
    target.time_title = Utils.findRequiredViewAsType(source, R.id.timetitle, "field 'time_title'", TextView.class);
    target.content_title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
    target.rlTsBuyContact = Utils.findRequiredViewAsType(source, R.id.rlTsBuyContact, "field 'rlTsBuyContact'", RelativeLayout.class);
    target.llTsBuyContact = Utils.findRequiredViewAsType(source, R.id.llTsBuyContact, "field 'llTsBuyContact'", LinearLayout.class);
    target.mohu = Utils.findRequiredViewAsType(source, R.id.mohu, "field 'mohu'", ImageView.class);
    // mViewPager is bound to the id viewpager rather than to an id named after the field.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // complain_layout, contact_tv, llshare and back have only a method binding, with no activity
    // field. Their views are held solely in this object's fields, and the error text mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.complain_layout, "method 'OnClick'");
    complainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_tv, "method 'OnClick'");
    contactTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llshare, "method 'OnClick'");
    llshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, so the null check above catches every later
    // call.
    this.target = null;

    // After these assignments the activity no longer holds any bound view; code that reads these
    // fields after unbind gets null.
    target.title = null;
    target.tvNickName = null;
    target.ivIsAuthenticate = null;
    target.ivIsServiceProvider = null;
    target.ivIsEnterprise = null;
    target.ivIsSincereGuarantee = null;
    target.ivIsWelfare = null;
    target.ivji = null;
    target.ivHeadUrl = null;
    target.tvTitle = null;
    target.tvContents = null;
    target.tvAddressInfo = null;
    target.tvEndTime = null;
    target.tvCreated = null;
    target.tvClassifyName = null;
    target.tvRewardAmount = null;
    target.tvDays = null;
    target.tvHours = null;
    target.tvMinutes = null;
    target.tvSeconds = null;
    target.monet_title = null;
    target.phone = null;
    target.phone2 = null;
    target.tel = null;
    target.weChat = null;
    target.tvWeChatQrCode = null;
    target.ivWeChatQrCode = null;
    target.mRecyclerView = null;
    target.followed_layout = null;
    target.followed_iv = null;
    target.followed_tv = null;
    target.seekbar = null;
    target.received_tv = null;
    target.class_title = null;
    target.addr_title = null;
    target.time_title = null;
    target.content_title = null;
    target.rlTsBuyContact = null;
    target.llTsBuyContact = null;
    target.mohu = null;
    target.mViewPager = null;

    // Each stored view has its listener removed before the reference is dropped, so a click
    // arriving after unbind no longer reaches the activity's OnClick.
    ivHeadUrlView.setOnClickListener(null);
    ivHeadUrlView = null;
    ivWeChatQrCodeView.setOnClickListener(null);
    ivWeChatQrCodeView = null;
    followedLayoutView.setOnClickListener(null);
    followedLayoutView = null;
    receivedTvView.setOnClickListener(null);
    receivedTvView = null;
    complainLayoutView.setOnClickListener(null);
    complainLayoutView = null;
    contactTvView.setOnClickListener(null);
    contactTvView = null;
    llshareView.setOnClickListener(null);
    llshareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
