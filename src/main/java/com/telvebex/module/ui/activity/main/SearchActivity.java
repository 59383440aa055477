/*
 * Runs the search screen for square posts. The keyword, the square type from a drop-down, an
 * address returned by another screen, and the category, reward and tag filters from a bottom
 * dialog are all kept in fields, and initdata sends them with the current page to the presenter's
 * getSearch. The search button, the hot titles, the drop-down options, the dialog buttons and a
 * broadcast each reset mPage to 1 and call loadData, which runs initdata. Hot search titles fill a
 * two-column grid, and the handler plus a Timer rotate them through the search box hint. onDestroy
 * stops that rotation and unregisters the receiver that initialize registered.
 */
package com.telvebex.module.ui.activity.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.RefreshActivity;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.square.AllAddrsActivity;
import com.telvebex.module.ui.adapter.MysubInfoAdapter1;
import com.telvebex.module.ui.adapter.SearchHotAdapter;
import com.telvebex.module.ui.adapter.SquareRewardAdapter;
import com.telvebex.module.ui.adapter.SquareTipAdapter;
import com.telvebex.module.ui.adapter.SquareTipsAdapter;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.HotSearchBean;
import com.telvebex.module.ui.bean.RewardBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * getPresenter, mPage, mRefreshLayout, initRefreshLayout and setLoadMore are not declared here, so
 * they come from RefreshActivity.
 */
public class SearchActivity extends RefreshActivity<TestMvpPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.hot_rv)
    RecyclerView hot_rv;
    @BindView(R.id.addrs_tv)
    TextView addrs_tv;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.all_square_layout)
    LinearLayout all_square_layout;
    @BindView(R.id.show_square_tv)
    TextView show_square_tv;
    MysubInfoAdapter1 adapter;
    /**
     * Address stays null until the address screen returns one, and it is sent to getSearch as it
     * stands.
     */
    String Address;
    /**
     * kw starts empty, so a search run before anything is typed or picked sends an empty keyword.
     */
    private String kw = "";
    /**
     * This holds the second-level category list of the filter dialog. initTwoRecyclerView replaces
     * it each time the dialog opens, and getsub refills it in place.
     */
    List<ClassifyBean> rewardBeans;
    /**
     * ClassifyId, RewardAmount, HelpType and TagText start null, and the dialog's reset sets them
     * to empty strings. They outlive the dialog, so every later search keeps sending them.
     */
    String ClassifyId;
    String RewardAmount;
    String HelpType;
    String TagText;

    @Override
    protected void initialize() {
        // When the screen opens with a tagText extra, the search runs at once with that text as
        // the keyword, and getHot does not start the hint rotation.
        tagText = getIntent().getStringExtra("tagText");
        if (tagText != null) {
            kw = "" + tagText;
            ed_search.setHint(kw);
            loadData();
        }
        // initdata reuses this list as the empty data it hands to the adapter when the server
        // returns null.
        list = new ArrayList<>();
        initRe();
        getHot();
        inserch();
        initReceiver();
    }

    private void initReceiver() {
        // Each broadcast with this action reruns the search from page 1 through LocalReceiver.
        // onDestroy unregisters it.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);
        initRefreshLayout();
        // initRefreshLayout runs first so that mRefreshLayout is set up before the paging options
        // are applied to it.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(false); //自动加载的话，不用手动移动，滑到底部自动加载
    }

    SearchHotAdapter searchHotAdapter;

    private void initRe() {
        searchHotAdapter = new SearchHotAdapter();
        searchHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen title goes only into the hint and kw, not into the box text. A later
                // tap on the search button replaces kw with what is typed, and an empty box gives
                // "".
                kw = searchHotAdapter.getData().get(position).getTitle();
                ed_search.setHint("" + kw);
                Log.e("NetHelper", kw);
                mPage = 1;
                loadData();

            }
        });
        // The hot titles are laid out two per row.
        hot_rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        hot_rv.setAdapter(searchHotAdapter);
    }

    private void inserch() {
        adapter = new MysubInfoAdapter1();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The view is recorded and the reply ignored, and then the detail screen opens
                // with the tapped post's helpType and id.
                postBrowse(SearchActivity.this.adapter.getData().get(position).getId());
                Intent intent = new Intent(getActivity(), ProductDetailsActivity.class);
                intent.putExtra("helpType", SearchActivity.this.adapter.getData().get(position).getHelpType());
                intent.putExtra("id", SearchActivity.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

    }

    List<SquareBean> list;

    List<HotSearchBean> hotList = new ArrayList<>();

    private void getHot() {
        // The grid is filled, and a copy is kept in hotList because the timer task reads titles
        // from it.
        getPresenter().getSearchHot().safeSubscribe(new RxCallback<List<HotSearchBean>>() {
            @Override
            public void onSuccess(List<HotSearchBean> data) {
                searchHotAdapter.setNewData(data);
                hotList.clear();
                hotList.addAll(data);
                // The handler acts only on what == 1. onDestroy removes the message if it is still
                // pending.
                Message message = new Message();
                message.what = 1;
                // start rotating the hint only once and only when no keyword was passed in
                if (timer == null && tagText == null) {
                    handler.sendMessageDelayed(message, 2000);
                }
            }
        });
    }


    /**
     * This call is fire-and-forget: onSuccess does nothing with the reply.
     */
    private void postBrowse(String id) {
        browseRequset requset = new browseRequset();
        requset.setHelpId(id);
        getPresenter().postBrowse(requset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * It runs the search with the current kw and filters but never changes mPage, so each caller
     * sets the page first.
     */
    @Override
    public void loadData() {
        Log.e(" NetHelper ", "" + kw);
        initdata(kw);
    }

    @OnClick({R.id.screen_layout, R.id.all_square_layout, R.id.all_addrs_layout, R.id.search_tv, R.id.back})
    public void OnClick(View v) {
        if (v.getId() == R.id.screen_layout) {
            toScreen();
        } else if (v.getId() == R.id.all_square_layout) {
            initPopWindow();
        } else if (v.getId() == R.id.all_addrs_layout) {
            toAllAddrs();
        } else if (v.getId() == R.id.search_tv) {
            // The typed text becomes the keyword, and results restart at page 1.
            kw = ed_search.getText().toString();
            mPage = 1;
            loadData();
        } else if (v.getId() == R.id.back) {
            finish();
        }
    }

    private void toAllAddrs() {
        Intent intent = new Intent(getActivity(), AllAddrsActivity.class);
        // Request code 3 is the one onActivityResult checks.
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "addrs" extra is stored and shown, but no search runs, so the address takes effect
        // at the next loadData. If the result intent is null, the exception is caught and Address
        // keeps its old value.
        if (requestCode == 3) {
            if (requestCode == 3) {
                try {
                    Address = data.getStringExtra("addrs");
                    Log.e("xxxxxxx", Address);
                    addrs_tv.setText(Address);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initPopWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_popwindow, null);
        // A new popup is built on each tap and shown below all_square_layout.
        PopupWindow mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setFocusable(true);
        mPopWindow.showAsDropDown(all_square_layout);

        TextView all_square_tv = contentView.findViewById(R.id.all_square_tv);
        all_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_square_tv.setText("全部广场");
                mPopWindow.dismiss();
                // HelpType is empty for the first option and "1" or "2" for the other two. Each
                // choice also relabels show_square_tv and reruns from page 1.
                HelpType = "";
                mPage = 1;
                loadData();
            }
        });
        TextView rosort_square_tv = contentView.findViewById(R.id.rosort_square_tv);
        rosort_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_square_tv.setText("求助广场");
                mPopWindow.dismiss();
                HelpType = "1";
                mPage = 1;
                loadData();
            }
        });
        TextView help_square_tv = contentView.findViewById(R.id.help_square_tv);
        help_square_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_square_tv.setText("帮助广场");
                mPopWindow.dismiss();
                HelpType = "2";
                mPage = 1;
                loadData();
            }
        });
    }

    private void toScreen() {
        // A new bottom dialog with new chip lists is built on every open. The chips therefore
        // appear unselected even when the filter fields still hold earlier picks.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(View.inflate(getActivity(), R.layout.dialog_screen, null));
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        RecyclerView money_rv = dialog.findViewById(R.id.money_rv);
        RecyclerView tips_rv = dialog.findViewById(R.id.tips_rv);
        RecyclerView once_rv = dialog.findViewById(R.id.once_rv);
        RecyclerView two_rv = dialog.findViewById(R.id.two_rv);
        initMoneyRecyclerView(money_rv);
        initTipsRecyclerView(tips_rv);
        initOnceRecyclerView(once_rv);
        initTwoRecyclerView(two_rv);

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.reset_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only category, reward and tag; HelpType, Address and kw keep their
                // values for the rerun from page 1.
                ClassifyId = "";
                RewardAmount = "";
                TagText = "";
                mPage = 1;
                loadData();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chip taps already wrote the filter fields, so save only reruns the search from
                // page 1. Closing with close keeps those values for the next search too.
                mPage = 1;
                loadData();
                dialog.dismiss();
            }
        });
    }

    private void initMoneyRecyclerView(RecyclerView recyclerView) {

        List<RewardBean> rewardBeans = new ArrayList<>();
        rewardBeans.add(new RewardBean("有酬金", false));
        rewardBeans.add(new RewardBean("商议", false));
        rewardBeans.add(new RewardBean("无酬金", false));
        SquareRewardAdapter adapter = new SquareRewardAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reward is a single choice with no way to clear it. For example, tapping the
                // second chip deselects all three, sets RewardAmount to " -1" and marks position
                // 1.
                for (int j = 0; j < rewardBeans.size(); j++) {
                    rewardBeans.get(j).setSelect(false);
                }
                // Positions follow the order in which the three chips were added above.
                if (position == 0) {
                    RewardAmount = "1.0";
                } else if (position == 1) {
                    RewardAmount = " -1";
                } else if (position == 2) {
                    RewardAmount = " 0.0";
                }
                rewardBeans.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        recyclerView.setAdapter(adapter);
    }

    private void initTipsRecyclerView(RecyclerView recyclerView) {
        List<RewardBean> rewardBeans = new ArrayList<>();
        rewardBeans.add(new RewardBean("全部", false));
        rewardBeans.add(new RewardBean("公益", false));
        rewardBeans.add(new RewardBean("有担保", false));
        rewardBeans.add(new RewardBean("急", false));
        rewardBeans.add(new RewardBean("有酬金", false));
        SquareTipAdapter adapter = new SquareTipAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected tag again clears it and empties TagText. Tapping another
                // tag makes it the only selection and sends its label as TagText.
                if (rewardBeans.get(position).isSelect()) {
                    rewardBeans.get(position).setSelect(false);
                    TagText = "";
                } else {
                    for (int j = 0; j < rewardBeans.size(); j++) {
                        rewardBeans.get(j).setSelect(false);
                    }
                    TagText = rewardBeans.get(position).getReward();
                    rewardBeans.get(position).setSelect(true);

                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        recyclerView.setAdapter(adapter);
    }

    private void initOnceRecyclerView(RecyclerView recyclerView) {
        // The list starts empty and getAssort fills it. Picking a first-level item sets ClassifyId
        // and loads that item's sub-categories into the second list through getsub.
        List<ClassifyBean> rewardBeans = new ArrayList<>();
        SquareTipsAdapter adapter = new SquareTipsAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < rewardBeans.size(); j++) {
                    rewardBeans.get(j).setSelect(false);
                }
                rewardBeans.get(position).setSelect(true);
                ClassifyId = rewardBeans.get(position ).getId();
                getsub(rewardBeans.get(position).getId());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setNewData(rewardBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        recyclerView.setAdapter(adapter);
        // The fetch starts after the adapter is attached, and its reply refills the same list the
        // click listener reads.
        getAssort(rewardBeans, adapter);
    }

    private void getAssort(List<ClassifyBean> rewardBeans, SquareTipsAdapter adapter) {
        getPresenter().getClassifyOne().safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                // The list is refilled in place, not replaced, because the click listener holds
                // this exact list and its positions must match the rows shown.
                rewardBeans.clear();
                rewardBeans.addAll(data);
                adapter.setNewData(rewardBeans);
            }
        });
    }

    SquareTipsAdapter twoadapter;

    private void initTwoRecyclerView(RecyclerView recyclerView) {
        // This replaces the field that getsub also fills. The listener reads the field, so it
        // always sees the latest sub-category list.
        rewardBeans = new ArrayList<>();
        twoadapter = new SquareTipsAdapter();
        twoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int j = 0; j < rewardBeans.size(); j++) {
                    rewardBeans.get(j).setSelect(false);
                }
                rewardBeans.get(position).setSelect(true);
                // A sub-category tap overwrites the ClassifyId set at the first level, so the
                // finer choice is the one sent.
                ClassifyId = rewardBeans.get(position).getId();
                adapter.notifyDataSetChanged();
            }
        });
        twoadapter.setNewData(rewardBeans);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 15));
        recyclerView.setAdapter(twoadapter);
    }

    private void getsub(String id) {
        getPresenter().getClassifySub(id).safeSubscribe(new RxCallback<List<ClassifyBean>>() {
            @Override
            public void onSuccess(List<ClassifyBean> data) {
                // The shared list is refilled in place so that the twoadapter listener indexes the
                // same rows.
                rewardBeans.clear();
                rewardBeans.addAll(data);
                twoadapter.setNewData(rewardBeans);
            }
        });
    }

    private void initdata(String kw) {
        // The keyword, every filter field and the current page go into each request, and a filter
        // that was never set is sent as null.
        getPresenter().getSearch(kw,HelpType, Address, ClassifyId, RewardAmount, TagText, mPage).safeSubscribe(new RxCallback<List<SquareBean>>() {
            @Override
            public void onSuccess(List<SquareBean> data) {
                // list is used only when the reply is null. A non-null reply goes straight to
                // setLoadMore.
                list.clear();
                if (data == null) {
                    adapter.setNewData(list);
                    setLoadMore(mRecyclerView, adapter, list, 0);
                } else {
                    setLoadMore(mRecyclerView, adapter, data, 0);
                }
            }
        });
    }

    private IntentFilter intentFilter;
    LocalReceiver receiver;
    /**
     * It is null until the handler first gets message 1. getHot checks it so that the rotation
     * starts only once.
     */
    private Timer timer;
    /**
     * This field is separate from TagText: it holds the launch extra, while TagText holds the tag
     * chip filter.
     */
    private String tagText;



    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    // rotates the hot search titles through the search box hint every 5 seconds
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The TimerTask runs on the timer's own thread, so each hint change is posted back
                // to the UI thread.
                timer = new Timer();
                TimerTask task = new TimerTask() {
                    int count = 0;

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // count walks through hotList and wraps around. With three titles
                                // the hints go 0, 1, 2; then count reaches 3 and is reset to 0. If
                                // hotList is empty, nothing is shown.
                                if (count < hotList.size()) {
                                    ed_search.setHint("" + hotList.get(count).getTitle());
                                    count++;
                                    if (count >= hotList.size()) {
                                        count = 0;
                                    }
                                }
                            }
                        });
                    }
                };
                // The first hint appears at once, and a new one follows every 5000 ms.
                timer.schedule(task, 0, 5000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending message stops the handler from starting the timer after the screen
        // is destroyed, and a timer that is already running is cancelled.
        handler.removeMessages(1);
        if (timer != null) {
            timer.cancel();
        }
        // This pairs with the registerReceiver call in initReceiver.
        unregisterReceiver(receiver);
    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the action that initReceiver registered resets the page and reloads.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                mPage = 1;
                loadData();
            }
        }
    }

}
