/*
 * Connects PostSignActivity to its layout. The constructor looks up the RecyclerView and the
 * look_argee view in a source view, stores the RecyclerView and wires the click, and unbind later
 * undoes both. Clicks go through a DebouncingOnClickListener into the activity's OnClick.
 */
package com.telvebex.module.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class PostSignActivity_ViewBinding implements Unbinder {
    private PostSignActivity target;

    private View lookArgeeView;

    public PostSignActivity_ViewBinding(PostSignActivity target) {
        // Without an explicit source, the activity window's decor view is searched, so the layout
        // must already be in place or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PostSignActivity_ViewBinding(final PostSignActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.look_argee, "method 'OnClick'");
        lookArgeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PostSignActivity target = this.target;
        // A second unbind fails here, since the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        lookArgeeView.setOnClickListener(null);
        lookArgeeView = null;
    }
}
