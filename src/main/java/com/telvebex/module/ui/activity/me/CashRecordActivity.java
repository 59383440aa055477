/*
 * Withdrawal record list. initialize attaches an adapter to the RecyclerView and fills it with
 * five empty strings as its rows. Tapping any row opens CashInfoActivity with no extras, so every
 * row leads to the same detail screen.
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
import com.telvebex.module.ui.adapter.CashRecordAdapter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

//提现记录
public class CashRecordActivity extends ToolbarActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    CashRecordAdapter adapter;
    List<String> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_case_record;
    }

    @Override
    protected void initialize() {
        adapter=new CashRecordAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped position is not passed on, so the detail screen cannot tell which row
                // was chosen.
                toCashInfo();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        //测试数据
        list=new ArrayList<>();
        // Adds exactly five rows, all empty strings, so the list length is fixed at five.
        for (int i=0;i<5;i++){
            list.add("");
        }
        adapter.setNewData(list);

    }

    private void toCashInfo() {
        startActivity(new Intent(this, CashInfoActivity.class));

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("提现记录");
    }
}
