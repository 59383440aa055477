/*
 * Lists the subcategories of the category whose id arrives in the "id" extra, using two
 * four-column grids: one for hot subcategories and one for all of them. initialize builds both
 * adapters on empty lists before requesting the data, so each grid fills when its own response
 * arrives, in whichever order they come. Tapping an item in either grid opens PublishActivity2
 * with the chosen ClassifyBean as the "class" extra, then closes this screen.
 */
package com.telvebex.module.ui.activity.publish;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.SecondClassAdapter;
import com.telvebex.module.ui.adapter.SecondClassHotAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecondClassActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R2.id.all_rv)
    RecyclerView all_rv;

    SecondClassHotAdapter hotAdapter;
    SecondClassAdapter secondClassAdapter;

    /**
     * These start empty and only seed the adapters; the responses are set on the adapters directly
     * and are not copied into these lists.
     */
    List<ClassifyBean> hotlist = new ArrayList<>();
    List<ClassifyBean> list = new ArrayList<>();

    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_class;
    }

    @Override
    protected void initialize() {
        // If the extra is missing, id is null, and null is passed unchanged to both presenter
        // calls.
        id = getIntent().getStringExtra("id");

        // The adapters must exist before getsubHot and getsub run, because their callbacks call
        // setNewData on them.
        initSub();
        initSubHot();
        getsubHot();
        getsub();
    }


    private void initSub() {
        secondClassAdapter = new SecondClassAdapter();
        all_rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        secondClassAdapter.setNewData(list);
        secondClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The cast needs the tapped item to be Serializable; the "class" extra carries the
                // whole bean to PublishActivity2.
                Intent intent = new Intent(SecondClassActivity.this, PublishActivity2.class);
                intent.putExtra("class", (Serializable) adapter.getData().get(i));
                startActivity(intent);
                // Finishing here means Back from PublishActivity2 skips this screen and returns to
                // the one before it.
                finish();
            }
        });
        all_rv.setAdapter(secondClassAdapter);
    }

    private void initSubHot() {
        hotAdapter = new SecondClassHotAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        hotAdapter.setNewData(hotlist);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(SecondClassActivity.this, PublishActivity2.class);
                intent.putExtra("class", (Serializable) adapter.getData().get(i));
                startActivity(intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(hotAdapter);
    }

    private void getsubHot() {
        Log.e("xxxx", id + "");
        getPresenter().getClassifySubHot(id).safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> list) {
                // The response list replaces the hot grid's data.
                hotAdapter.setNewData(list);
            }
        });
    }

    private void getsub() {
        getPresenter().getClassifySub(id).safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> list) {
                // The response list replaces the full grid's data; the two requests do not depend
                // on each other.
                secondClassAdapter.setNewData(list);
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("二级分类");
    }
}
