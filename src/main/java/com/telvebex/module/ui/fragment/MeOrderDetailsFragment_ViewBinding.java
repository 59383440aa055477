/*
 * Binds MeOrderDetailsFragment's single RecyclerView from the source view, and clears that field
 * on the one allowed unbind() call.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class MeOrderDetailsFragment_ViewBinding implements Unbinder {
    private MeOrderDetailsFragment target;

    public MeOrderDetailsFragment_ViewBinding(MeOrderDetailsFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout lacks myRecyclerView or it is not a
        // RecyclerView.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeOrderDetailsFragment target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecyclerView = null;
    }
}
