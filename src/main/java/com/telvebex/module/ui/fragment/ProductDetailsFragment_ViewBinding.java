/*
 * Connects a ProductDetailsFragment to its inflated layout. The constructor fills the fragment's
 * typed view fields by looking each one up in source. It routes clicks from eight views to the
 * fragment's single OnClick method and keeps a reference to each of those eight so unbind can
 * detach them. Four of them are also fields on the fragment; the other four are click-only. unbind
 * clears every field and listener once; calling it again throws, and the fragment's view fields
 * are null afterwards.
 */
package com.telvebex.module.ui.fragment;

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

public class ProductDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; a null here is how a second unbind
     * is detected.
     */
    private ProductDetailsFragment target;

    /**
     * This and the seven view fields below each keep one view that has a click listener; unbind
     * needs them because four of those views have no field on the fragment.
     */
    private View view2131297756;

    private View view2131298384;

    private View view2131298174;

    private View view2131297316;

    private View view2131297189;

    private View view2131297208;

    private View view2131302316;

    private View view2131301448;

    /**
     * source is the root that is searched; each lookup throws with its description string when the
     * id is not found, so the layout must contain every view listed here, including the click-only
     * ones.
     */
    public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view; the listeners capture target, not this
        // variable, so reassigning it does not affect listeners already attached.
        View view;
        // findRequiredViewAsType both finds and casts, and it fails if the view exists but is not
        // of the named class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        target.ivIsAuthenticate = Utils.findRequiredViewAsType(source, R.id.ivIsAuthenticate, "field 'ivIsAuthenticate'", ImageView.class);
        target.ivIsServiceProvider = Utils.findRequiredViewAsType(source, R.id.ivIsServiceProvider, "field 'ivIsServiceProvider'", ImageView.class);
        target.ivIsEnterprise = Utils.findRequiredViewAsType(source, R.id.ivIsEnterprise, "field 'ivIsEnterprise'", ImageView.class);
        target.ivIsSincereGuarantee = Utils.findRequiredViewAsType(source, R.id.ivIsSincereGuarantee, "field 'ivIsSincereGuarantee'", ImageView.class);
        target.ivIsWelfare = Utils.findRequiredViewAsType(source, R.id.ivIsWelfare, "field 'ivIsWelfare'", ImageView.class);
        target.ivji = Utils.findRequiredViewAsType(source, R.id.ivji, "field 'ivji'", ImageView.class);
        // A view that is both a field and a click source is first found untyped, so the same
        // instance can be cast into the field and also kept for the listener.
        view = Utils.findRequiredView(source, R.id.ivHeadUrl, "field 'ivHeadUrl' and method 'OnClick'");
        target.ivHeadUrl = Utils.castView(view, R.id.ivHeadUrl, "field 'ivHeadUrl'", ImageView.class);
        view2131297756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same OnClick and passes the clicked
                // view, which is the only thing that differs between the eight calls.
                target.OnClick(p0);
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
        // Same found-then-cast pattern as ivHeadUrl: this image is both a field on the fragment
        // and a click source.
        view = Utils.findRequiredView(source, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode' and method 'OnClick'");
        target.ivWeChatQrCode = Utils.castView(view, R.id.ivWeChatQrCode, "field 'ivWeChatQrCode'", ImageView.class);
        view2131298384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Two RecyclerViews, mRecyclerView here and tagRv below, are bound as plain fields with no
        // listener.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // followed_layout is kept both as a LinearLayout field and as a click source; followed_iv
        // and followed_tv below are separate plain fields.
        view = Utils.findRequiredView(source, R.id.followed_layout, "field 'followed_layout' and method 'OnClick'");
        target.followed_layout = Utils.castView(view, R.id.followed_layout, "field 'followed_layout'", LinearLayout.class);
        view2131298174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.followed_iv = Utils.findRequiredViewAsType(source, R.id.followed_iv, "field 'followed_iv'", ImageView.class);
        target.followed_tv = Utils.findRequiredViewAsType(source, R.id.followed_tv, "field 'followed_tv'", TextView.class);
        // The SeekBar is bound as a plain field; no listener of any kind is attached to it here.
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tagRv = Utils.findRequiredViewAsType(source, R.id.tagRv, "field 'tagRv'", RecyclerView.class);
        // received_tv is the only view cast to TextView that also gets a click listener.
        view = Utils.findRequiredView(source, R.id.received_tv, "field 'received_tv' and method 'OnClick'");
        target.received_tv = Utils.castView(view, R.id.received_tv, "field 'received_tv'", TextView.class);
        view2131297316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.class_title = Utils.findRequiredViewAsType(source, R.id.class_title, "field 'class_title'", TextView.class);
        target.addr_title = Utils.findRequiredViewAsType(source, R.id.addr_title, "field 'addr_title'", TextView.class);
        // The field time_title is found by the id timetitle; the description string names the
        // field, so an error for this missing view mentions time_title.
        target.time_title = Utils.findRequiredViewAsType(source, R.id.timetitle, "field 'time_title'", TextView.class);
        target.content_title = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
        target.rlTsBuyContact = Utils.findRequiredViewAsType(source, R.id.rlTsBuyContact, "field 'rlTsBuyContact'", RelativeLayout.class);
        target.llTsBuyContact = Utils.findRequiredViewAsType(source, R.id.llTsBuyContact, "field 'llTsBuyContact'", LinearLayout.class);
        target.mohu = Utils.findRequiredViewAsType(source, R.id.mohu, "field 'mohu'", ImageView.class);
        // The four views from here on are click-only: they are found untyped, never cast, and
        // reachable afterwards only through their view fields.
        view = Utils.findRequiredView(source, R.id.complain_layout, "method 'OnClick'");
        view2131297189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contact_tv, "method 'OnClick'");
        view2131297208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llshare, "method 'OnClick'");
        view2131302316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
        view2131301448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Releases the fragment: nulls target first, then every view field on it, then detaches and
     * drops the eight kept click views.
     */
    @Override
    public void unbind() {
        ProductDetailsFragment target = this.target;
        // A second call finds target already null and throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 41 fields set in the constructor are nulled here, so the fragment must not read any
        // of them after this point.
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
        target.tagRv = null;
        target.received_tv = null;
        target.class_title = null;
        target.addr_title = null;
        target.time_title = null;
        target.content_title = null;
        target.rlTsBuyContact = null;
        target.llTsBuyContact = null;
        target.mohu = null;

        // Setting the listener to null drops each anonymous listener, and with it that listener's
        // captured reference to the fragment.
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
        view2131298384.setOnClickListener(null);
        view2131298384 = null;
        view2131298174.setOnClickListener(null);
        view2131298174 = null;
        view2131297316.setOnClickListener(null);
        view2131297316 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        view2131297208.setOnClickListener(null);
        view2131297208 = null;
        view2131302316.setOnClickListener(null);
        view2131302316 = null;
        view2131301448.setOnClickListener(null);
        view2131301448 = null;
    }
}
