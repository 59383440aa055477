/*
 * Shows a list of help requests built in memory. initialize fills a MeOpenSignAdapter with two
 * fixed MeReceiveBeanh entries and attaches it to the list. Tapping any row opens
 * LookSortArgeeActivity without passing which row was tapped. No presenter is used here, which is
 * why the raw ToolbarActivity type is extended.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MeOpenSignAdapter;
import com.telvebex.module.ui.bean.MeReceiveBeanh;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class OpenSignActivity extends ToolbarActivity {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    MeOpenSignAdapter meReceiveMyAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_sign;
    }
    //我的求助
    private void initMyReceive() {
        List<MeReceiveBeanh> meReceiveBeanh = new ArrayList<>();
        // The two entries differ only in the boolean argument, so the list shows both values of
        // that flag.
        meReceiveBeanh.add(new MeReceiveBeanh("李大钊", "男", true, "工作-求职", "河南 全河南", "求职中国石化、中国石油或其他央企的工作求职中国石化、中国石油或其他央企的", "2023.7.24", "2548"));
        meReceiveBeanh.add(new MeReceiveBeanh("李大钊", "男", false, "工作-求职", "河南 全河南", "求职中国石化、中国石油或其他央企的工作求职中国石化、中国石油或其他央企的", "2023.7.24", "2548"));
        meReceiveMyAdapter = new MeOpenSignAdapter();
        meReceiveMyAdapter.setNewData(meReceiveBeanh);
        // The listener ignores position and adapter, so every row leads to the same details
        // screen.
        meReceiveMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toLook();
            }
        });
        // The adapter already holds its data before being attached, so the first layout pass draws
        // both rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(meReceiveMyAdapter);

    }

    //查看详情
    private void toLook() {
        Intent intent=new Intent(this, LookSortArgeeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initialize() {
        initMyReceive();
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的求助");
    }
}
