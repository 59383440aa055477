/*
 * Binds PubRuleActivity's scroll view, WebView and argee_tv button from a source view, and
 * forwards button clicks through a DebouncingOnClickListener to OnClick. The one-argument
 * constructor searches the window's decor view. unbind nulls the three fields and removes the
 * listener, and throws if called a second time.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PubRuleActivity_ViewBinding implements Unbinder {
    private PubRuleActivity target;

    private View argeeTvView;

    public PubRuleActivity_ViewBinding(PubRuleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PubRuleActivity_ViewBinding(final PubRuleActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is absent from the source view or holds a
        // different view type.
        target.argee_iv = Utils.findRequiredViewAsType(source, R.id.argee_iv, "field 'argee_iv'", NestedScrollView.class);
        target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", WebView.class);
        view = Utils.findRequiredView(source, R.id.argee_tv, "field 'argee_tv' and method 'OnClick'");
        target.argee_tv = Utils.castView(view, R.id.argee_tv, "field 'argee_tv'", TextView.class);
        argeeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PubRuleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.argee_iv = null;
        // Nulling these fields leaves the activity with no references to the released views.
        target.content_tv = null;
        target.argee_tv = null;

        argeeTvView.setOnClickListener(null);
        argeeTvView = null;
    }
}
