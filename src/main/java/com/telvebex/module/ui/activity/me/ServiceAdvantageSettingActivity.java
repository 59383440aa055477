/*
 * Lets the user pick up to nine service-advantage tags and save them as one comma-joined string.
 * Two three-column grids share state: the upper grid shows the tags fetched by getAdvan, each with
 * a select flag, and the lower grid shows the field list, which holds the current picks plus any
 * free-text tags typed into et_advan. Tag names passed in through the adwanlist extra preselect
 * matching fetched tags and seed list. initialize creates list and datalist before initData runs.
 * Saving posts the joined string, broadcasts a refresh event and closes the screen.
 */
package com.telvebex.module.ui.activity.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
import com.telvebex.module.ui.adapter.mServiceAdvantageAdapter;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.request.TwoAdvanRequest;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc 优势设置
 */
public class ServiceAdvantageSettingActivity extends ToolbarActivity<TestMvpPresenter> {

    private mServiceAdvantageAdapter mServiceAdapter;
    private mServiceAdvantageAdapter mServiceAdapter1;
    @BindView(R.id.mServiceRecyclerView)
    RecyclerView mServiceRecyclerView;
    @BindView(R.id.et_advan)
    EditText et_advan;
    @BindView(R.id.mServiceRecyclerView1)
    RecyclerView mServiceRecyclerView1;

    /**
     * Current picks in display order; it backs the lower grid and is what commit joins. Both the
     * tag click and the add button cap it at nine.
     */
    List<AdvanRequest> list;
    /**
     * Collects the fetched tags whose text matched a name from datalist.
     */
    List<AdvanRequest> listset;
    /**
     * Tag names handed in by the caller. initialize replaces this with the intent extra, or with
     * an empty list, so getAdvan can call size without a null check.
     */
    List<String> datalist=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_advantage_setting;
    }

    @Override
    protected void initialize() {
        list=new ArrayList<>();
        listset=new ArrayList<>();

        datalist = (List<String>) getIntent().getSerializableExtra("adwanlist");
        if(datalist==null){
            datalist=new ArrayList<>();
        }
        initData();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("服务优势设置");
    }

    public void initData() {
        mServiceAdapter = new mServiceAdvantageAdapter(false);
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mServiceRecyclerView.setAdapter(mServiceAdapter);
        mServiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击列表上的标签
                // A selected tag is deselected and every entry in list with the same text is
                // removed, so a custom tag with identical text goes too. The i-- keeps the loop
                // from skipping the element that shifts into slot i.
                if(mServiceAdapter.getData().get(position).isSelect()) {
                    mServiceAdapter.getData().get(position).setSelect(false);
                    mServiceAdapter.notifyDataSetChanged();
                    for(int i=0;i<list.size();i++){
                        if(list.get(i).getTagText().equals(mServiceAdapter.getData().get(position).getTagText())){
                            list.remove(i);
                            i--;
                            mServiceAdapter1.notifyDataSetChanged();
                        }
                    }
                }else {
                    // Selecting is refused at nine picks. After adding, the whole list is
                    // reversed, so the new tag moves to the front; for example [A,B] plus C
                    // becomes [C,B,A].
                    if(list.size()<9) {
                        mServiceAdapter.getData().get(position).setSelect(true);
                        mServiceAdapter.notifyDataSetChanged();
                        list.add(mServiceAdapter.getData().get(position));
                        Collections.reverse(list);
                        mServiceAdapter1.notifyDataSetChanged();
                    }else{
                        ToastUtil.s("服务优势不能超过9个");
                    }
                }
            }
        });
        mServiceAdapter1 = new mServiceAdvantageAdapter(true);
        mServiceRecyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mServiceRecyclerView1.setAdapter(mServiceAdapter1);
        mServiceAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击已选列表上的标签
                // Clearing a pick from the lower grid also unmarks any upper-grid tag with the
                // same text. The text is read before list.remove because position is an index into
                // list.
                for(int i=0;i<mServiceAdapter.getData().size();i++){
                    if(list.get(position).getTagText().equals(mServiceAdapter.getData().get(i).getTagText())){
                        mServiceAdapter.getData().get(i).setSelect(false);
                        mServiceAdapter.notifyDataSetChanged();
                    }
                }
                list.remove(position);
                mServiceAdapter1.notifyDataSetChanged();
            }
        });
        // The lower grid is handed list, and the handlers above refresh it by editing list and
        // calling notifyDataSetChanged on mServiceAdapter1.
        mServiceAdapter1.setNewData(list);
        // The fetch starts only after both adapters exist, because its callback updates both of
        // them.
        getAdvan();
    }

    @OnClick({R.id.gout_tv, R.id.add})
    public void OnClick(View v) {
        if(v.getId()==R.id.gout_tv){
            commit();
        }else if(v.getId()==R.id.add){
            if(TextUtils.isEmpty(et_advan.getText().toString())){
                ToastUtil.s("请自定义优势");
                return;
            }
            AdvanRequest advanRequest=new AdvanRequest();
            advanRequest.setTagText(et_advan.getText().toString());
            // Custom text goes only into list, not into the upper grid, under the same nine-item
            // limit and the same reverse-after-add ordering.
            if(list.size()<9) {
                list.add(advanRequest);
                Collections.reverse(list);
                mServiceAdapter1.notifyDataSetChanged();
            }else{
                ToastUtil.s("服务优势不能超过9个");
            }
        }
    }
    private void commit(){
        // Tag texts are joined with commas in list order; for example [Fast, Clean] gives
        // Fast,Clean. An empty list shows a prompt and sends nothing.
        String serviceAdvantages=null;
        if(list.size()>0){
            for(int i=0;i<list.size();i++){
                if(i==0){
                    serviceAdvantages=list.get(i).getTagText();
                }else{
                    serviceAdvantages=serviceAdvantages+","+list.get(i).getTagText();
                }
            }

            TwoAdvanRequest advan=new TwoAdvanRequest();
            advan.setServiceAdvantages(serviceAdvantages);

            getPresenter().postTwoAdvantages(advan).safeSubscribe(new RxCallback<String>(){

                @Override
                public void onSuccess(String listBaseResp) {
                    ToastUtil.s("保存成功");
                    // On success, a refresh event is posted to the MainActivity channel before the
                    // screen closes.
                    RxBus.get().post("MainActivity", "com.segohotels.app.RefreshOrder");
                    finish();
                }
            });
        }else{
            ToastUtil.s("请选择优势");
        }
    }
    private void getAdvan(){
        getPresenter().getAdvan().safeSubscribe(new RxCallback<List<AdvanRequest>>(){

            @Override
            public void onSuccess(List<AdvanRequest> listBaseResp) {
                // For each incoming name, every fetched tag with that text is marked selected. One
                // new entry with that name is then appended to list whether or not it matched, so
                // the lower grid shows all incoming names in their given order.
                if(datalist.size()>0){
                    for(int j=0;j<datalist.size();j++){
                        for(int i=0;i<listBaseResp.size();i++){
                            if(datalist.get(j).equals(listBaseResp.get(i).getTagText())){
                                listBaseResp.get(i).setSelect(true);
                                listset.add(listBaseResp.get(i));
                            }
                        }
                        AdvanRequest advanRequest=new AdvanRequest();
                        advanRequest.setTagText(datalist.get(j));
                        list.add(advanRequest);
                    }
                    mServiceAdapter1.notifyDataSetChanged();
                    mServiceAdapter.setNewData(listBaseResp);
                }else{
                    mServiceAdapter.setNewData(listBaseResp);
                }
            }
        });
    }
}
