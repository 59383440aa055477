/*
 * Shows a four-column grid of items decoded from a JSON string passed in the fragment's "data"
 * argument as a BannerTwoBean. Tapping an item asks the host MainActivity to jump to that item's
 * id. There is no network loading here, and lazyLoad and initEventAndData are empty.
 */
package com.telvebex.module.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.google.gson.Gson;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.adapter.MysubAdapter;
import com.telvebex.module.ui.bean.BannerTwoBean;
import com.mirkowu.basetoolbar.BaseToolbar;

public class BannerTwoFragment extends ToolbarFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private String data;
    private MysubAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_banner_two;
    }

    @Override
    protected void initView(View view) {
        // With no arguments, or an empty "data" string, the adapter is never filled and the grid
        // stays empty.
        Bundle mBundle = getArguments();
        adapter = new MysubAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mRecyclerView.setAdapter(adapter);

        if(mBundle!=null){
            // The value is read with getSerializable and cast, so the caller must store a String
            // under "data".
            data= (String) mBundle.getSerializable("data");
           if(!TextUtils.isEmpty(data)){
               // Gson throws JsonSyntaxException here if the string is not valid JSON for
               // BannerTwoBean.
               BannerTwoBean listbean=new Gson().fromJson(data,BannerTwoBean.class);
               adapter.setNewData(listbean.getData());
           }
        }
        // The handler casts the host to MainActivity, so this fragment works only inside that
        // activity. Any other host throws ClassCastException on tap.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((MainActivity)getActivity()).toJump(BannerTwoFragment.this.adapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }


}
