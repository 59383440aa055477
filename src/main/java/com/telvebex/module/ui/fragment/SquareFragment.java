/*
 * Shows a paged list of square posts filtered by sort type, help type, address, category, reward
 * and tags, with an advertisement banner above it. Every filter change sets mPage to 1 and calls
 * lazyLoad, which runs initdata; initdata sends all current filter fields to getTwoSquare. The
 * screen dialog, the two popups, the address picker, the toJump entry points and a refresh
 * broadcast all write these shared fields before reloading. The dialog keeps its pending category
 * and tag picks in ClassifyOneId, ClassifyTwoId and taglist, and copies them into ClassifyId and
 * TagText only when saved. initialize must run first: it creates list, the adapter, the receiver
 * and the banner before the first load.
 */
package com.telvebex.module.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.ProductDetailsActivity;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.adapter.SquareRewardAdapter;
import com.telvebex.module.ui.adapter.SquareTipAdapter;
import com.telvebex.module.ui.adapter.SquareTipsAdapter;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.RewardBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnBannerListener so the banner reports taps to OnBannerClick with the tapped
 * position.
 */
public class SquareFragment extends ToolbarFragment<TestMvpPresenter> implements OnBannerListener {
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.addrs_tv)
    TextView addrs_tv;
    @BindView(R2.id.all_square_layout)
    LinearLayout all_square_layout;
    @BindView(R2.id.tab_layout1)
    LinearLayout tab_layout1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;
    @BindView(R2.id.show_square_tv)
    TextView show_square_tv;
    @BindView(R2.id.iv_error)
    ImageView iv_error;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.banner)
    Banner banner;

    /**
     * Adapter for the main result list; initdata fills it through setLoadMore and the item click
     * listener reads rows back from it.
     */
    MysubInfoAdapter1 adapter;

    /**
     * Filter values passed to getTwoSquare exactly as stored, so each stays null until something
     * assigns it. ClassifyId is the committed category, while ClassifyOneId and ClassifyTwoId hold
     * the first- and second-level picks from the screen dialog.
     */
    String RewardAmount, Address, TagText, ClassifyId, ClassifyOneId, ClassifyTwoId;
    /**
     * SquareType starts at 1 and HelpType at 0. Each popup option, tab and toJump call changes
     * them.
     */
    int HelpType, SquareType = 1;
    /**
     * Cleared on every successful load; initdata also uses it as the empty data set when the
     * response is null.
     */
    List<SquareBean> list;
    private int mCurrentItem = 0;
    /**
     * Second-level category rows, shared by initTwoRecyclerView and getsub. It is replaced each
     * time the dialog opens, so getsub always fills the most recently built list. Local variables
     * with the same name in other methods shadow it.
     */
    List<ClassifyBean> rewardBeans;

    private IntentFilter intentFilter;
    LocalReceiver receiver;
    private boolean isSub = false;
    /**
     * Second-level category adapter; getsub pushes new rows into it.
     */
    SquareTipsAdapter twoadapter;
    /**
     * Banner advertisements; OnBannerClick indexes this list by banner position.
     */
    List<AdvertisementBean> imgList;
    /**
     * Private and never reassigned, so every list request sends 0.
     */
    private int StateCode = 0;
    /**
     * Pending tag labels chosen in the screen dialog. On save they are joined into TagText; reset
     * empties the list.
     */
    private List<String> taglist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initEventAndData(){
    }

    @Override
    protected void initView(View parentView){
    }

    @Override
    protected void initialize(){
        // list has to exist before any load, because initdata clears it in its success callback.
        list = new ArrayList<>();
        initRe();
        initReceiver();
        initBanner();
        lazyLoad();
    }

    private void initRe() {
        adapter = new MysubInfoAdapter1();
        // Each row click reads the row's bean at position i. It passes helpType and id to the
        // detail screen and records a browse for the same id before starting it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("helpType", ((SquareBean) SquareFragment.this.adapter.getData().get(i)).getHelpType());
                intent.putExtra("id", ((SquareBean) SquareFragment.this.adapter.getData().get(i)).getId());
                postBrowse(((SquareBean) SquareFragment.this.adapter.getData().get(i)).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Posts a browse record for one item and ignores the response; the item click does not wait
     * for it.
     */
    private void postBrowse(String id) {
        browseRequset browseRequset = new browseRequset();
        browseRequset.setHelpId(id);
        getPresenter().postBrowse(browseRequset).safeSubscribe(new RxCallback<String>(){
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    private void initReceiver(){
        intentFilter = new IntentFilter();
        // This action is the one LocalReceiver checks; any broadcast with it reloads page 1.
        intentFilter.addAction("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // Registered on the host activity, not the fragment; onDestroy unregisters the same
        // receiver instance.
        getActivity().registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // Enables paging on the refresh layout; these calls come after initRefreshLayout.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    protected void lazyLoad(){
        if (getPresenter() != null) {
            initdata();
        }
    }

    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.screen_layout, R2.id.all_square_layout, R2.id.all_addrs_layout})
    public void OnClick(View view){
        // tab_layout1 only opens the sort popup. tab_layout2 switches to sort 3 at once and styles
        // itself as the active tab.
        if(view.getId()== R.id.tab_layout1){
            initPopSort();
        }else if(view.getId()== R.id.tab_layout2){
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
            // Same sort value the sort popup's third-from-top option ("最新") sets.
            SquareType = 3;
            mPage = 1;
            lazyLoad();
        }else if(view.getId()== R.id.screen_layout){
            toScreen();
        }else if(view.getId()== R.id.all_square_layout){
            initPopWindow();
        }else if(view.getId()== R.id.all_addrs_layout){
            toAllAddrs();
        }
    }

    /**
     * Loads page mPage with all current filters. A null response gives the adapter the empty list;
     * otherwise the data goes to setLoadMore with the list view and adapter. Afterwards iv_error
     * is shown exactly when the adapter holds no rows, so an empty first page shows the error
     * image.
     */
    private void initdata() {
        Log.e("NetHelper xxxxx",  "SquareType: " + SquareType + " HelpType: " + HelpType + " Address: "+ Address + "  ClassifyId: " + ClassifyId + " RewardAmount: " + RewardAmount+"  TagText: "+TagText);
        TestMvpPresenter presenter = getPresenter();
        presenter.getTwoSquare(SquareType, HelpType, StateCode, Address, ClassifyId, RewardAmount, TagText, mPage).safeSubscribe(new RxCallback<List<SquareBean>>(){
            @Override
            public void onSuccess(List<SquareBean> data) {
                // Reset on every response, so list never carries rows from an earlier request.
                list.clear();
                if (data == null) {
                    adapter.setNewData(list);
                    setLoadMore(mRecyclerView, adapter, list, 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, data, 0);
                }
                if (adapter.getData().size()>0){
                    iv_error.setVisibility(View.GONE);
                }   else{
                    iv_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiver);
    }

    private void toAllAddrs() {
        Intent intent = new Intent(getActivity(), AllAddrsActivity.class);
        // Request code 3 is the value onActivityResult checks for the address picker.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses the most specific non-empty level of the picked address: area, then city, then
        // province. For example, area "" with city "X" sets Address to "X". Any exception, such as
        // a null result intent, is caught and printed, and then no reload happens.
        if (requestCode == 3) {
            if (requestCode == 3) {
                try {
                    String areaAddr = data.getStringExtra("areaAddr");
                    String cityAddr = data.getStringExtra("cityAddr");
                    String proAddr = data.getStringExtra("proAddr");
                    if (!TextUtils.isEmpty(areaAddr)) {
                        addrs_tv.setText(areaAddr);
                        Address = areaAddr;
                    } else if (!TextUtils.isEmpty(cityAddr)) {
                        addrs_tv.setText(cityAddr);
                        Address = cityAddr;
                    } else {
                        addrs_tv.setText(proAddr);
                        Address = proAddr;
                    }
                    Log.e("xxxxxxx", Address);
                    // A new address changes the result set, so paging restarts at page 1.
                    mPage = 1;
                    lazyLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a bottom-anchored, full-width filter dialog on every open, so each list is
     * pre-selected from the current field values. The reward list writes RewardAmount directly, so
     * a reward pick applies to the next load even if the dialog is only closed. Category and tag
     * picks reach ClassifyId and TagText only through save.
     */
    private void toScreen() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_screen, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        RecyclerView money_rv = dialog.findViewById(R.id.money_rv);
        initMoneyRecyclerView(money_rv);
        RecyclerView tips_rv = dialog.findViewById(R.id.tips_rv);
        initTipsRecyclerView(tips_rv);
        // The second-level list must be set up before initOnceRecyclerView. That call triggers
        // getAssort, and then getsub, which write into rewardBeans and twoadapter.
        initTwoRecyclerView(dialog.findViewById(R.id.two_rv));
        RecyclerView once_rv = dialog.findViewById(R.id.once_rv);
        initOnceRecyclerView(once_rv);
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.reset_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears every dialog filter and committed value, then reloads page 1
                // without them. It does not touch the address, sort or help type.
                ClassifyId = "";
                ClassifyTwoId = "";
                ClassifyOneId = "";
                RewardAmount = "";
                taglist.clear();
                TagText = "";
                mPage = 1;
                lazyLoad();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second-level pick takes priority over a first-level one. If both are empty,
                // ClassifyId keeps its previous value.
                if (!TextUtils.isEmpty(ClassifyTwoId)) {
                    ClassifyId = ClassifyTwoId;
                } else if (TextUtils.isEmpty(ClassifyTwoId) && !TextUtils.isEmpty(ClassifyOneId)) {
                    ClassifyId = ClassifyOneId;
                }
                // Joins the tags with commas, for example ["A","B"] gives "A,B". With no tags
                // selected, TagText keeps its previous value.
                if (taglist.size()>0){
                    for (int j = 0; j < taglist.size(); j++) {
                        if (j==0){
                            TagText = taglist.get(j);
                        }else {
                            TagText = TagText+","+taglist.get(j);
                        }
                    }
                }
                mPage = 1;
                lazyLoad();
                dialog.dismiss();
            }
        });
    }

    /**
     * Three fixed reward options. List position maps to a RewardAmount code: 0 gives "1", 1 gives
     * "-1", 2 gives "0". The option matching the current RewardAmount is pre-selected.
     */
    private void initMoneyRecyclerView(RecyclerView money_rv) {
        List<RewardBean> rewardBeans = new ArrayList<>();
        if ("1".equals(RewardAmount)){
            rewardBeans.add(new RewardBean("有酬金", true));
        }else {
            rewardBeans.add(new RewardBean("有酬金", false));
        }
        if ("-1".equals(RewardAmount)){
            rewardBeans.add(new RewardBean("商议", true));
        }else {
            rewardBeans.add(new RewardBean("商议", false));
        }
        if ("0".equals(RewardAmount)){
            rewardBeans.add(new RewardBean("无酬金", true));
        }else {
            rewardBeans.add(new RewardBean("无酬金", false));
        }

        SquareRewardAdapter adapter = new SquareRewardAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int i) {
                // Single choice: every option is cleared before the tapped one is marked, then the
                // adapter redraws.
                for (int j = 0; j < rewardBeans.size();j++){
                    rewardBeans.get(j).setSelect(false);
                }
                if (i==0){
                    RewardAmount = "1";
                }else if(i==1){
                    RewardAmount = "-1";
                }else if(i==2){
                    RewardAmount = "0";
                }
                rewardBeans.get(i).setSelect(true);
                adp.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        money_rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        money_rv.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        money_rv.setAdapter(adapter);
    }

    /**
     * Five fixed tag labels, any number of which can be selected. Labels already in taglist are
     * pre-selected by exact text match.
     */
    private void initTipsRecyclerView(RecyclerView tips_rv) {
        List<RewardBean> rewardBeans = new ArrayList<>();
        rewardBeans.add(new RewardBean("全部", false));
        rewardBeans.add(new RewardBean("公益", false));
        rewardBeans.add(new RewardBean("有担保", false));
        rewardBeans.add(new RewardBean("急", false));
        rewardBeans.add(new RewardBean("有酬金", false));
        if (taglist.size()>0){
            for (int j = 0; j < rewardBeans.size(); j++) {
                for (int i = 0; i < taglist.size(); i++) {
                    if (rewardBeans.get(j).getReward().equals(taglist.get(i))){
                        rewardBeans.get(j).setSelect(true);
                    }
                }
            }
        }
        SquareTipAdapter adapter = new SquareTipAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int i) {
                // A tap toggles the label. Selecting adds its text to taglist; deselecting removes
                // matching entries from taglist.
                if (rewardBeans.get(i).isSelect()){
                    rewardBeans.get(i).setSelect(false);
                    for (int j = 0; j < taglist.size(); j++) {
                        if (rewardBeans.get(i).getReward().equals(taglist.get(j))){
                            taglist.remove(j);
                        }
                    }
                }else {
                    taglist.add(rewardBeans.get(i).getReward());
                    rewardBeans.get(i).setSelect(true);
                }
                adp.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        tips_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        tips_rv.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        tips_rv.setAdapter(adapter);
    }

    /**
     * First-level categories start empty and are filled by getAssort. A tap selects one category,
     * clears the second-level pick and loads that category's sub-categories.
     */
    private void initOnceRecyclerView(RecyclerView once_rv) {
        List<ClassifyBean> rewardBeans = new ArrayList<>();
        SquareTipsAdapter adapter = new SquareTipsAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adp, View view, int i) {
                for (int j = 0; j < rewardBeans.size();j++){
                    rewardBeans.get(j).setSelect(false);
                }
                rewardBeans.get(i).setSelect(true);
                ClassifyOneId = rewardBeans.get(i).getId();
                ClassifyTwoId = "";
                getsub(ClassifyOneId);
                // This is the local SquareTipsAdapter captured from the enclosing method, not the
                // fragment's main list adapter.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        once_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        once_rv.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        once_rv.setAdapter(adapter);
        getAssort(rewardBeans, adapter);
    }

    /**
     * Replaces the rows in place, so the list captured by the click listener stays the same
     * object. It re-marks the stored ClassifyOneId and reloads its sub-categories, so reopening
     * the dialog restores both levels.
     */
    private void getAssort(List<ClassifyBean> rewardBeans, SquareTipsAdapter adapter) {
        TestMvpPresenter presenter = getPresenter();
        presenter.getClassifyOne().safeSubscribe(new RxCallback<List<ClassifyBean>>(){
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                rewardBeans.clear();
                rewardBeans.addAll(data);
                if (!TextUtils.isEmpty(ClassifyOneId)) {
                    for (int i = 0; i < rewardBeans.size(); i++) {
                        if (ClassifyOneId.equals(rewardBeans.get(i).getId())) {
                            rewardBeans.get(i).setSelect(true);
                        }
                    }
                    getsub(ClassifyOneId);
                }
                adapter.setNewData(rewardBeans);
            }
        });
    }

    /**
     * The parameter is the second-level list view from toScreen, despite its name.
     */
    private void initTwoRecyclerView(RecyclerView once_rv) {
        rewardBeans = new ArrayList<>();
        twoadapter = new SquareTipsAdapter();
        twoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Single choice among sub-categories; the chosen id waits in ClassifyTwoId until
                // save.
                for (int j = 0; j < rewardBeans.size();j++){
                    rewardBeans.get(j).setSelect(false);
                }
                rewardBeans.get(i).setSelect(true);
                ClassifyTwoId = rewardBeans.get(i).getId();
                adapter.notifyDataSetChanged();
            }
        });
        twoadapter.setNewData(rewardBeans);
        once_rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        once_rv.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        once_rv.setAdapter(twoadapter);
    }

    /**
     * Replaces the second-level rows with the sub-categories of the given first-level id, re-marks
     * any stored ClassifyTwoId, and hands the list to twoadapter.
     */
    private void getsub(String id) {
        TestMvpPresenter presenter = getPresenter();
        presenter.getClassifySub(id).safeSubscribe(new RxCallback<List<ClassifyBean>>(){
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                rewardBeans.clear();
                rewardBeans.addAll(data);
                if (!TextUtils.isEmpty(ClassifyTwoId)) {
                    for (int i = 0; i < rewardBeans.size(); i++) {
                        if (ClassifyTwoId.equals(rewardBeans.get(i).getId())) {
                            rewardBeans.get(i).setSelect(true);
                        }
                    }
                }
                twoadapter.setNewData(rewardBeans);
            }
        });
    }

    /**
     * Popup anchored 50 px up over all_square_layout. Its three options set HelpType to 0, 1 or 2,
     * update the header label and reload page 1.
     */
    private void initPopWindow() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_popwindow, null);
        final PopupWindow mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        // A negative y offset pulls the popup up so it overlaps the anchor.
        mPopWindow.showAsDropDown(all_square_layout, 0, -50);
        TextView all_square_tv = view.findViewById(R.id.all_square_tv);
        all_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_square_tv.setText("全部广场");
                mPopWindow.dismiss();
                HelpType = 0;
                mPage = 1;
                lazyLoad();
            }
        });
        TextView rosort_square_tv = view.findViewById(R.id.rosort_square_tv);
        rosort_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_square_tv.setText("求助广场");
                mPopWindow.dismiss();
                HelpType = 1;
                mPage = 1;
                lazyLoad();
            }
        });
        TextView help_square_tv = view.findViewById(R.id.help_square_tv);
        help_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_square_tv.setText("帮助广场");
                mPopWindow.dismiss();
                HelpType = 2;
                mPage = 1;
                lazyLoad();
            }
        });
    }

    /**
     * Sort popup under tab_layout1. Its options set SquareType 1, 3 and 2 in that order and change
     * only tab_tv1's text; the tab styling stays as it was.
     */
    private void initPopSort() {
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_popwindow_sort, null);
        final PopupWindow mPopWindow = new PopupWindow(view);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(tab_layout1, 0, -50);
        TextView all_square_tv = view.findViewById(R.id.all_square_tv);
        all_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_tv1.setText("综合");
                mPopWindow.dismiss();
                SquareType = 1;
                mPage = 1;
                lazyLoad();
            }
        });
        TextView rosort_square_tv = view.findViewById(R.id.rosort_square_tv);
        rosort_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_tv1.setText("最新");
                mPopWindow.dismiss();
                SquareType = 3;
                mPage = 1;
                lazyLoad();
            }
        });
        TextView help_square_tv = view.findViewById(R.id.help_square_tv);
        help_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tab_tv1.setText("订阅");
                mPopWindow.dismiss();
                SquareType = 2;
                mPage = 1;
                lazyLoad();
            }
        });
    }

    /**
     * Reloads page 1 whenever the refresh action arrives.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                mPage = 1;
                lazyLoad();
            }
        }
    }

    /**
     * A helptype of 3 does not set a help type: it selects the subscription sort (SquareType 2),
     * clears the category and help type, and styles tab 1 as active. Any other value goes into
     * HelpType with the comprehensive sort. For example, toJump(2) gives SquareType 1, HelpType 2
     * and the help-square header.
     */
    public void toJump(int helptype) {
        // SquareType：1=综合，2=订阅，3=最新
        // HelpType：0=全部；1=求助；2=帮助
        if (helptype==3){
            isSub = true;
            SquareType = 2;
            ClassifyId = "";
            HelpType = 0;
            tab_tv1.setText("订阅");
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
        }else {
            SquareType = 1;
            ClassifyId = "";
            HelpType = helptype;
            // The label matches SquareType 1 here.
            tab_tv1.setText("综合");
            if (HelpType==1){
                show_square_tv.setText("求助广场");
            }else if(HelpType==2){
                show_square_tv.setText("帮助广场");
            }else if(HelpType==0){
                show_square_tv.setText("全部广场");
            }
        }
        mPage = 1;
        lazyLoad();
    }

    /**
     * Opens the list filtered to one category, stored as both the committed and the first-level
     * id, so the screen dialog pre-selects it. Sort and help type go back to 1 and 0.
     */
    public void toJump(String classifyid) {
        ClassifyId = classifyid;
        ClassifyOneId = classifyid;
        SquareType = 1;
        HelpType = 0;
        // tab_tv1 is updated only when tab_iv1 is non-null.
        if (null!=tab_iv1){
            tab_tv1.setText("综合");
        }
        mPage = 1;
        lazyLoad();
    }

    /**
     * Requests the advertisements for slot 3. On success they are appended to imgList and the
     * banner gets an image adapter, a circle indicator, a 5000 ms loop and this fragment as its
     * click listener.
     */
    private void initBanner() {
        imgList = new ArrayList<>();
        TestMvpPresenter presenter = getPresenter();
        presenter.getadvertisement(3).safeSubscribe(new RxCallback<List<AdvertisementBean>> (){

            @Override
            public void onSuccess(List<AdvertisementBean> data) {
                imgList.addAll(data);
                banner.setAdapter(new BannerImageAdapter<AdvertisementBean>(imgList) {
                    @Override
                    public void onBindView(BannerImageHolder holder, AdvertisementBean data, int position, int size) {
                        Log.e("hello TEST","" + data);
                        ImageUtil.load(holder.imageView, data.getImgUrl());
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }).setIndicator(new CircleIndicator(getContext()))
                        .setLoopTime(5000)
                        .setOnBannerListener(SquareFragment.this);
            }
        });
    }

    /**
     * Opens ServiceArgeeActivity with the tapped advertisement's link URL and an empty title. It
     * returns early while no advertisements are loaded.
     */
    @Override
    public void OnBannerClick(Object o, int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
        if(imgList.size() == 0){
            return;
        }
        String url = imgList.get(position).getLinkUrl();
        String title = "";
        Intent intent = new Intent(mContext, ServiceArgeeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder){
        return null;
    }

}
