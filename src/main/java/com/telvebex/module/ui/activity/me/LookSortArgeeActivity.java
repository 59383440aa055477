/*
 * Lists three fixed party entries for an agreement in a vertical RecyclerView and opens
 * InputSignInfoActivity when any row is tapped. initialize calls initRecyclerView, which refills
 * lookSortInfoBeans, creates a LookSortInfoAdapter, hands it the list, and attaches the adapter to
 * the bound mRecyclerView. All rows come from string literals, and no request is made.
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
import com.telvebex.module.ui.adapter.LookSortInfoAdapter;
import com.telvebex.module.ui.bean.LookSortInfoBean;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class LookSortArgeeActivity extends ToolbarActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created anew on each initRecyclerView call.
     */
    LookSortInfoAdapter adapter;
    /**
     * Owned by the activity and passed to the adapter as its data, so changes made here show up in
     * the adapter's list.
     */
    private List<LookSortInfoBean> lookSortInfoBeans = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_sort_argee;
    }

    private void initRecyclerView() {
        String ajOne="甲方（求助人）信息";
        String ajName="张三";
        String ajID="000000000000000000";
        String ajTel="10000000000";
        // Clearing first keeps a repeated call at three rows rather than six.
        lookSortInfoBeans.clear();
        lookSortInfoBeans.add(new LookSortInfoBean(ajOne,ajName,ajID,ajTel,false));
        String bjOne="乙方（帮助人）信息";
        String bjName="李四";
        String bjID="000000************";
        String bjTel="100********";
        lookSortInfoBeans.add(new LookSortInfoBean(bjOne,bjName,bjID,bjTel,false));
        String cjOne="丙方（平台方）信息";
        String cjName="Example Platform Co.";
        String cjID="";
        String cjTel="000-0000-000";
        // Only this third entry passes true as the last argument. The first two pass false.
        lookSortInfoBeans.add(new LookSortInfoBean(cjOne,cjName,cjID,cjTel,true));

        adapter = new LookSortInfoAdapter();
        // The tapped position i is ignored, so each of the three rows leads to the same screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                toSignInfo();
            }
        });
        adapter.setNewData(lookSortInfoBeans);
        // LinearLayoutManager lays rows out vertically by default, one entry under another.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    private void toSignInfo() {
        Intent intent=new Intent(this, InputSignInfoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initialize() {
        initRecyclerView();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("签订方信息");
    }
}
