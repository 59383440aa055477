/*
 * Lets the user pick up to four advantage tags from a list loaded through the presenter, plus an
 * optional free-text entry, and returns the choice to the caller. initialize reads the previous
 * choice from the launching intent and sets up the four-column grid and its click handlers. getVan
 * then loads the tag list and pre-marks tags whose text matches a previous choice. Selection state
 * lives on the AdvanRequest items themselves. The commit button gathers the selected items into
 * advanHelpSelect and sends them back through setResult.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.AdvanHelpAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.view.FontButtomView;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HelpAdvanActivity extends ToolbarActivity<TestMvpPresenter> {


    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.et_layout)
    RelativeLayout et_layout;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.commit)
    FontButtomView commit;

    /**
     * Full tag list; it is empty until getVan succeeds and is then replaced by the loaded list.
     * The click handler indexes it by adapter position, so it must stay in the order the adapter
     * shows.
     */
    private List<AdvanRequest> advanHelpBean = new ArrayList<>();
    /**
     * Tags the caller had chosen; replaced in initialize by the 'selcet' extra and rebuilt on each
     * commit.
     */
    private List<AdvanRequest> advanHelpSelect = new ArrayList<>();


    private AdvanHelpAdapter adapter;
    /**
     * Free text from a previous visit; when it is non-empty, getVan shows the text box prefilled
     * with it.
     */
    private String otherAdvantageTagText;
    private boolean isOther = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_advan;
    }

    @Override
    protected void initialize() {
        // Reads the extras under the same keys the commit handler writes, so a caller can pass a
        // previous result straight back in.
        advanHelpSelect = (List<AdvanRequest>) getIntent().getSerializableExtra("selcet");
        otherAdvantageTagText = getIntent().getStringExtra("otherAdvantageTagText");
        isOther = getIntent().getBooleanExtra("isother", false);
        initRecyclerView();
        getVan();
    }


    private void initRecyclerView() {
        adapter = new AdvanHelpAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Counts current selections before toggling, so the limit check below sees the
                // state from before this tap.
                int select = 0;
                for (int i = 0; i < advanHelpBean.size(); i++) {
                    if (advanHelpBean.get(i).isSelect()) {
                        select++;
                    }
                }
                if (advanHelpBean.get(position).isSelect()) {
                    advanHelpBean.get(position).setSelect(false);
                    // The '其它' tag also toggles the free-text box, whose visibility is what commit
                    // later checks.
                    if (advanHelpBean.get(position).getTagText().equals("其它")) {
                        et_layout.setVisibility(View.GONE);
                    }
                } else {
                    // Only adding is limited. For example, with four tags already selected,
                    // tapping a fifth gives select == 4, so the tag stays unselected and a toast
                    // is shown; deselecting is never blocked.
                    if (select < 4) {
                        advanHelpBean.get(position).setSelect(true);
                        if (advanHelpBean.get(position).getTagText().equals("其它")) {
                            et_layout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.s("优势不能大于4个");
                    }
                }
                // Redraws the whole grid, since each cell's look comes from the selection flag on
                // its item.
                adapter.notifyDataSetChanged();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        commit.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the result from the flags; the '其它' tag is left out because its content
                // travels as the free text instead.
                advanHelpSelect.clear();
                for (int i = 0; i < advanHelpBean.size(); i++) {
                    if (advanHelpBean.get(i).isSelect()) {
                        if (!advanHelpBean.get(i).getTagText().equals("其它")) {
                            advanHelpSelect.add(advanHelpBean.get(i));
                        }
                    }
                }
                // Validates in this order: an open but empty text box is reported first, then an
                // empty tag list. So choosing only '其它' with text still fails the second check.
                if (et_layout.getVisibility() == View.VISIBLE && et_content.getText().toString().isEmpty()) {
                    ToastUtil.s("请填写其他内容");
                    return;
                }
                if (advanHelpSelect.size() == 0) {
                    ToastUtil.s("请选择你的优势");
                    return;
                }
                Intent intent = new Intent();
                // Passed as Serializable under the same key initialize reads back.
                intent.putExtra("selcet", (Serializable) advanHelpSelect);
                // The text is sent even when the box is hidden; the isother flag tells the caller
                // whether it applies.
                intent.putExtra("otherAdvantageTagText",et_content.getText().toString());
                isOther = et_layout.getVisibility() == View.VISIBLE;
                intent.putExtra("isother", isOther);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    private void getVan() {
        getPresenter().getAdvan().safeSubscribe(new RxCallback<List<AdvanRequest>>() {
            @Override
            public void onSuccess(List<AdvanRequest> advanHelpBean4) {
                advanHelpBean = advanHelpBean4;
                // The nested scan marks every loaded tag whose text equals any previously chosen
                // tag. Matching is by text, so a previous choice with no matching loaded tag
                // simply shows nothing.
                for (int i = 0; i < advanHelpSelect.size(); i++) {
                    for (int j = 0; j < advanHelpBean.size(); j++) {
                        if (advanHelpSelect.get(i).getTagText().equals(advanHelpBean.get(j).getTagText())) {
                            advanHelpBean.get(j).setSelect(true);
                        }
                    }
                }
                // Shows the marked list. From here the click handler toggles flags on
                // advanHelpBean's items and refreshes the adapter.
                adapter.setNewData(advanHelpBean);
                if (!TextUtils.isEmpty(otherAdvantageTagText)){
                    et_content.setText(otherAdvantageTagText);
                    et_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("帮助优势");
    }
}
