/*
 * Binds the category grid's RecyclerView into AssortActivity.mRecyclerView, from either the
 * activity's window or a given root, and nulls it on unbind. The lookup throws if the layout lacks
 * mRecyclerView or it is not a RecyclerView, and a second unbind throws too.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class AssortActivity_ViewBinding implements Unbinder {
    private AssortActivity target;

    public AssortActivity_ViewBinding(AssortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AssortActivity_ViewBinding(AssortActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AssortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
