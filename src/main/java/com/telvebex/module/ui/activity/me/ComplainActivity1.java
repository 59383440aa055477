/*
 * Shows a report form about a user, a help post or an order. The caller passes ids, type and
 * display text as intent extras; the user picks one of twelve tags and writes a reason, and the
 * save button sends a TwoReportRequest through the presenter. initialize must read the extras
 * before initView, because initView uses reportType, helptype, userName and title to fill the
 * header labels. The chosen tag's name is kept in tag and checked on submit.
 */
package com.telvebex.module.ui.activity.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.adapter.ComplainAdapter;
import com.telvebex.module.ui.bean.ComBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.TwoReportRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;

public class ComplainActivity1 extends ToolbarActivity<TestMvpPresenter> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain2;
    }

    @Override
    protected void initialize() {
        // Missing int extras default to 0, which matches none of the report types, so type_tv
        // keeps its layout text.
        associationUserId = getIntent().getStringExtra("associationUserId");
        associationId = getIntent().getStringExtra("associationId");
        helptype = getIntent().getIntExtra("helptype", 0);
        reportType = getIntent().getIntExtra("reportType", 0);
        userName1 = getIntent().getStringExtra("userName");
        title = getIntent().getStringExtra("title");
        initView();

    }

    /**
     * Only used to choose the label when reportType is 2.
     */
    int helptype = 0;
    @OnClick({R.id.save})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                commit();
                break;
        }
    }

    /**
     * Content is checked before the tag; helptype, title and the user name are shown on screen but
     * not sent.
     */
    private void commit() {

        if (TextUtils.isEmpty(et_advan.getText().toString())){
            ToastUtil.s("请输入投诉内容");
            return;
        }
        if (TextUtils.isEmpty(tag)){
            ToastUtil.s("选择投诉标签");
            return;
        }

        TwoReportRequest r = new TwoReportRequest();

        r.setReportReason(et_advan.getText().toString());
        r.setReportTags(tag);
        r.setAssociationId(associationId);
        r.setReportType(reportType);
        r.setAssociationUserId(associationUserId);

        getPresenter()
                .postTwoSincere(r)
                .safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("举报成功");
                        finish();
                    }
                });
    }

    String title;
    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("举报");
    }

    @BindView(R.id.mServiceRecyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.et_advan)
    EditText et_advan;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.numberIv)
    TextView numberIv;
    ComplainAdapter complainAdapter;
    private String associationId, associationUserId;
    private int reportType;
    String userName1;
    private void initView() {

        // Maps reportType 1, 2 and 3 to the user, help and order labels; for 2, helptype 1 or 2
        // chooses request or offer, and any other value shows "--".
        if (reportType == 2){
            //求助
            if (helptype == 1){
                type_tv.setText("求助信息");
            }else if (helptype == 2){
                type_tv.setText("帮助信息");
            }else{
                type_tv.setText("--");
            }
        }else if (reportType ==1){
            //用户
            type_tv.setText("用户信息");
        }else if (reportType ==3){
            //订单
            type_tv.setText("订单信息");
        }

        if (!TextUtils.isEmpty(userName1)){
            userName.setText(userName1);
        }else{
            userName.setText("--");
        }

        if (!TextUtils.isEmpty(title)){
            title_tv.setText(title);
        }else{
            title_tv.setText("--");
        }


        complainAdapter =new ComplainAdapter(false);
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mServiceRecyclerView.setAdapter(complainAdapter);

        // Fixed list of twelve tags, all unselected at start.
        List<ComBean> list = new ArrayList<>();
        list.add(new ComBean("色情低俗",false));
        list.add(new ComBean("违法犯罪",false));
        list.add(new ComBean("政治敏感",false));
        list.add(new ComBean("违规营销",false));
        list.add(new ComBean("赌博敲诈",false));
        list.add(new ComBean("不实信息",false));
        list.add(new ComBean("危害安全",false));
        list.add(new ComBean("未成年相关",false));
        list.add(new ComBean("侵犯权益",false));
        list.add(new ComBean("不规范表达",false));
        list.add(new ComBean("非法宗教",false));
        list.add(new ComBean("其他",false));
        complainAdapter.setNewData(list);
        complainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so at most one tag is selected
                // and tag holds its name; tapping another tag replaces it.
                for (int i = 0; i < complainAdapter.getData().size(); i++) {
                    complainAdapter.getData().get(i).setSelect(false);
                }
                complainAdapter.getData().get(position).setSelect(true);
                tag = complainAdapter.getData().get(position).getComName();
                complainAdapter.notifyDataSetChanged();
            }
        });



        et_advan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 500, updated after each edit; for example, 120
                // typed gives "380字以内".
                numberIv.setText((500 - s.length()) + "字以内");
            }
        });
    }


    /**
     * Null until a tag is tapped, which commit treats as no tag chosen.
     */
    private String tag;

}
