/*
 * Connects the publish form's widgets and click handlers to PublishActivity1 and undoes both on
 * unbind. Construction walks the layout once: display views such as the picture list, banner,
 * status icons and text inputs go straight into activity fields, while twelve clickable views each
 * get a debounced listener that forwards to the single OnClick method. Two views, argee_iv and
 * ivChat, are both stored as fields and made clickable. A missing id, or a field view of the wrong
 * type, makes the constructor throw, so the whole form must be present in the layout.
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
import com.youth.banner.Banner;

public class PublishActivity1_ViewBinding implements Unbinder {
    private PublishActivity1 target;

    /**
     * One field per clickable view, kept only so unbind can detach its listener; rows such as
     * mode_layout are clickable only and have no field on the activity.
     */
    private View argeeIvView;
    private View ivChatView;
    private View modeLayoutView;
    private View assortLayoutView;
    private View addrsLayoutView;
    private View moneyLayoutView;
    private View relationLayoutView;
    private View selectTimeLayoutView;
    private View serviceTvView;
    private View privateTvView;
    private View ruleTvView;
    private View commitView;

    /**
     * Uses the activity's decor view as the root, so the ids are searched across the whole window.
     */
    public PublishActivity1_ViewBinding(PublishActivity1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can call back into it.
     */
    public PublishActivity1_ViewBinding(final PublishActivity1 target, View source) {
        this.target = target;

        View view;
        // Plain field bindings use findRequiredViewAsType, which finds the view and checks its
        // type in one step.
        target.recyclerViewpicture = Utils.findRequiredViewAsType(source, R.id.recyclerViewpicture, "field 'recyclerViewpicture'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // For a view that is both a field and clickable, it is found once as a plain View,
        // castView checks its type for the field, and the same untyped reference is kept for the
        // listener; the description string names both uses for error messages.
        view = Utils.findRequiredView(source, R.id.argee_iv, "field 'argee_iv' and method 'OnClick'");
        target.argee_iv = Utils.castView(view, R.id.argee_iv, "field 'argee_iv'", ImageView.class);
        argeeIvView = view;
        // Each listener passes the tapped view v, not the stored reference, on to OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The eight icons ending in _iv are bound only as fields; the activity can change them,
        // but they take no clicks here.
        target.mode_iv = Utils.findRequiredViewAsType(source, R.id.mode_iv, "field 'mode_iv'", ImageView.class);
        target.title_iv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'title_iv'", ImageView.class);
        target.addr_iv = Utils.findRequiredViewAsType(source, R.id.addr_iv, "field 'addr_iv'", ImageView.class);
        target.content_iv = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'content_iv'", ImageView.class);
        target.class_iv = Utils.findRequiredViewAsType(source, R.id.class_iv, "field 'class_iv'", ImageView.class);
        target.time_iv = Utils.findRequiredViewAsType(source, R.id.time_iv, "field 'time_iv'", ImageView.class);
        target.money_iv = Utils.findRequiredViewAsType(source, R.id.money_iv, "field 'money_iv'", ImageView.class);
        target.contact_iv = Utils.findRequiredViewAsType(source, R.id.contact_iv, "field 'contact_iv'", ImageView.class);
        // Same two-step pattern as argee_iv: one lookup serves both the field and the click.
        view = Utils.findRequiredView(source, R.id.ivChat, "field 'ivChat' and method 'OnClick'");
        target.ivChat = Utils.castView(view, R.id.ivChat, "field 'ivChat'", ImageView.class);
        ivChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.add_tips_tv = Utils.findRequiredViewAsType(source, R.id.add_tips_tv, "field 'add_tips_tv'", TextView.class);
        // These ids start with et_ but are bound as TextView, so the activity sees them through
        // that type; only et_title and et_content are typed EditText.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
        target.et_phonetwo = Utils.findRequiredViewAsType(source, R.id.et_phonetwo, "field 'et_phonetwo'", TextView.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", TextView.class);
        target.et_chat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'et_chat'", TextView.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.endTimeTv, "field 'endTimeTv'", TextView.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.add_tv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'add_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
        target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
        target.money_tips = Utils.findRequiredViewAsType(source, R.id.money_tips, "field 'money_tips'", TextView.class);
        // llmodelayout is a field only; the similar mode_layout below is a different id that is
        // bound for clicks only.
        target.llmodelayout = Utils.findRequiredViewAsType(source, R.id.llmodelayout, "field 'llmodelayout'", LinearLayout.class);
        // From here on, each row is bound for clicks only, and the activity tells them apart by
        // the id of the view passed to OnClick.
        view = Utils.findRequiredView(source, R.id.mode_layout, "method 'OnClick'");
        modeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.assort_layout, "method 'OnClick'");
        assortLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addrs_layout, "method 'OnClick'");
        addrsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.money_layout, "method 'OnClick'");
        moneyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relation_layout, "method 'OnClick'");
        relationLayoutView = view;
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
        // service_tv, private_tv and rule_tv are text views handled as click targets only.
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
        // commit is the last bound view; all twelve listeners forward to the same method.
        view = Utils.findRequiredView(source, R.id.commit, "method 'OnClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can be cleared after the binding's own reference is
        // dropped.
        PublishActivity1 target = this.target;
        // A second unbind throws here before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, activity code that runs after unbind must not use the view fields.
        target.recyclerViewpicture = null;
        target.banner = null;
        target.argee_iv = null;
        target.mode_iv = null;
        target.title_iv = null;
        target.addr_iv = null;
        target.content_iv = null;
        target.class_iv = null;
        target.time_iv = null;
        target.money_iv = null;
        target.contact_iv = null;
        target.ivChat = null;
        target.add_tips_tv = null;
        target.et_phone = null;
        target.et_phonetwo = null;
        target.et_tel = null;
        target.et_chat = null;
        target.endTimeTv = null;
        target.et_title = null;
        target.et_content = null;
        target.type_tv = null;
        target.add_tv = null;
        target.money_tv = null;
        target.class_tv = null;
        target.money_tips = null;
        target.llmodelayout = null;

        // Listeners are removed through the views held here rather than the activity fields, which
        // are already null; this also covers the click-only rows that never had an activity field.
        argeeIvView.setOnClickListener(null);
        argeeIvView = null;
        ivChatView.setOnClickListener(null);
        ivChatView = null;
        modeLayoutView.setOnClickListener(null);
        modeLayoutView = null;
        assortLayoutView.setOnClickListener(null);
        assortLayoutView = null;
        addrsLayoutView.setOnClickListener(null);
        addrsLayoutView = null;
        moneyLayoutView.setOnClickListener(null);
        moneyLayoutView = null;
        relationLayoutView.setOnClickListener(null);
        relationLayoutView = null;
        selectTimeLayoutView.setOnClickListener(null);
        selectTimeLayoutView = null;
        serviceTvView.setOnClickListener(null);
        serviceTvView = null;
        privateTvView.setOnClickListener(null);
        privateTvView = null;
        ruleTvView.setOnClickListener(null);
        ruleTvView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
