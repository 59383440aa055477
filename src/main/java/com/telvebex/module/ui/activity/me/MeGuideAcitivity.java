/*
 * Lists guide issues fetched from the presenter and opens a detail screen for the one tapped.
 * initialize first sets up the list with an empty guidelist and then requests the issues; on
 * success they are appended to guidelist and handed to the adapter again. A tap passes that
 * issue's id as the "id" extra to MeGuideInfoAcitivity. toService fetches a user page by id and
 * opens ServiceArgeeActivity with its title and contents.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MeGuideAdapter;
import com.telvebex.module.ui.bean.IssueInfoBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeGuideAcitivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    MeGuideAdapter adapter;
    /**
     * The adapter and the click handler share this backing list, so a click position indexes the
     * same items that are shown.
     */
    private List<IssueInfoBean> guidelist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initialize() {
        initRecyclerView();
        getIssue();
    }

    private void initRecyclerView() {
        // Clearing first makes the adapter start from an empty list, which only getIssue fills.
        guidelist.clear();
        adapter = new MeGuideAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, which holds guidelist, so
                // guidelist.get(position) is the tapped row.
                toGuideInfo(guidelist.get(position).getId());
            }
        });
        adapter.setNewData(guidelist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        mRecyclerView.setAdapter(adapter);
    }

    private void toGuideInfo(String id) {
        Intent intent = new Intent(this, MeGuideInfoAcitivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void getIssue() {
        getPresenter().getIssue().safeSubscribe(new RxCallback<List<IssueInfoBean>>() {
            @Override
            public void onSuccess(List<IssueInfoBean> beans) {
                // Results are appended, not replaced, so each successful call adds to what is
                // already shown.
                guidelist.addAll(beans);
                // Passing the list again after addAll refreshes the adapter so the new rows
                // appear.
                adapter.setNewData(guidelist);
            }
        });
    }

    private void toService(int id) {
        getPresenter().getUserPage(id).safeSubscribe(new RxCallback<UserPageBean>() {
            @Override
            public void onSuccess(UserPageBean bean) {
                // Opens the agreement screen, passing the fetched page's title and contents as
                // extras.
                Intent intent = new Intent(MeGuideAcitivity.this, ServiceArgeeActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("contents", bean.getContents());
                startActivity(intent);
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("用户指南");
    }
}
