/*
 * Shows a vertical list of three hard-coded MySubBean entries in a toolbar fragment. initView
 * calls initData, which builds the entries, hands them to a new SquareSellAdapter and attaches it
 * with a linear layout manager. lazyLoad and initEventAndData do nothing, so the list is filled as
 * soon as the view is set up. SquareSellFragment repeats this setup, differing only in the second
 * constructor argument of the first entry, which is 1 here.
 */
package com.telvebex.module.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.SquareSellAdapter;
import com.telvebex.module.ui.bean.MySubBean;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class SquareNewsFragment extends ToolbarFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    SquareSellAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_news;
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder build) {
        return null;
    }

    /**
     * initData uses mRecyclerView directly, so the view must already be bound when initView runs.
     */
    @Override
    protected void initView(View view) {
        initData();
    }

    @Override
    protected void initEventAndData() {

    }

    private void initData() {
        List<MySubBean> list = new ArrayList<>();
        MySubBean mySubBean = new MySubBean("李大钊", 1, "男", true, true, R.mipmap.to_school,
                "工作-求职", "河南 全河南", true, true,
                "5W", "求职中国石化、中国石油或其他央企的工作求职中国石化、中国石油或其他央企的", "2023.7.24", "2548");
        list.add(mySubBean);
        MySubBean mySubBean1 = new MySubBean("李大钊", 0, "男", false, true, R.mipmap.to_school,
                "工作-求职", "河南 全河南", false, true,
                "5W", "求职中国石化、中国石油或其他央企的工作求职中国石化、中国石油或其他央企的", "2023.7.24", "2548");
        list.add(mySubBean1);
        MySubBean mySubBean2 = new MySubBean("李小丽", 1, "女", true, true, R.mipmap.to_school,
                "商务-业务", "广东 深圳", false, false,
                "", "面对全国招商面对全国招商面对全国招商面对全国招商面对全国招商面对全国招商招商", "2023.7.24", "2548");
        list.add(mySubBean2);

        adapter = new SquareSellAdapter();
        // setNewData replaces the adapter's contents with this list before the adapter is attached
        // to the RecyclerView.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // A LinearLayoutManager defaults to a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

    }
}
