/*
 * Binds SearchActivity's annotated fields to the views in its layout and sends clicks on five
 * views to the activity's OnClick method. It keeps a reference to each of those five views so that
 * unbind can detach its listener, and it nulls the target's fields so that they drop the views.
 */
package com.telvebex.module.ui.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvebex.module.main.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewAllSquareLayout;

  private View viewScreenLayout;

  private View viewAllAddrsLayout;

  private View viewSearchTv;

  private View viewBack;

  /**
   * Without an explicit root view, lookups search the activity window's decor view.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing, and the description string appears in that error.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.hot_rv = Utils.findRequiredViewAsType(source, R.id.hot_rv, "field 'hot_rv'", RecyclerView.class);
    target.addrs_tv = Utils.findRequiredViewAsType(source, R.id.addrs_tv, "field 'addrs_tv'", TextView.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    // all_square_layout is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.all_square_layout, "field 'all_square_layout' and method 'OnClick'");
    target.all_square_layout = Utils.castView(view, R.id.all_square_layout, "field 'all_square_layout'", LinearLayout.class);
    viewAllSquareLayout = view;
    // A DebouncingOnClickListener ignores a rapid second click on a bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.show_square_tv = Utils.findRequiredViewAsType(source, R.id.show_square_tv, "field 'show_square_tv'", TextView.class);
    // screen_layout, all_addrs_layout, search_tv and back only get listeners and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.screen_layout, "method 'OnClick'");
    viewScreenLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_addrs_layout, "method 'OnClick'");
    viewAllAddrsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'OnClick'");
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'OnClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.hot_rv = null;
    target.addrs_tv = null;
    target.ed_search = null;
    target.all_square_layout = null;
    target.show_square_tv = null;

    // Detaching the listeners drops their references to the activity through target.
    viewAllSquareLayout.setOnClickListener(null);
    viewAllSquareLayout = null;
    viewScreenLayout.setOnClickListener(null);
    viewScreenLayout = null;
    viewAllAddrsLayout.setOnClickListener(null);
    viewAllAddrsLayout = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
