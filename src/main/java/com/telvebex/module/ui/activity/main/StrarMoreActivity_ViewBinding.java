/*
 * Binds the activity's RecyclerView field to the view with id mRecyclerView and clears that field
 * on unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root view.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class StrarMoreActivity_ViewBinding implements Unbinder {
      private StrarMoreActivity target;

      @UiThread
      public StrarMoreActivity_ViewBinding(StrarMoreActivity target) {
                this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public StrarMoreActivity_ViewBinding(StrarMoreActivity target, View source) {
                this.target = target;

                // Throws if the view is missing or is not a RecyclerView, so the layout must
                // contain it.
                target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
      }

      @Override
      @CallSuper
      public void unbind() {
                StrarMoreActivity target = this.target;
                // Unbinding a second time throws instead of clearing the field again.
                if (target == null) throw new IllegalStateException("Bindings already cleared.");
                this.target = null;

                target.mRecyclerView = null;
      }
}
