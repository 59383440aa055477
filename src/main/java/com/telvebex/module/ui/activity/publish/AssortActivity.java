/*
 * Shows the first-level categories from the presenter in a four-column grid and, when one is
 * tapped, opens the publish form with that category and closes itself. initialize first builds the
 * grid and an adapter over an empty list, then starts the request; the success callback swaps the
 * received list into the adapter. That order matters because the callback uses meSubAdapter, which
 * must already exist when the response arrives.
 */
package com.telvebex.module.ui.activity.publish;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MeSubAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssortActivity extends ToolbarActivity<TestMvpPresenter> {

    /**
     * Starts as an empty list, so the grid shows no cells until the response arrives; it is
     * replaced as a whole on success.
     */
    List<ClassifyBean> dialogSubBeans;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    MeSubAdapter meSubAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_assort;
    }

    @Override
    protected void initialize() {
        initsublist();
        getAssort();
    }

    private void initsublist() {
        dialogSubBeans = new ArrayList<>();
        meSubAdapter = new MeSubAdapter();
        // Four cells per row; the spacing comes from SpaceItemDecorationRV with its two fixed
        // values.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(27, 27));
        meSubAdapter.setNewData(dialogSubBeans);
        mRecyclerView.setAdapter(meSubAdapter);
        meSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(AssortActivity.this, PublishActivity2.class);
                // The item is read from the adapter's current data at the tapped position, so it
                // reflects the latest list given to setNewData; it travels as a Serializable extra
                // under the key "class".
                intent.putExtra("class", (Serializable) meSubAdapter.getData().get(position));
                startActivity(intent);
                // Finishing here means going back from the publish form skips this picker.
                finish();
            }
        });
    }

    private void getAssort() {
        // Only onSuccess is overridden, so on any other outcome the grid keeps its previous
        // contents.
        getPresenter().getClassifyOne().safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> obj) {
                AssortActivity.this.dialogSubBeans = obj;
                meSubAdapter.setNewData(dialogSubBeans);
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("分类");
    }
}
