/*
 * Shows a list of user news items in a one-column grid. Nothing is built until lazyLoad runs; it
 * creates the adapter, attaches it and fills it with seven placeholder integers.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.UserNewsAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class UserNewFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initData, so it stays null until lazyLoad has run.
     */
    UserNewsAdapter adapter;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_usernews;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void lazyLoad() {
        initData();
    }

    private void initData() {

        adapter = new UserNewsAdapter();
        // A GridLayoutManager with a span count of 1 lays the items out as a single vertical
        // column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(adapter);

        List<Integer> integers = new ArrayList<>();
        // Loads the values 0 through 6, seven items in all; the adapter decides how each integer
        // is shown.
        for (int i = 0; i < 7; i++) {
            integers.add(i);
        }
        adapter.setNewData(integers);


    }

    @Override
    protected void initEventAndData() {

    }
}
