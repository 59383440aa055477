/*
 * Wires SuccessfullyPublishedActivity's twelve view fields to the views in its layout and routes
 * clicks on received_tv and llmore to its OnClick method. The constructor looks up every field
 * view by id and type. It then installs a DebouncingOnClickListener on each clickable view and
 * keeps those views so unbind can detach the listeners. unbind nulls the activity's fields,
 * removes both click listeners and drops the stored views. It can succeed only once.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SuccessfullyPublishedActivity_ViewBinding implements Unbinder {
    private SuccessfullyPublishedActivity target;

    /**
     * Kept only so unbind can remove the listener set on this view in the constructor.
     */
    private View receivedTvView;
    private View llmoreView;

    @UiThread
    public SuccessfullyPublishedActivity_ViewBinding(SuccessfullyPublishedActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessfullyPublishedActivity_ViewBinding(final SuccessfullyPublishedActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so the layout and
        // the fields must match.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        target.headUrl = Utils.findRequiredViewAsType(source, R.id.headUrl, "field 'headUrl'", RoundedImageView.class);
        target.iv_real_name = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'iv_real_name'", ImageView.class);
        target.tvQiye = Utils.findRequiredViewAsType(source, R.id.tvQiye, "field 'tvQiye'", ImageView.class);
        target.ivBao = Utils.findRequiredViewAsType(source, R.id.ivBao, "field 'ivBao'", ImageView.class);
        target.ivDai = Utils.findRequiredViewAsType(source, R.id.ivDai, "field 'ivDai'", ImageView.class);
        target.conNameTv = Utils.findRequiredViewAsType(source, R.id.conNameTv, "field 'conNameTv'", TextView.class);
        target.conPhoneTv = Utils.findRequiredViewAsType(source, R.id.conPhoneTv, "field 'conPhoneTv'", TextView.class);
        target.addtv = Utils.findRequiredViewAsType(source, R.id.addtv, "field 'addtv'", TextView.class);
        target.serAddrTv = Utils.findRequiredViewAsType(source, R.id.serAddrTv, "field 'serAddrTv'", TextView.class);
        target.serTime = Utils.findRequiredViewAsType(source, R.id.serTime, "field 'serTime'", TextView.class);
        target.llproviderHelp = Utils.findRequiredViewAsType(source, R.id.llproviderHelp, "field 'llproviderHelp'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.received_tv, "method 'OnClick'");
        receivedTvView = view;
        // The debouncing listener ignores further clicks until the current one has been handled.
        // This keeps a quick double tap from sending the broadcast and finishing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llmore, "method 'OnClick'");
        llmoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuccessfullyPublishedActivity target = this.target;
        // Unbinding a second time throws rather than touching references that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickName = null;
        target.headUrl = null;
        target.iv_real_name = null;
        target.tvQiye = null;
        target.ivBao = null;
        target.ivDai = null;
        target.conNameTv = null;
        target.conPhoneTv = null;
        target.addtv = null;
        target.serAddrTv = null;
        target.serTime = null;
        target.llproviderHelp = null;

        // Listeners are removed as well as references dropped, so the views stop holding the
        // activity through the anonymous listeners.
        receivedTvView.setOnClickListener(null);
        receivedTvView = null;
        llmoreView.setOnClickListener(null);
        llmoreView = null;
    }
}
