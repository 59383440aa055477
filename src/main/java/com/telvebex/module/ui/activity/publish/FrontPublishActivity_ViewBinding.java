/*
 * Attaches FrontPublishActivity.OnClick to four views (search_sort, about_sort, about_help and
 * search_help) and removes all four listeners on unbind. Each view is found by id, kept in its own
 * field, and given its own debounced listener that forwards the tapped view, so the activity tells
 * the buttons apart by id. No activity fields are assigned.
 */
package com.telvebex.module.ui.activity.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class FrontPublishActivity_ViewBinding implements Unbinder {
    private FrontPublishActivity target;

    /**
     * These four fields exist only so unbind can detach each listener; each is null after unbind.
     */
    private View searchSortView;
    private View aboutSortView;
    private View aboutHelpView;
    private View searchHelpView;

    public FrontPublishActivity_ViewBinding(FrontPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FrontPublishActivity_ViewBinding(final FrontPublishActivity target, View source) {
        this.target = target;

        View view;
        // The reused local view carries each found view to its field and listener in turn;
        // findRequiredView throws if an id is absent from the layout, naming the method in its
        // message.
        view = Utils.findRequiredView(source, R.id.search_sort, "method 'OnClick'");
        searchSortView = view;
        // The debounce state is shared by all such listeners, so tapping two of these buttons in
        // quick succession delivers only the first tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_sort, "method 'OnClick'");
        aboutSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_help, "method 'OnClick'");
        aboutHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_help, "method 'OnClick'");
        searchHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops their hold on the activity, which they reach through the
        // final target parameter.
        searchSortView.setOnClickListener(null);
        searchSortView = null;
        aboutSortView.setOnClickListener(null);
        aboutSortView = null;
        aboutHelpView.setOnClickListener(null);
        aboutHelpView = null;
        searchHelpView.setOnClickListener(null);
        searchHelpView = null;
    }
}
