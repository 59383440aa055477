/*
 * Connects a MeFragment to its inflated view tree. The constructor looks up each required view by
 * id in the source view and stores the ten that MeFragment keeps as fields into that fragment. It
 * gives twenty of the views a debounced click listener, and every listener forwards to the same
 * target.OnClick method, so that method must tell views apart by their id. It keeps its own
 * reference to each clickable view so that unbind() can later detach those listeners. unbind()
 * must be called at most once, after the constructor has run.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Unbinder holding the fragment and the clickable views between binding and unbinding; its only
 * entry points are the constructor and unbind().
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Points to the bound fragment until unbind() runs; a null value is how unbind() detects a
     * second call.
     */
    private MeFragment target;

    /**
     * The view fields below are held only so unbind() can remove their click listeners; MeFragment
     * has no field for most of them.
     */
    private View nameView;
    private View headIvClickView;
    private View llHomePageView;
    private View moneyLayoutView;
    private View logoutLayoutView;
    private View relaLayoutView;
    private View mysubLayoutView;
    private View introLayoutView;
    private View guideLayoutView;
    private View marginLayoutView;
    private View esLayoutView;
    private View browsedLayoutView;
    private View followingLayoutView;
    private View receivedLayoutView;
    private View postLayoutView;
    private View settingView;
    private View mybrowsedLayoutView;
    private View orderLayoutView;
    private View whatBrowsedLayoutView;
    private View myQualificationsLayoutView;

    /**
     * Every id used here must exist in source. If a view is missing, ButterKnife's Utils throws
     * IllegalStateException, and the quoted description string (for example "field 'name'") names
     * the missing binding in the message. A cast to the wrong widget class also throws there.
     */
    public MeFragment_ViewBinding(MeFragment target, View source) {
        this.target = target;

        View view;
        // The name view is both stored in the fragment and made clickable, so it appears in both
        // the field nulling and the listener clearing in unbind().
        view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'OnClick'");
        target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
        nameView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
        // main-thread pass, so a fast double tap on any of these views reaches OnClick once. The
        // listener captures the constructor parameter target, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Must be a RoundedImageView in the layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'OnClick'");
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", RoundedImageView.class);
        headIvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The home-page row is both a fragment field and a click source.
        view = Utils.findRequiredView(source, R.id.llHomePage, "field 'llHomePage' and method 'OnClick'");
        target.llHomePage = Utils.castView(view, R.id.llHomePage, "field 'llHomePage'", LinearLayout.class);
        llHomePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // These seven views get fields but no click handling; findRequiredViewAsType does the
        // lookup and the cast in one step.
        target.real_layout = Utils.findRequiredViewAsType(source, R.id.real_layout, "field 'real_layout'", LinearLayout.class);
        target.iv_real_name = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'iv_real_name'", ImageView.class);
        target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tvQiye, "field 'tvQiye'", ImageView.class);
        target.ivBao = Utils.findRequiredViewAsType(source, R.id.ivBao, "field 'ivBao'", ImageView.class);
        target.ivDai = Utils.findRequiredViewAsType(source, R.id.ivDai, "field 'ivDai'", ImageView.class);
        target.ic_jiantou = Utils.findRequiredViewAsType(source, R.id.ic_jiantou, "field 'ic_jiantou'", ImageView.class);
        // Stored as a plain View with no cast, so any widget type with this id is accepted.
        target.nameview = Utils.findRequiredView(source, R.id.nameview, "field 'nameview'");
        // From here on, the views exist only for clicks: the fragment gets no field for them, and
        // this class keeps the only reference used to unhook them.
        view = Utils.findRequiredView(source, R.id.money_layout, "method 'OnClick'");
        moneyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_layout, "method 'OnClick'");
        logoutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_layout, "method 'OnClick'");
        relaLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mysub_layout, "method 'OnClick'");
        mysubLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.intro_layout, "method 'OnClick'");
        introLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guide_layout, "method 'OnClick'");
        guideLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.margin_layout, "method 'OnClick'");
        marginLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.es_layout, "method 'OnClick'");
        esLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.browsed_layout, "method 'OnClick'");
        browsedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.following_layout, "method 'OnClick'");
        followingLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.received_layout, "method 'OnClick'");
        receivedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_layout, "method 'OnClick'");
        postLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The settings entry uses the same shared OnClick as every other row; only its view id
        // distinguishes it.
        view = Utils.findRequiredView(source, R.id.setting, "method 'OnClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The id is capitalised as Mybrowsed_layout in the layout resources, unlike the
        // what_browsed_layout id bound below.
        view = Utils.findRequiredView(source, R.id.Mybrowsed_layout, "method 'OnClick'");
        mybrowsedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_layout, "method 'OnClick'");
        orderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.what_browsed_layout, "method 'OnClick'");
        whatBrowsedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Last of the twenty click bindings; unbind() clears exactly these twenty stored views.
        view = Utils.findRequiredView(source, R.id.my_qualifications_layout, "method 'OnClick'");
        myQualificationsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Reads the fragment into a local variable and clears the field before any other work, so a
     * second call hits the null check and throws instead of unbinding twice.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the ten fragment fields set in the constructor, so the fragment no longer points
        // into a view tree that may be discarded.
        target.name = null;
        target.headIv = null;
        target.llHomePage = null;
        target.real_layout = null;
        target.iv_real_name = null;
        target.tvQiye = null;
        target.ivBao = null;
        target.ivDai = null;
        target.ic_jiantou = null;
        target.nameview = null;

        // Clearing this.target alone is not enough: each anonymous listener holds its own captured
        // reference to the fragment. Setting the listener to null drops that reference, and
        // nulling the field drops this binder's hold on the view.
        nameView.setOnClickListener(null);
        nameView = null;
        headIvClickView.setOnClickListener(null);
        headIvClickView = null;
        llHomePageView.setOnClickListener(null);
        llHomePageView = null;
        moneyLayoutView.setOnClickListener(null);
        moneyLayoutView = null;
        logoutLayoutView.setOnClickListener(null);
        logoutLayoutView = null;
        relaLayoutView.setOnClickListener(null);
        relaLayoutView = null;
        mysubLayoutView.setOnClickListener(null);
        mysubLayoutView = null;
        introLayoutView.setOnClickListener(null);
        introLayoutView = null;
        guideLayoutView.setOnClickListener(null);
        guideLayoutView = null;
        marginLayoutView.setOnClickListener(null);
        marginLayoutView = null;
        esLayoutView.setOnClickListener(null);
        esLayoutView = null;
        browsedLayoutView.setOnClickListener(null);
        browsedLayoutView = null;
        followingLayoutView.setOnClickListener(null);
        followingLayoutView = null;
        receivedLayoutView.setOnClickListener(null);
        receivedLayoutView = null;
        postLayoutView.setOnClickListener(null);
        postLayoutView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        mybrowsedLayoutView.setOnClickListener(null);
        mybrowsedLayoutView = null;
        orderLayoutView.setOnClickListener(null);
        orderLayoutView = null;
        whatBrowsedLayoutView.setOnClickListener(null);
        whatBrowsedLayoutView = null;
        // Ends the clean-up; every stored view reference is null after this, so the binder holds
        // nothing from the view tree.
        myQualificationsLayoutView.setOnClickListener(null);
        myQualificationsLayoutView = null;
    }
}
