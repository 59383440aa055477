/*
 * Lets the user pick subscription categories in a four-column grid and save the chosen set.
 * initialize first builds the empty adapter and then asks the presenter for the categories; their
 * success handler fills that adapter, so the order of the two calls matters. Each tap flips the
 * tapped item's subscribe flag locally, and nothing is sent until the save button is pressed.
 * Saving posts the ids of every flagged item and, on success, notifies the main screen over RxBus
 * and closes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.SpacesItemDecoration;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.DialogMysubInfoAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.SubscribeUserBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.SubscribeRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class MeSubActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.my_sub_rv)
    RecyclerView my_subrv;
    @BindView(R2.id.save_sub)
    TextView commit;


    List<ClassifyBean> dialogSubBeans;
    DialogMysubInfoAdapter meSubAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_sub;
    }

    @Override
    protected void initialize() {
        initsublist();
        getMeSub();


    }


    @OnClick(R2.id.save_sub)
    public void OnClick(View v) {
        if (v.getId() == R.id.save_sub) {


            toCommit();


        }
    }

    /**
     * Example: with three items where the first and third are flagged, ids becomes [id1, id3].
     * With none flagged, the request is skipped silently and the screen stays open.
     */
    private void toCommit() {

        List<String> ids = new ArrayList<>();
        for (int i = 0; i < meSubAdapter.getData().size(); i++) {
            if (meSubAdapter.getData().get(i).isIsSubscribe()) {
                ids.add(meSubAdapter.getData().get(i).getId());
            }
        }
        if (ids.size() > 0) {
            SubscribeRequest request = new SubscribeRequest();
            request.setIds(ids);
            getPresenter().getSubscribe(request)
                    .safeSubscribe(new RxCallback<String>() {
                        @Override
                        public void onSuccess(String bean) {
                            ToastUtil.s("保存订阅成功");


                            Intent intent = new Intent();
                            // Posts to the "MainActivity" channel only after the server accepts
                            // the save, and just before finish closes this screen.
                            RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                            finish();

                        }


                    });
        }
    }


    private void initsublist() {
        dialogSubBeans = new ArrayList<>();


        meSubAdapter = new DialogMysubInfoAdapter();
        my_subrv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        my_subrv.addItemDecoration(new SpacesItemDecoration(26));
        my_subrv.setAdapter(meSubAdapter);
        meSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                // The flag lives in the adapter's own data, which toCommit reads later; the full
                // redraw makes the new state visible.
                if (meSubAdapter.getData().get(position).isIsSubscribe()) {
                    meSubAdapter.getData().get(position).setIsSubscribe(false);

                } else {
                    meSubAdapter.getData().get(position).setIsSubscribe(true);
                }


                meSubAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getMeSub() {
        getPresenter().getSubscribeClassify()
                .safeSubscribe(new RxCallback<List<SubscribeUserBean>>() {
                    @Override
                    public void onSuccess(List<SubscribeUserBean> list) {
                        // Replaces the adapter data with the server list, so whatever subscribe
                        // flags those items carry become the starting selection.
                        meSubAdapter.setNewData(list);
                    }


                });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的订阅");
    }

}
