/*
 * Wires HomeFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches a debounced click listener to fifteen
 * views that all forward to target.OnClick. Those fifteen views are also kept in this object's own
 * fields so that unbind can detach them. unbind must run once, after the fragment stops using its
 * views: it nulls the fragment's view fields, clears every listener and drops its own references,
 * and a second call throws.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment's views and sends the clicks of its sections to target.OnClick; unbind() undoes
 * both.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Each of these View fields keeps one clickable view so that unbind can remove its listener.
   * Only views that forward clicks are stored here.
   */
  private View cityTvView;

  private View llRunningView;

  private View poshoLayoutView;

  private View mysubMoreView;

  private View startMoreView;

  private View startLayoutView;

  private View poshoMoreView;

  private View relactionStartView;

  private View searchLayoutView;

  private View resortMoreView;

  private View helpMoreView;

  private View rlPublicWelfareZoneView;

  private View rlHomePageView;

  private View rrLocalHelpAmbassadorView;

  private View tvHELPView;

  /**
   * Must run after source's layout has been inflated. Every lookup is required, so a layout that
   * lacks any of these ids fails here at bind time rather than at first use.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup. It holds the raw View just long enough to cast it,
    // keep it for unbind and attach the listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted text only names the field in that error message.
    target.ViewPagerInprogress = Utils.findRequiredViewAsType(source, R.id.ViewPager_inprogress, "field 'ViewPagerInprogress'", ViewPager.class);
    target.indicatorLayoutInprogress = Utils.findRequiredViewAsType(source, R.id.indicator_layout_inprogress, "field 'indicatorLayoutInprogress'", LinearLayout.class);
    target.start_video = Utils.findRequiredViewAsType(source, R.id.start_video, "field 'start_video'", ImageView.class);
    target.start_des = Utils.findRequiredViewAsType(source, R.id.start_des, "field 'start_des'", TextView.class);
    target.posho_video = Utils.findRequiredViewAsType(source, R.id.posho_video, "field 'posho_video'", ImageView.class);
    target.posho_des = Utils.findRequiredViewAsType(source, R.id.posho_des, "field 'posho_des'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same View object can be kept for unbind. The description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'OnClick'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    cityTvView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it in a posted message. Two taps before that message runs, even on different
    // views here, therefore reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked View, so OnClick has to tell the sections apart by the
        // view's id.
        target.OnClick(p0);
      }
    });
    target.rltvme = Utils.findRequiredViewAsType(source, R.id.rltvme, "field 'rltvme'", RelativeLayout.class);
    target.mysub_rv = Utils.findRequiredViewAsType(source, R.id.mysub_rv, "field 'mysub_rv'", RecyclerView.class);
    target.rlmysub = Utils.findRequiredViewAsType(source, R.id.rlmysub, "field 'rlmysub'", RelativeLayout.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.readTv, "field 'readTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tvHelpName, "field 'tvHelpName'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvHelpTime = Utils.findRequiredViewAsType(source, R.id.tvHelpTime, "field 'tvHelpTime'", TextView.class);
    // llRunning is bound like city_tv: it is cast to its field type and also kept in llRunningView
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.llRunning, "field 'llRunning' and method 'OnClick'");
    target.llRunning = Utils.castView(view, R.id.llRunning, "field 'llRunning'", RelativeLayout.class);
    llRunningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.resort_rv = Utils.findRequiredViewAsType(source, R.id.resort_rv, "field 'resort_rv'", RecyclerView.class);
    target.help_rv = Utils.findRequiredViewAsType(source, R.id.help_rv, "field 'help_rv'", RecyclerView.class);
    target.waterfall = Utils.findRequiredViewAsType(source, R.id.waterfall, "field 'waterfall'", RecyclerView.class);
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.helpIv, "field 'helpIv'", ImageView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerTwoWater = Utils.findRequiredViewAsType(source, R.id.bannerTwoWater, "field 'bannerTwoWater'", ViewPager.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicator_layout, "field 'indicatorLayout'", LinearLayout.class);
    // This and the following click targets have no fragment field. The view is stored only here so
    // that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.posho_layout, "method 'OnClick'");
    poshoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mysub_more, "method 'OnClick'");
    mysubMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_more, "method 'OnClick'");
    startMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_layout, "method 'OnClick'");
    startLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.posho_more, "method 'OnClick'");
    poshoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaction_start, "method 'OnClick'");
    relactionStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'OnClick'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resort_more, "method 'OnClick'");
    resortMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_more, "method 'OnClick'");
    helpMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPublicWelfareZone, "method 'OnClick'");
    rlPublicWelfareZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHomePage, "method 'OnClick'");
    rlHomePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rrLocalHelpAmbassador, "method 'OnClick'");
    rrLocalHelpAmbassadorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last click target. After it, all fifteen listener views are stored, matching the
    // fifteen removals in unbind.
    view = Utils.findRequiredView(source, R.id.tvHELP, "method 'OnClick'");
    tvHELPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be cleared first, while the fields below are
    // still reached through the local.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object itself stays alive.
    target.ViewPagerInprogress = null;
    target.indicatorLayoutInprogress = null;
    target.start_video = null;
    target.start_des = null;
    target.posho_video = null;
    target.posho_des = null;
    target.mRecyclerView = null;
    target.startTime = null;
    target.city_tv = null;
    target.rltvme = null;
    target.mysub_rv = null;
    target.rlmysub = null;
    target.readTv = null;
    target.moneyTv = null;
    target.tvHelpName = null;
    target.endtime = null;
    target.tv5 = null;
    target.tvHelpTime = null;
    target.llRunning = null;
    target.resort_rv = null;
    target.help_rv = null;
    target.waterfall = null;
    target.helpIv = null;
    target.address = null;
    target.banner = null;
    target.bannerTwoWater = null;
    target.indicatorLayout = null;

    // Each anonymous listener captures target, so removing it ensures the views no longer keep the
    // fragment reachable. The stored reference is dropped right after.
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    llRunningView.setOnClickListener(null);
    llRunningView = null;
    poshoLayoutView.setOnClickListener(null);
    poshoLayoutView = null;
    mysubMoreView.setOnClickListener(null);
    mysubMoreView = null;
    startMoreView.setOnClickListener(null);
    startMoreView = null;
    startLayoutView.setOnClickListener(null);
    startLayoutView = null;
    poshoMoreView.setOnClickListener(null);
    poshoMoreView = null;
    relactionStartView.setOnClickListener(null);
    relactionStartView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    resortMoreView.setOnClickListener(null);
    resortMoreView = null;
    helpMoreView.setOnClickListener(null);
    helpMoreView = null;
    rlPublicWelfareZoneView.setOnClickListener(null);
    rlPublicWelfareZoneView = null;
    rlHomePageView.setOnClickListener(null);
    rlHomePageView = null;
    rrLocalHelpAmbassadorView.setOnClickListener(null);
    rrLocalHelpAmbassadorView = null;
    tvHELPView.setOnClickListener(null);
    tvHELPView = null;
  }
}
