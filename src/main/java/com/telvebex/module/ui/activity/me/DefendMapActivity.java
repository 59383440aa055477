/*
 * Shows the guarantee diagram images in a vertical RecyclerView. initialize makes one presenter
 * request for the user configuration. On success, the gold URL becomes the list's data if it is
 * non-blank, and only then are the adapter and layout manager attached.
 */
package com.telvebex.module.ui.activity.me;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.DefendMapAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

/***
 * 担保图示意图
 */

public class DefendMapActivity extends ToolbarActivity<TestMvpPresenter> {


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created only in the success callback, so it is null until the request returns.
     */
    DefendMapAdapter adapter;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_defend_map;
    }

    @Override
    protected void initialize() {
        initMySub();
    }

    private void initMySub() {
        // The callback fills this list; when the URL is blank, it stays empty and the list shows
        // no rows.
        List<String> ImgList=new ArrayList<>();
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean bean) {
                // A null bean leaves the RecyclerView with no adapter or layout manager.
                if(bean!=null) {
                    if (!TextUtils.isEmpty(bean.getHelpIntegrityGoldUrl())){
                        ImgList.add(bean.getHelpIntegrityGoldUrl());
                    }
                    adapter = new DefendMapAdapter();
                    adapter.setNewData(ImgList);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRecyclerView.setAdapter(adapter);
                }
            }
        });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Sets the toolbar title to "诚意担保金示意图".
        return builder.setTitle("诚意担保金示意图");
    }
}
