/*
 * Shows the focus domains fetched from the server as a four-column grid of toggles and saves the
 * chosen ones. The selection state lives on the adapter's items: a tap flips isChoice on that
 * item. Submitting collects the ids of the chosen items in list order and posts them. After a
 * successful save it shows a message, posts an RxBus event tagged MainActivity and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.mFocusAdapter1;
import com.telvebex.module.ui.bean.FocusDomainBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.postFocusDomainRequsest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 专注领域设置
 */
public class FocusAreaSettingActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.mFocusRecyclerView)
    RecyclerView mFocusRecyclerView;

    private mFocusAdapter1 mFocusAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_focus_area_setting;
    }

    @Override
    protected void initialize() {
        initData();

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("专注领域设置");
    }

    /**
     * 初始化一些状态，设置适配器等操作
     */
    public void initData() {
        // initFocus is called last, so the adapter it fills is already attached and listening for
        // taps.
        mFocusAdapter = new mFocusAdapter1();
        mFocusRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFocusRecyclerView.setAdapter(mFocusAdapter);
        mFocusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is flipped on the data item itself, and the whole list is then redrawn
                // rather than just this position.
                if (mFocusAdapter.getData().get(position).isChoice()) {
                    mFocusAdapter.getData().get(position).setChoice(false);
                } else {
                    mFocusAdapter.getData().get(position).setChoice(true);
                }
                mFocusAdapter.notifyDataSetChanged();
            }
        });
        initFocus();
    }

    /**
     * 调用网络获取下分类信息
     * 获取结果后设置到适配器
     */
    private void initFocus() {
        getPresenter().getTwoFocusDomain().safeSubscribe(new RxCallback<List<FocusDomainBean>>() {
            @Override
            public void onSuccess(List<FocusDomainBean> bean) {
                // Replaces the adapter's items, so any toggles made before the response arrives
                // are discarded.
                mFocusAdapter.setNewData(bean);
            }
        });
    }


    @OnClick(R2.id.gout_tv)
    public void OnClick(View view) {
        if (view.getId() == R.id.gout_tv) {
            toCommit();
        }
    }

    /**
     * 获取所有选择的分类的id  作为参数请求网络
     * 获取结果执行后续动作
     */
    private void toCommit() {
        // Ids are gathered in display order; choosing items 0 and 2, for example, sends [id0,
        // id2].
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mFocusAdapter.getData().size(); i++) {
            if (mFocusAdapter.getData().get(i).isChoice()) {
                ids.add(mFocusAdapter.getData().get(i).getId());
            }
        }
        // With nothing chosen, the button does nothing and shows no message.
        if (ids.size() > 0) {
            postFocusDomainRequsest requsest = new postFocusDomainRequsest();
            requsest.setIds(ids);
            getPresenter().postTwoFocusDomain(requsest).safeSubscribe(new RxCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    ToastUtil.s("保存成功");
                    Intent intent = new Intent();
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                    finish();
                }
            });
        }
    }
}
