/*
 * Links ContactActivity's annotated fields and click handler to its views: the constructor looks
 * up each required view by id and assigns it to the activity. It also routes clicks on add_chat
 * and save through debouncing listeners to OnClick. unbind reverses this by clearing the fields
 * and listeners.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class ContactActivity_ViewBinding implements Unbinder {
    private ContactActivity target;

    private View addChatView;
    private View saveView;

    public ContactActivity_ViewBinding(ContactActivity target) {
        // With no view given, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ContactActivity_ViewBinding(final ContactActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change fails fast here.
        target.mySwitch = Utils.findRequiredViewAsType(source, R.id.mySwitch, "field 'mySwitch'", Switch.class);
        // add_chat is fetched once as a plain View so the same instance gets both the field and
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.add_chat, "field 'add_chat' and method 'OnClick'");
        target.add_chat = Utils.castView(view, R.id.add_chat, "field 'add_chat'", ImageView.class);
        addChatView = view;
        // The debouncing listener drops taps that arrive right after a handled one, so a double
        // tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.et_chat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'et_chat'", EditText.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
        target.et_phonetwo = Utils.findRequiredViewAsType(source, R.id.et_phonetwo, "field 'et_phonetwo'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);

        // save has no field, only a click handler, so saveView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.save, "method 'OnClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mySwitch = null;
        target.add_chat = null;
        target.et_chat = null;
        target.et_tel = null;
        target.et_phonetwo = null;
        target.et_phone = null;

        // Clearing the listeners stops the views from keeping the activity alive through the
        // anonymous classes.
        addChatView.setOnClickListener(null);
        addChatView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
