/*
 * Binds the views of AllAddrsActivity by id and wires the reset_layout click to the activity's
 * OnClick, in the ButterKnife pattern. The constructor looks up three RecyclerViews and a TextView
 * under the source view and stores them in the activity's fields, and unbind clears them again.
 * The target and the clickable view are kept in fields so unbind can reach them. Call unbind only
 * once per binding: a second call finds no target and throws.
 */
package com.telvebex.module.ui.activity.square;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AllAddrsActivity_ViewBinding implements Unbinder {
    private AllAddrsActivity target;
    private View view;

    /**
     * Uses the window's decor view as the lookup root, so the views must already be in the window
     * when this runs.
     */
    public AllAddrsActivity_ViewBinding(AllAddrsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllAddrsActivity_ViewBinding(AllAddrsActivity target, View source) {
        this.target = target;

        target.pro_rv = Utils.findRequiredViewAsType(source, R.id.pro_rv, "field 'pro_rv'", RecyclerView.class);
        target.city_rv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'city_rv'", RecyclerView.class);
        target.area_rv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'area_rv'", RecyclerView.class);
        target.addrs_tv = Utils.findRequiredViewAsType(source, R.id.addrs_tv, "field 'addrs_tv'", TextView.class);
        // The click goes through a debouncing listener, which passes the clicked view on to the
        // activity's OnClick.
        view = Utils.findRequiredView(source, R.id.reset_layout, "method 'OnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        AllAddrsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pro_rv = null;
        target.city_rv = null;
        target.area_rv = null;
        target.addrs_tv = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view.setOnClickListener(null);
        view = null;
    }
}
