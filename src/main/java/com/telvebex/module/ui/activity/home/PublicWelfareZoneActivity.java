/*
 * Shows welfare entries in a paged list and opens a detail screen for the tapped item. initialize
 * builds the adapter and wires its click handler before any data arrives. loadData asks the
 * presenter for the page numbered by the inherited mPage and hands the result to setLoadMore.
 * Afterwards it shows the error image only when the adapter holds no rows.
 */
package com.telvebex.module.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.HelpInfoActivity;
import com.telvebex.module.ui.activity.main.ResortInfoActivty;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class PublicWelfareZoneActivity extends RefreshActivity<TestMvpPresenter> {

    @BindView(R2.id.mysub_rv)
    RecyclerView mysub_rv;
    private MysubInfoAdapter1 mysubInfoAdapter;
    List<SquareBean> list;
    @BindView(R2.id.iv_error)
    ImageView iv_error;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_welfare_zone;
    }

    @Override
    protected void initialize() {
        initView();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("公益专区");
    }

    private void initView() {
        mysubInfoAdapter = new MysubInfoAdapter1(1);
        mysubInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Items whose helpType is 1 open ResortInfoActivty, and every other value,
                // including 0, opens HelpInfoActivity. Both screens receive the item's id under
                // the extra key "id".
                if (mysubInfoAdapter.getData().get(position).getHelpType() == 1) {
                    intent = new Intent(getActivity(), ResortInfoActivty.class);
                } else {
                    intent = new Intent(getActivity(), HelpInfoActivity.class);
                }
                intent.putExtra("id", mysubInfoAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mysub_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mysub_rv.setAdapter(mysubInfoAdapter);
    }

    @Override
    public void loadData() {
        getPresenter().getTwoWelfare(mPage).subscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> demoBeans) {

                // On a null page the adapter data is reset from the list field, and an empty list
                // with 0 goes to setLoadMore, so the empty-state check below still runs.
                if (demoBeans == null) {
                    mysubInfoAdapter.setNewData(list);
                    setLoadMore(mRecyclerView, mysubInfoAdapter, new ArrayList(), 0);
                } else {
                    setLoadMore(mRecyclerView, mysubInfoAdapter, demoBeans, 0);
                }
                // The check reads the adapter's data after setLoadMore, not the page just
                // received, so whatever setLoadMore left in the adapter decides whether the error
                // image shows.
                if (mysubInfoAdapter.getData().size() > 0) {
                    iv_error.setVisibility(View.GONE);
                } else {
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
