/*
 * Shows one help request, chosen by the "id" extra, and offers the action that fits its order
 * state. initialize registers a refresh-order receiver and sets up the image grid and the
 * received-orders list, then getData fetches a MyHelpInfo and fills the profile, texts, reward,
 * images and the remaining-time bar. When the "type" extra is 1, getData also loads the order
 * list. Clicks on look_tv branch on the same state code getData used for its label: they open
 * appeal or verify screens, or show popups whose success reloads the data or broadcasts a refresh.
 * Static helpers convert between millis and "yyyy-MM-dd HH:mm:ss" text.
 */
package com.telvebex.module.ui.activity.me;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.Appealctivity;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.adapter.ReceiveHelpInfoToAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.MyHelpInfo;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.OrderCverifyPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.QrderRemunerationRequest;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Uses the presenter's request observables for every server call, and the ButterKnife-bound views
 * below are filled only from their callbacks.
 */
public class MeLookHelpInfoActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.tree_iv)
    ImageView tree_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.work_position)
    TextView work_position;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.title_tv)
    TextView title_tv;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.money_tv)
    TextView money_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;
    @BindView(R2.id.look_tv)
    TextView look_tv;
    @BindView(R2.id.tv2)
    TextView tv2;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.received_rv)
    RecyclerView received_rv;

    /**
     * Lists the orders for this request, bound to received_rv; it only gets data when type is 1.
     */
    ReceiveHelpInfoToAdapter adapter;
    /**
     * Shows the request's attachments in a four-column grid; it holds imglist as its data.
     */
    InfoImageAdapter infoImageAdapter;
    /**
     * The same list instance is handed to infoImageAdapter, so getData clears and refills it in
     * place rather than replacing it.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();
    /**
     * Shared with adapter in the same way as imglist, and refilled only by the type 1 request.
     */
    List<MyOrder> list = new ArrayList<>();

    /**
     * Null until the first successful getData; OnClick checks it before reading the state code.
     */
    MyHelpInfo myHelpInfo;
    /**
     * The request id from the "id" extra, passed to both the detail and the order-list requests.
     */
    String id_2;
    /**
     * Set only when the configuration returns a non-empty help image URL; OnClick falls back to a
     * bundled mipmap while it is empty.
     */
    String imgUrl;
    /**
     * Read from the "type" extra with default 0; only the value 1 triggers the order-list request.
     */
    int type = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_lookhelpinfo;
    }

    @Override
    protected void initialize() {
        id_2 = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // 注册本地接收器
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        // Registered here and unregistered in onDestroy, so every create is paired with exactly
        // one unregister.
        registerReceiver(receiver, intentFilter);
        // Both adapters are built before getData runs, so they exist when its callbacks call
        // setNewData on them.
        initInfoImage();
        initReceive();
        getData();
        inittree();
    }

    private void initInfoImage() {
        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items whose file type is 1 open the preview screen; taps on any other type
                // do nothing.
                if (infoImageAdapter.getData().get(position).getFileType() == 1) {
                    String imgUrl = infoImageAdapter.getData().get(position).getFileUrl();
                    Intent intent = new Intent(MeLookHelpInfoActivity.this, PrewActvity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    startActivity(intent);
                }
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Adds a 10 by 10 gap between grid cells.
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);
    }

    private IntentFilter intentFilter;
    LocalReceiver receiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销本地广播监听
        unregisterReceiver(receiver);
    }

    private void getData() {
        getPresenter().getMyHelp(id_2).safeSubscribe(new RxCallback<MyHelpInfo>() {
            @Override
            public void onSuccess(MyHelpInfo myHelp) {
                myHelpInfo = myHelp;
                // Sets the status label and the action button from the state code. Codes not
                // listed leave both views as they were. Cases 1 and 2 do not set every property,
                // so look_tv keeps any color or background left from the layout or from an earlier
                // call.
                switch (myHelpInfo.getOrderStateCode()) {
                    // A closed request turns the button into an appeal button.
                    case -2:
                        tv2.setText("关闭");
                        tv2.setTextColor(getResources().getColor(R.color.red_FF8181));
                        look_tv.setText("申诉");
                        look_tv.setVisibility(View.VISIBLE);
                        look_tv.setTextColor(getResources().getColor(R.color.green_FD894A));
                        look_tv.setBackgroundResource(R.drawable.white_4_bg_radius_22);
                        break;
                    case 1:
                        look_tv.setText("取消订单");
                        tv2.setText("待确认");
                        look_tv.setVisibility(View.VISIBLE);
                        tv2.setTextColor(getResources().getColor(R.color.green_3587BD));
                        break;
                    case 2:
                        look_tv.setText("修改酬金");
                        look_tv.setTextColor(getResources().getColor(R.color.green_62A13C));
                        look_tv.setBackgroundResource(R.drawable.white_1_bg_radius_22);
                        tv2.setText("已确认");
                        tv2.setTextColor(getResources().getColor(R.color.grade_824EC5));
                        look_tv.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        look_tv.setText("开始办理");
                        tv2.setText("已支付");
                        tv2.setTextColor(getResources().getColor(R.color.green_2259F7));
                        look_tv.setVisibility(View.VISIBLE);
                        look_tv.setTextColor(getResources().getColor(R.color.white));
                        look_tv.setBackgroundResource(R.drawable.white_2_bg_radius_22);
                        break;
                    case 4://办理中
                        look_tv.setText("提交核验");
                        tv2.setTextColor(getResources().getColor(R.color.yello_F9BA00));
                        tv2.setText("办理中");
                        look_tv.setVisibility(View.VISIBLE);
                        look_tv.setTextColor(getResources().getColor(R.color.white));
                        look_tv.setBackgroundResource(R.drawable.white_3_bg_radius_22);
                        break;
                    case 5:
                        tv2.setText("待核验");
                        tv2.setTextColor(getResources().getColor(R.color.yello_0EAA96));
                        // States 5 and 100 hide the button, so OnClick never receives clicks for
                        // them.
                        look_tv.setVisibility(View.GONE);
                        look_tv.setTextColor(getResources().getColor(R.color.green_62A13C));
                        look_tv.setBackgroundResource(R.drawable.white_1_bg_radius_22);
                        break;
                    case 100://已完结
                        tv2.setText("已完结");
                        tv2.setTextColor(getResources().getColor(R.color.text_CCCCCC));
                        look_tv.setVisibility(View.GONE);
                        look_tv.setTextColor(getResources().getColor(R.color.green_62A13C));
                        look_tv.setBackgroundResource(R.drawable.white_1_bg_radius_22);
                        break;
                }
                // With an empty head URL no load happens, and the previous or layout image stays.
                if (!TextUtils.isEmpty(myHelp.getHeadUrl())) {
                    ImageUtil.load(head_iv, myHelp.getHeadUrl());
                }
                if (myHelp.isAuthenticate()) {
                    start_iv.setVisibility(View.VISIBLE);
                } else {
                    start_iv.setVisibility(View.GONE);
                }
                name.setText(myHelp.getNickName());
                // 0 shows female, 1 shows male, and any other value shows the undisclosed label.
                if (myHelp.getSex() == 0) {
                    sex.setText("(女)");
                } else if (myHelp.getSex() == 1) {
                    sex.setText("(男)");
                } else {
                    sex.setText("(保密)");
                }
                if (myHelp.isSincereGuarantee()) {
                    defend_iv.setVisibility(View.VISIBLE);
                } else {
                    defend_iv.setVisibility(View.GONE);
                }
                if (myHelp.getIsNew() == 1) {
                    worry_iv.setVisibility(View.VISIBLE);
                } else {
                    worry_iv.setVisibility(View.GONE);
                }
                if (myHelp.isWelfare()) {
                    welfare_iv.setVisibility(View.VISIBLE);
                } else {
                    welfare_iv.setVisibility(View.GONE);
                }
                work_position.setText(myHelp.getClassifyPath());
                addr.setText(myHelp.getAddressInfo());
                title_tv.setText(myHelp.getTitle());
                content_tv.setText(myHelp.getContents());
                // Created and end strings are parsed with the default pattern and shown as
                // day-level dates. A parse failure yields 0 millis, which formats as the epoch
                // date in the device time zone.
                start_time.setText(timeOf(timeMillisOf(myHelp.getCreated()), "yyyy.MM.dd"));
                end_time.setText(timeOf(timeMillisOf(myHelp.getEndTime()), "yyyy.MM.dd"));
                // The amount is compared as text first: "-1.00" shows the negotiable label and
                // "0.00" shows zero. Any other value is parsed as a double and shortened. For
                // example, "2500.00" becomes 2.5K and "123456" becomes 12.35W, because #.## keeps
                // at most two decimals. Values under 1000 are shown exactly as received.
                if ("-1.00".equals(myHelp.getRewardAmount())) {
                    money_tv.setText("商议");
                    pay_tv.setText("商议");
                } else if ("0.00".equals(myHelp.getRewardAmount())) {
                    money_tv.setText("0");
                    pay_tv.setText("0金");
                } else {
                    double doubleVsl = Double.valueOf(myHelp.getRewardAmount());
                    if (doubleVsl < 1000) {
                        money_tv.setText(myHelp.getRewardAmount());
                        pay_tv.setText(myHelp.getRewardAmount());
                    }
                    if (doubleVsl >= 1000 && doubleVsl < 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String value = df.format(doubleVsl / 1000);
                        money_tv.setText(value + "K");
                        pay_tv.setText(value + "K");
                    }
                    if (doubleVsl >= 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String value = df.format(doubleVsl / 10000);
                        money_tv.setText(value + "W");
                        pay_tv.setText(value + "W");
                    }
                }
                // Assumes the contact details object is always present in the response.
                phone_tv.setText(myHelp.getContactDetails().getPhone());
                imglist.clear();
                // Refills the shared list, then setNewData makes the grid redraw with the new
                // attachments.
                imglist.addAll(myHelp.getFiles());
                infoImageAdapter.setNewData(imglist);
                // The time display runs only on API 26+, because compTime needs java.time. On
                // older devices residue_time and the seekbar keep their layout values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Three cases: before the start it shows a not-started message. After the end
                    // it fills the bar and locks it. Otherwise compTime gets the current time in
                    // the default pattern plus the raw end and created strings.
                    if (timeMillisOf(myHelp.getCreated()) > System.currentTimeMillis()) {
                        residue_time.setText("活动暂未开始");
                    } else if (timeMillisOf(myHelp.getEndTime()) < System.currentTimeMillis()) {
                        residue_time.setText("活动已结束");
                        seekbar.setProgress(100);
                        seekbar.setClickable(false);
                        seekbar.setEnabled(false);
                        seekbar.setSelected(false);
                        seekbar.setFocusable(false);
                    } else {
                        compTime(timeOf(System.currentTimeMillis()), myHelp.getEndTime(), myHelp.getCreated());
                    }
                }
            }
        });
        // This request runs alongside the detail request, and neither one waits for the other.
        if (type == 1) {
            getPresenter().getOrder(id_2).safeSubscribe(new RxCallback<List<MyOrder>>() {
                @Override
                public void onSuccess(List<MyOrder> orders) {
                    list.clear();
                    list.addAll(orders);
                    adapter.setNewData(list);
                }
            });
        }
    }


    /**
     * Computes the days or hours left until the end, and the share of the created-to-end span that
     * has passed. Both time strings must be in "yyyy-MM-dd HH:mm:ss" form, because replacing the
     * space with T turns them into the ISO text LocalDateTime.parse accepts.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void compTime(String timenew, String timeEnd, String timeStart) {
        String _timenew = timenew.replaceAll(" ", "T"); // 当前的时间
        String _timeEnd = timeEnd.replaceAll(" ", "T");
        LocalDateTime localDateTime1 = LocalDateTime.parse(_timenew);
        int year1 = localDateTime1.getYear();
        int month1 = localDateTime1.getMonthValue();
        int day1 = localDateTime1.getDayOfMonth();
        int hour1 = localDateTime1.getHour();
        int minute1 = localDateTime1.getMinute();
        int second1 = localDateTime1.getSecond();
        LocalDateTime localDateTimeEnd = LocalDateTime.parse(_timeEnd);
        int year2 = localDateTimeEnd.getYear();
        int month2 = localDateTimeEnd.getMonthValue();
        int day2 = localDateTimeEnd.getDayOfMonth();
        int hour2 = localDateTimeEnd.getHour();
        int minute2 = localDateTimeEnd.getMinute();
        int second2 = localDateTimeEnd.getSecond();
        SimpleDateFormat sdf = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // getData calls this only on API 26+, so the API 24 check above holds and sdf is set here.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = sdf.format(new java.util.Date(System.currentTimeMillis()));
        // Formatting the clock in GMT+08 makes nowtime the UTC+8 wall-clock time whatever the
        // device zone is. The end time string is then compared against it as written.
        LocalDateTime localDateTime = LocalDateTime.parse(date.replaceAll(" ", "T"));
        int   year = localDateTime.getYear();
        int month = localDateTime.getMonthValue();
        int day = localDateTime.getDayOfMonth();
        int hour = localDateTime.getHour();
        int minute = localDateTime.getMinute();
        int second = localDateTime.getSecond();
        //两个日期相差时间
        LocalDateTime beginTime  = LocalDateTime.of(year1, month1, day1, hour1, minute1, second1);
        LocalDateTime finishTime = LocalDateTime.of(year2, month2, day2, hour2, minute2, second2);
        LocalDateTime nowtime = LocalDateTime.of(year, month, day, hour, minute, second);

        // ChronoUnit.between counts only whole units. hoursDiff is the leftover hours after whole
        // days, and it is shown only when no whole day remains, so there it equals the total
        // hours.
        long daysDiff = ChronoUnit.DAYS.between(nowtime, finishTime);
        long hourrr = ChronoUnit.HOURS.between(nowtime, finishTime);
        long hoursDiff = hourrr % 24;
        Log.e(TAG, "两个日期时间之间的差异为：" + daysDiff + "天 " + hoursDiff + "小时" );
        // Days are shown once at least one whole day remains. Otherwise the hours are shown, so
        // 29 hours left shows "1天" and 20 hours left shows "20小时".
        if (daysDiff >= 1) {
            residue_time.setText(daysDiff+ "天");
        } else {
            residue_time.setText(hoursDiff+ "小时");
        }
        // start holds the end time in seconds and now holds the creation time, both parsed in the
        // device zone. endnow is the current time.
        long start = timeMillisOf(timeEnd)/1000;
        long now = timeMillisOf(timeStart)/1000;
        long endnow = System.currentTimeMillis()/1000;
        long start_time = (start - now);
        // 已过时间占总时长的百分比
        int td=(int)((double)(endnow-now)/start_time*100);
        seekbar.setProgress(td);
        // The bar is display-only, so every input path is switched off after setting progress.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);
    }

    private void initReceive() {
        adapter = new ReceiveHelpInfoToAdapter();
        adapter.setNewData(list);
        // Orders are shown in a vertical single-column list backed by list.
        received_rv.setLayoutManager(new LinearLayoutManager(this));
        received_rv.setAdapter(adapter);
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("求助详情");
    }


    /**
     * Loads the image shown in tree_iv and keeps its URL for the full-screen preview.
     */
    private void inittree() {
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                if (configureBean != null) {
                    // An empty URL leaves tree_iv and imgUrl untouched.
                    if (!TextUtils.isEmpty(configureBean.getHelpImgUrl())) {
                        ImageUtil.load(tree_iv, configureBean.getHelpImgUrl());
                        imgUrl = configureBean.getHelpImgUrl();
                    }
                }
            }
        });
    }

    @OnClick({R2.id.look_tv, R2.id.tree_iv})
    public void OnClick(View view) {
        // The preview gets either the remote URL under "imgUrl" or, with no URL yet, the mipmap
        // resource id under "url".
        if (view.getId() == R.id.tree_iv) {
            Intent intent = new Intent(MeLookHelpInfoActivity.this, PrewActvity.class);
            int temp = R.mipmap.tree_icon;
            if (TextUtils.isEmpty(imgUrl)) {
                intent.putExtra("url", temp);
            } else {
                intent.putExtra("imgUrl", imgUrl);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.look_tv) {
            if (myHelpInfo == null) {
                ToastUtil.s("数据加载错误");
                return;
            }
            // Mirrors the labels set in getData. -2 opens the appeal screen, 1 cancels, 2 edits
            // the reward, 3 starts handling and 4 opens verification. Both screens are started
            // with request code 101.
            switch (myHelpInfo.getOrderStateCode()) {
                case -2:
                    Intent intent4 = new Intent(MeLookHelpInfoActivity.this, Appealctivity.class);
                    intent4.putExtra("helpId", myHelpInfo.getId());
                    startActivityForResult(intent4, 101);
                    break;
                case 1:
                    getOrderCancel(myHelpInfo.getId());
                    break;
                case 2:
                    getRun(myHelpInfo.getId());
                    break;
                case 3:
                    look_tv.setText("开始办理");
                    putProcessing(myHelpInfo.getId());
                    break;
                case 4:
                    Intent intent2 = new Intent(MeLookHelpInfoActivity.this, VerifyActivity.class);
                    intent2.putExtra("helpId", myHelpInfo.getId());
                    startActivityForResult(intent2, 101);
                    break;
                case 5:
                    break;
            }
        }
    }

    //取消订单
    public void getOrderCancel(String helpId) {
        ConfirmPopup getOrderCancel = new ConfirmPopup(this);
        getOrderCancel.setContent("是否取消接单");
        getOrderCancel.showAtLocation(look_tv, Gravity.CENTER, 0, 0);
        getOrderCancel.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                getPresenter().getOrderCancel(helpId).subscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("取消成功");
                        Intent intent = new Intent();
                        intent.setAction("com.segohotels.app.RefreshOrder");
                        sendBroadcast(intent);
                        MeLookHelpInfoActivity.this.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //修改酬金
    private void getRun(String helpId) {

        getPresenter().getRemuneration(helpId).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                getOrderCverify(helpId, s + "");
            }
        });
    }

    /**
     * Opens the reward popup with money shown, and on confirm sends the new amount for this help
     * id.
     */
    public void getOrderCverify(String helpId, String money) {
        OrderCverifyPopup popup = new OrderCverifyPopup(this);
        popup.showAtLocation(look_tv, Gravity.CENTER, 0, 0);
        popup.setMoney(money);
        popup.setOnConfirm(new OrderCverifyPopup.OnConfirm() {
            @Override
            public void confirm(String amount) {
                QrderRemunerationRequest request = new QrderRemunerationRequest();
                // Double.valueOf parses the popup text, so the amount must be numeric or this
                // throws before any request is sent.
                request.setRemunerationAmount(Double.valueOf(amount));
                request.setHelpId(helpId);

                // A plain Consumer handles only success. On success getData reloads the page so
                // the new reward and state appear.
                getPresenter().getOrderCverify(request).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        ToastUtil.s("修改成功");
                        getData();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //开始办理订单
    public void putProcessing(String helpId) {

        ConfirmPopup popup = new ConfirmPopup(this);
        popup.setContent("确定开始办理此订单吗？\n" +
                "开始后该订单会进入办理中，还请您认真对待，谢谢您的帮助！是否开始办理");
        popup.showAtLocation(look_tv, Gravity.CENTER, 0, 0);
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                getPresenter().getOrderProcessing(helpId).safeSubscribe(new RxCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.s("修改成功");
                        getData();
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Declared as an inner class so it can call the activity's getData whenever a refresh-order
     * broadcast arrives. One such broadcast comes from this screen's own cancel flow.
     */
    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action. The check still guards against other intents,
            // but a null action would throw here.
            if (intent.getAction().equals("com.segohotels.app.RefreshOrder")) {
                getData();
            }
        }
    }


    /**
     * 按照默认格式格式化时间
     */
    public static String timeOf(long millis) {
        // The default pattern is the same one compTime and timeMillisOf expect, so text made here
        // can be parsed back by both.
        return timeOf(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 按照指定的格式格式化时间
     */
    public static String timeOf(long millis, String pattern) {
        // Uses a new formatter on each call, with the device's default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(millis);
    }

    /**
     * return ms
     */
    public static long timeMillisOf(String value) {
        // Parses with the same default pattern that timeOf writes.
        return timeMillisOf(value, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * return ms
     */
    public static long timeMillisOf(String value, String pattern) {
        // A string that cannot be parsed logs the exception and returns 0 instead of throwing.
        // DateFormat.parse reads from the start and ignores trailing text, so a suffix such as
        // fractional seconds is accepted.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }
}
