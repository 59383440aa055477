/*
 * Lets the user pick up to six tags for one classification, which arrives with the current tag
 * list as Intent extras. A horizontal row shows the chosen tags, and a vertical list shows
 * suggestions that the presenter fetches for the classification id and the search text. Tapping a
 * suggestion appends it to the shared taglist unless it is a duplicate or the list is full, and
 * tapping a chosen tag removes it. The back button hands taglist to the Tagmanage singleton and
 * then finishes with result code 4.
 */
package com.telvebex.module.ui.activity.publish;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.manager.Tagmanage;
import com.telvebex.module.ui.adapter.TagTextAdapter;
import com.telvebex.module.ui.adapter.TagTextListAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class TagTextActivity extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.tagTextRv)
    RecyclerView tagTextRv;
    @BindView(R2.id.tagRv)
    RecyclerView tagRv;
    private TagTextAdapter tagAdapter;
    private TagTextListAdapter adapter;

    ClassifyBean classifyBean;
    @BindView(R2.id.ed_search)
    EditText ed_search;
    @BindView(R2.id.claseName)
    TextView claseName;
    /**
     * Replaced in initialize by the list from the tagList extra; tagAdapter displays this same
     * list object, so changes made here appear after a notify.
     */
    List<twoTagHotBean> taglist=new ArrayList<>();

    @OnClick({R2.id.left_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.left_back){
            // The selection goes back through the singleton, because the result Intent carries no
            // extras.
            Tagmanage.getInstance().setTagList(taglist);
            setResult(4,new Intent());
            finish();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tagtext;
    }

    @Override
    protected void initialize() {
        classifyBean = (ClassifyBean) getIntent().getSerializableExtra("class");
        // The chosen-tag list comes from the tagList extra and replaces the empty default list.
        taglist= (List<twoTagHotBean>) getIntent().getSerializableExtra("tagList");
        if (classifyBean!=null){
            claseName.setText(classifyBean.getClassifyName());
            // The first suggestion load uses an empty search string; without a classification no
            // request is ever made, including from the search box.
            gettagData(classifyBean.getId(),"");
        }
        ed_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (classifyBean!=null){
                    // Every edit of the search box sends a new request with the full current text,
                    // and each response replaces the suggestion list.
                    gettagData(classifyBean.getId(),s.toString());
                }
            }
        });

        LinearLayoutManager tagmanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        tagRv.setLayoutManager(tagmanager);
        tagAdapter = new TagTextAdapter();
        tagAdapter.setNewData(taglist);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by the tapped position; the row shows taglist itself, so a full notify
                // redraws it.
                taglist.remove(position);
                tagAdapter.notifyDataSetChanged();
            }
        });
        tagRv.setAdapter(tagAdapter);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        tagTextRv.setLayoutManager(manager);
        adapter = new TagTextListAdapter();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Caps the selection at six: with five tags a tap can add a sixth, and with six a
                // tap only shows the limit toast.
                if (taglist.size()<6){
                    boolean flag=false;
                    // Compares tag text with equals against every chosen tag, so two beans with
                    // the same text count as the same tag.
                    for (int i=0;i<taglist.size();i++){
                        if (taglist.get(i).getTagText().equals(((twoTagHotBean)adapter.getData().get(position)).getTagText())){
                            flag=true;
                        }
                    }
                    if (flag){
                        ToastUtil.s("不能添加已存在的标签");
                    }else {
                        taglist.add((twoTagHotBean)adapter.getData().get(position));
                    }
                    // Rebinds the chosen list even when nothing was added.
                    tagAdapter.setNewData(taglist);
                }else {
                    ToastUtil.s("标签不能大于6");
                }
            }
        });
        tagTextRv.setAdapter(adapter);
    }
    private void gettagData(String id,String tagName) {
        // Results replace the suggestion adapter's data; only the success callback is handled.
        getPresenter().getTwoHelpTag(id,tagName)
                .safeSubscribe(new RxCallback<List<twoTagHotBean>>() {
                    @Override
                    public void onSuccess(List<twoTagHotBean> twoBeans) {
                        adapter.setNewData(twoBeans);
                    }
                });
    }
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
