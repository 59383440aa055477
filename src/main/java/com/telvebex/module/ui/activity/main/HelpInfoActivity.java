/*
 * Shows the detail page of one help post whose id comes from the launching intent's "id" extra,
 * and lets a logged-in user follow it, file a complaint, view a help image or pay to unlock the
 * poster's contact details. getHelpInfo loads the post and fills every view, including a read-only
 * progress bar of elapsed time, and it runs again after a payment result and whenever the refresh
 * broadcast arrives. helpInfoBean is null until the first load succeeds, and the follow, complaint
 * and contact clicks refuse to act while it is null. The contact path runs: time-window and
 * purchase checks, a warning popup, a pay popup, postContact, then either Alipay on a worker
 * thread reporting back through mHandler or the WeChat utility.
 */
package com.telvebex.module.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.pays.PayForErrActivity;
import com.telvebex.module.ui.activity.pays.PayForSuccessfullyActivity;
import com.telvebex.module.ui.adapter.AdvanAdapter;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.HelpInfoBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.PayReqBean;
import com.telvebex.module.ui.bean.PayResult;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.UserViewInfo;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.dialog.PayPopup;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.telvebex.module.ui.wiexin.WeChatLoginUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.previewlibrary.GPreviewBuilder;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Every network call goes through the TestMvpPresenter supplied by ToolbarActivity, and each
 * callback writes straight into the bound views.
 */
public class HelpInfoActivity extends ToolbarActivity<TestMvpPresenter> {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.received_tv)
    TextView received_tv;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.advan_rv)
    RecyclerView advan_rv;
    @BindView(R2.id.des_title)
    TextView des_title;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.info)
    ImageView info;

    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.followed_iv)
    ImageView followed_iv;
    @BindView(R2.id.followed_tv)
    TextView followed_tv;
    @BindView(R2.id.followed_layout)
    LinearLayout followed_layout;

    @BindView(R2.id.seekbar)
    SeekBar seekbar;
    @BindView(R2.id.work_des)
    TextView work_des;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.relaction_tv)
    TextView relaction_tv;
    @BindView(R2.id.ivfufei)
    ImageView ivfufei;
    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;

    @BindView(R2.id.pay_iv)
    ImageView pay_iv;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;

    AdvanAdapter adapter;
    /**
     * Tag labels for the advantage grid; the same list instance is cleared and refilled on each
     * load and handed to adapter.
     */
    private List<String> advanHelpSelect = new ArrayList<>();
    /**
     * Help post id read from the intent; it is sent with the detail, browse, follow, unfollow,
     * complaint and pay-order requests.
     */
    private String id_2;
    private String token;
    /**
     * Local follow state; it is set from the server on each load and flipped by the follow button
     * before the server replies.
     */
    private boolean isfollowed = false;

    HelpInfoBean helpInfoBean;
    private IntentFilter intentFilter;
    LocalReceiver receiver;
    /**
     * Amount from the latest pay-order response; it stays an empty string until getPayorder
     * succeeds.
     */
    private String payMoney = "";
    /**
     * Help image URL from the user configuration; while null or empty, the info click falls back
     * to a bundled icon.
     */
    String imgUrl;
    long orderId;


    /**
     * Shared with infoImageAdapter, so clearing and refilling it in getHelpInfo changes the
     * adapter's data in place.
     */
    List<HelpInfoFiles> imglist = new ArrayList<>();
    InfoImageAdapter infoImageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mian_help;
    }

    @Override
    protected void initialize() {
        Intent intent = getIntent();
        id_2 = intent.getStringExtra("id");
        // The action string here must match the one checked in LocalReceiver.onReceive, and the
        // registration is paired with the unregister in onDestroy.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        registerReceiver(receiver, intentFilter);

        // Both grids get their adapters before getHelpInfo runs, so its callback can always call
        // setNewData on them.
        initInfoImage();
        initAdvan();
        getHelpInfo();
        // The browse record is sent on its own and its result is ignored, so it does not wait for
        // the detail load.
        postBrowse(id_2);
    }

    private void getPayorder() {
        // Asks for the order with type 2 for this post and keeps only the pay amount, which
        // initPay later shows in the pay popup.
        getPresenter().getPayOrder(2, id_2).safeSubscribe(new RxCallback<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                payMoney = payOrderBean.getPayAmount();

            }
        });
    }


    /**
     * Sets up the attachment image grid; tapping an image opens a full-screen preview of that one
     * image.
     */
    private void initInfoImage() {
        infoImageAdapter = new InfoImageAdapter();

        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The preview list holds only the tapped file, so the index is 0 and the user
                // cannot swipe to the other images.
                List<UserViewInfo> urls = new ArrayList<>();
                String netUrl = infoImageAdapter.getData().get(position).getFileUrl();

                UserViewInfo userViewInfo = new UserViewInfo(netUrl);
                urls.add(userViewInfo);


                GPreviewBuilder.from(HelpInfoActivity.this)
                        .setData(urls)
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();

            }


        });

        // Four columns with 10/10 spacing, the same layout as the advantage grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);
    }

    private void initAdvan() {
        advan_rv.setLayoutManager(new GridLayoutManager(this, 4));
        advan_rv.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        adapter = new AdvanAdapter();
        advan_rv.setAdapter(adapter);
    }

    /**
     * Sends two independent requests: the post detail, which overwrites helpInfoBean and refreshes
     * all views, and the user configuration, which supplies the help image. It is called on start,
     * after an Alipay result and on each refresh broadcast, so every step must tolerate repeated
     * runs.
     */
    private void getHelpInfo() {
        getPresenter().getHelpInfo(id_2).safeSubscribe(new RxCallback<HelpInfoBean>() {
            @Override
            public void onSuccess(HelpInfoBean bean) {
                helpInfoBean = bean;

                ImageUtil.load(head_iv, bean.getHeadUrl());
                if (bean.isAuthenticate()) {
                    start_iv.setVisibility(View.VISIBLE);
                } else {
                    start_iv.setVisibility(View.GONE);
                }
                name.setText(bean.getNickName());
                // Sex codes: 0 shows "(女)", 1 shows "(男)", and any other value shows "(保密)".
                if (0 == ((HelpInfoBean) bean).getSex()) {
                    sex.setText("(女)");
                } else if (1 == ((HelpInfoBean) bean).getSex()) {
                    sex.setText("(男)");
                } else {
                    sex.setText("(保密)");
                }

                if (bean.isSincereGuarantee()) {
                    defend_iv.setVisibility(View.VISIBLE);
                } else {
                    defend_iv.setVisibility(View.GONE);
                }
                // The worry badge depends on getIsNew equal to 1 rather than on a boolean flag;
                // any other value hides it.
                if (bean.getIsNew() == 1) {
                    worry_iv.setVisibility(View.VISIBLE);
                } else {
                    worry_iv.setVisibility(View.GONE);
                }
                if (bean.isWelfare()) {
                    welfare_iv.setVisibility(View.VISIBLE);
                } else {
                    welfare_iv.setVisibility(View.GONE);
                }
                work_des.setText(bean.getClassifyPath());

                addr.setText(bean.getAddressInfo());
                des_title.setText(bean.getTitle());
                content_tv.setText(bean.getContents());
                // Start and end are parsed with the default "yyyy-MM-dd HH:mm:ss" pattern and
                // shown as dotted dates; an unparsable string becomes 0 millis and shows the epoch
                // day.
                start_time.setText(timeOf(timeMillisOf(bean.getCreated()), "yyyy.MM.dd"));
                end_time.setText(timeOf(timeMillisOf(bean.getEndTime()), "yyyy.MM.dd"));

                // The amount is matched as exact strings, so "-1.00" shows "商议" and "0.00" shows
                // "0", but "-1" or "0" fall through to the numeric branch below.
                if ("-1.00".equals(bean.getRewardAmount())) {
                    money.setText("商议");
                    pay_tv.setText("商议");
                } else if ("0.00".equals(bean.getRewardAmount())) {
                    money.setText("0");
                    pay_tv.setText("0");
                } else {
                    // A non-numeric amount makes Double.valueOf throw NumberFormatException. Below
                    // 1000 the raw string is shown, for example "999.50" stays "999.50", and this
                    // includes negative values other than "-1.00".
                    double amount = Double.valueOf(bean.getRewardAmount());
                    if (amount < 1000) {
                        money.setText(bean.getRewardAmount());
                        pay_tv.setText(bean.getRewardAmount());

                    }
                    if (amount >= 1000 && amount < 10000) {
                        // "#.##" keeps up to two decimals and drops trailing zeros: "2500.00"
                        // gives 2500/1000 = 2.5 and shows "2.5K", while "3000.00" shows "3K".
                        DecimalFormat df = new DecimalFormat("#.##");
                        String format = df.format(amount / Float.valueOf(1000));

                        money.setText(format + "K");
                        pay_tv.setText(format + "K");
                    }
                    if (amount >= 10000) {
                        // For example, "123456.00" gives 123456/10000 = 12.3456, which
                        // DecimalFormat rounds to "12.35", so the view shows "12.35W".
                        DecimalFormat df = new DecimalFormat("#.##");
                        String format = df.format(amount / Float.valueOf(10000));
                        money.setText(format + "W");
                        pay_tv.setText(format + "W");
                    }
                }
                if (bean.isBuyContact()) {
                    ivfufei.setVisibility(View.GONE);
                    // Shows only the first non-empty contact in the order phone, landline, WeChat,
                    // email; if all four are empty, relaction_tv keeps its previous text.
                    if (!TextUtils.isEmpty(bean.getContactDetails().getPhone())){
                         relaction_tv.setText("手机号:" + bean.getContactDetails().getPhone());
                    } else if (!TextUtils.isEmpty(bean.getContactDetails().getTel())){
                        relaction_tv.setText("座机号:" + bean.getContactDetails().getTel());
                    } else if (!TextUtils.isEmpty(bean.getContactDetails().getWeChat())){
                        relaction_tv.setText("微信号:" + bean.getContactDetails().getWeChat());
                    } else if (!TextUtils.isEmpty(bean.getContactDetails().getEmail())){
                        relaction_tv.setText("电子邮箱:" + bean.getContactDetails().getEmail());
                    }

                } else {
                    ivfufei.setVisibility(View.VISIBLE);
                }

                // The list is cleared first because this callback can run many times on the same
                // list.
                advanHelpSelect.clear();
                String tagtext = bean.getTagText();
                if (tagtext != null && !tagtext.isEmpty()) {
                    // Comma-separated tags are split and empty pieces skipped, so "a,,b" gives [a,
                    // b]; a string without commas becomes one tag as it is.
                    if (tagtext.contains(",")) {
                        String[] split = tagtext.split(",");
                        if (split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                String s = split[i];
                                if (!s.isEmpty()) {
                                    advanHelpSelect.add(s);
                                }
                            }
                        }
                    } else {
                        advanHelpSelect.add(bean.getTagText());
                    }

                }
                // Any non-empty other-advantage text adds one extra "其他" tag instead of the text
                // itself.
                if (bean.getOtherAdvantageTagText() != null && !bean.getOtherAdvantageTagText().isEmpty()) {
                    advanHelpSelect.add("其他");
                }
                adapter.setNewData(advanHelpSelect);
                imglist.clear();
                imglist.addAll(bean.getFiles());
                infoImageAdapter.setNewData(imglist);


                // The server's attention flag resets the local follow state, undoing any
                // optimistic toggle that the server did not keep.
                isfollowed = bean.isAttention();
                Log.e("xxxxxxxx", isfollowed + " isfollowed  " + bean.isAttention());
                if (isfollowed) {
                    followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                    followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                    followed_tv.setText("已关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                } else {
                    followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                    followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                    followed_tv.setText("关注");
                    followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
                }

                // The remaining-time text and the progress bar are filled only on API 26 and
                // above, which java.time needs; on older devices both keep their layout defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    long currentMills = System.currentTimeMillis();
                    long compMills = timeMillisOf(bean.getCreated());
                    // A start time in the future means not started, and the bar is left untouched.
                    // A start that failed to parse gives 0, which is never in the future, so the
                    // check moves on to the end time.
                    if (compMills > currentMills) {
                        residue_time.setText("活动暂未开始");
                    } else {
                        long compMills2 = timeMillisOf(bean.getEndTime());
                        // Past the end, or an end that failed to parse (0), shows the ended text
                        // and locks the bar at 100.
                        if (compMills2 < currentMills) {
                            residue_time.setText("活动已结束");
                            seekbar.setProgress(100);
                            seekbar.setClickable(false);
                            seekbar.setEnabled(false);
                            seekbar.setSelected(false);
                            seekbar.setFocusable(false);


                        } else {
                            // Now is formatted with the device time zone in the default pattern so
                            // compTime can turn it into ISO text.
                            String currentTime = timeOf(System.currentTimeMillis());

                            compTime(currentTime, bean.getEndTime(), bean.getCreated());
                        }
                    }
                }

                if (bean.isBuyContact()) {
                    received_tv.setText("已购买联系方式");
                } else {
                    received_tv.setText("查看联系方式");
                }

            }
        });
        // imgUrl is set only when the configuration has a non-empty help image, so it keeps its
        // earlier value otherwise.
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                if (configureBean != null && !TextUtils.isEmpty(configureBean.getHelpImgUrl())) {
                    ImageUtil.load(info, configureBean.getHelpImgUrl());
                    imgUrl = configureBean.getHelpImgUrl();
                }


            }
        });
    }

    /**
     * Formats with the device's default time zone; the one-argument form uses "yyyy-MM-dd
     * HH:mm:ss".
     */
    public static String timeOf(long millis) {
        return timeOf(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeOf(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(millis);
    }

    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses in the device's default time zone and returns 0 instead of throwing when the text
     * does not match the pattern, so callers treat bad input as the epoch.
     */
    public static long timeMillisOf(String time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (date != null) ? date.getTime() : 0;
    }


    /**
     * Writes the remaining time as whole days, or as hours when under a day, and sets the bar to
     * the share of the period already passed. It expects both time strings in "yyyy-MM-dd
     * HH:mm:ss" form with a space separator.
     */
    private void compTime(String timeNow, String timeEnd, String timeStart) {
        if (Build.VERSION.SDK_INT >= 26) {

            // LocalDateTime.parse accepts only ISO text such as "yyyy-MM-ddTHH:mm:ss", so the
            // space is replaced with T. timeEnd keeps this form for the millis step below.
            timeNow = timeNow.replaceAll(" ", "T");
            timeEnd = timeEnd.replaceAll(" ", "T");
            LocalDateTime nowTime = LocalDateTime.parse(timeNow);
            LocalDateTime endTime = LocalDateTime.parse(timeEnd);


            int endyear = endTime.getYear();
            int endmonth = endTime.getMonthValue();
            int endday = endTime.getDayOfMonth();
            int endhour = endTime.getHour();
            int endmin = endTime.getMinute();
            int endsec = endTime.getSecond();


            SimpleDateFormat df = null;
            // Always true here because the outer check already needs API 26, so df is non-null
            // when it is used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                // Now is read as wall-clock time in GMT+08 whatever the device zone is, and is
                // then compared with the end string's wall-clock fields.
                df.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            }
            String yyyyMMdd = df.format(new Date(System.currentTimeMillis()));
            yyyyMMdd = yyyyMMdd.replaceAll(" ", "T");

            LocalDateTime nowTime2 = LocalDateTime.parse(yyyyMMdd);
            int nowyear = nowTime2.getYear();
            int nowmonth = nowTime2.getMonthValue();
            int nowday = nowTime2.getDayOfMonth();
            int nowhour = nowTime2.getHour();
            int nowmin = nowTime2.getMinute();
            int nowsec = nowTime2.getSecond();


            // Both values are rebuilt from their second-level fields, so only whole seconds count
            // in the day and hour differences.
            LocalDateTime datetime1 = LocalDateTime.of(endyear, endmonth, endday, endhour, endmin, endsec);
            LocalDateTime datetime2 = LocalDateTime.of(nowyear, nowmonth, nowday, nowhour, nowmin, nowsec);

            // With 2 days 5 hours left, days is 2 and the text shows "2天". With 1 day 5 hours
            // left, days is 1 and the text shows "1天"; under a day it shows the hours.
            long days = ChronoUnit.DAYS.between(datetime2, datetime1);
            // The hour count is reduced modulo 24, so 29 hours left gives 5. It is shown only when
            // days is 0, where it equals the full hour count, for example 5 hours left shows
            // "5小时".
            long hours = ChronoUnit.HOURS.between(datetime2, datetime1) % 24;


            Log.e(TAG, "两个日期时间之间的差异为：" + days + "天 " + hours + "小时");


            if (days >= 1) {
                residue_time.setText(days + "天");
            } else {
                residue_time.setText(hours + "小时");
            }
            // Total period length in seconds. timeEnd now contains a T, so its pattern quotes that
            // letter, while timeStart still has the space and uses the default pattern.
            long counttime = (timeMillisOf(timeEnd, "yyyy-MM-dd'T'HH:mm:ss") / 1000) - (timeMillisOf(timeStart) / 1000);

            // Seconds passed since the start, taken from the device clock and not from the GMT+08
            // value above.
            long nowSince = (System.currentTimeMillis() / 1000) - (timeMillisOf(timeStart) / 1000);

            // elapsed share of the activity period, in percent
            double seekbarRatio = nowSince / (double) counttime * 100;
            // For example, a 10-day period (864000 s) that is 4 days in (345600 s) gives 40. The
            // int cast truncates, so 39.9 shows 39.
            seekbar.setProgress((int) seekbarRatio);
            // The bar only displays progress; disabling it stops the user from dragging it.
            seekbar.setClickable(false);
            seekbar.setEnabled(false);
            seekbar.setSelected(false);
            seekbar.setFocusable(false);
        }
    }

    @OnClick({R2.id.complain_layout, R2.id.followed_layout, R2.id.received_tv, R2.id.info})
    public void OnClick(View view) {
        // The token is read again on each click, so logging in from the popup takes effect without
        // reloading this screen.
        token = (String) SPUtil.get("accessToken", "");
        if (view.getId() == R.id.complain_layout) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (helpInfoBean == null) {

                ToastUtil.s("获取数据失败");
                return;
            }
            toComplain();

        } else if (view.getId() == R.id.followed_layout) {

            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }
            if (helpInfoBean == null) {

                ToastUtil.s("获取数据失败");
                return;
            }
            // The button flips at once and the request follows; a failed request leaves the
            // flipped UI until the next getHelpInfo resets it from the server.
            if (isfollowed) {
                isfollowed = false;
                followed_iv.setBackgroundResource(R.mipmap.sub_star_icon);
                followed_layout.setBackgroundResource(R.drawable.grey_board_bg);
                followed_tv.setText("关注");
                followed_tv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
                deleteAttent();
            } else {

                isfollowed = true;
                followed_iv.setBackgroundResource(R.mipmap.help_start_icon);
                followed_layout.setBackgroundResource(R.drawable.blue_board_bg_radius_22);
                followed_tv.setText("已关注");
                followed_tv.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
                postAttent();
            }

        } else if (view.getId() == R.id.received_tv) {
            if (TextUtils.isEmpty(token)) {
                Loginfailure();
                return;
            }

            if (helpInfoBean != null) {
                // Uses the same start/end window as the display, so the contact purchase is
                // offered only while the activity runs and the contact is not yet bought.
                if (timeMillisOf(helpInfoBean.getCreated()) > System.currentTimeMillis()) {
                    ToastUtil.s("活动暂未开始");
                    return;
                }
                if (timeMillisOf(helpInfoBean.getEndTime()) < System.currentTimeMillis()) {
                    ToastUtil.s("活动已结束");
                    {
                        return;
                    }
                }

                if (helpInfoBean.isBuyContact()) {
                    ToastUtil.s("已购买");
                    {
                        return;
                    }
                }
                // The warning popup opens while the pay order loads in parallel; initPay reads
                // payMoney only when the user confirms, so a slow response leaves the amount
                // empty.
                tomoneytips();
                if (id_2 != null) {
                    getPayorder();
                }
            } else {
                ToastUtil.s("获取数据失败");
            }


        } else if (view.getId() == R.id.info) {
            Intent intent = new Intent(this, PrewActvity.class);
            int defaultIcon = R.mipmap.tree_help_icon;
            // PrewActvity gets either an int drawable id under "url" or the configured image URL
            // under "imgUrl", depending on whether the configuration supplied one.
            if (TextUtils.isEmpty(imgUrl)) {
                intent.putExtra("url", defaultIcon);
            } else {
                intent.putExtra("imgUrl", imgUrl);
            }

            startActivity(intent);

        }
    }

    private void deleteAttent() {
        // Only shows a success toast; isfollowed and the button were already changed by the click
        // handler.
        getPresenter().deleteAttent(id_2).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("取消关注成功");
            }
        });
    }

    private void postAttent() {
        // The follow request carries only the help id.
        attentRequest request = new attentRequest();
        request.setHelpId(id_2);

        getPresenter().postAttent(request).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("关注成功");
            }
        });
    }

    /**
     * Opens the complaint screen for this post and closes this one, so returning does not come
     * back to the detail page.
     */
    private void toComplain() {
        Intent intent = new Intent(this, ComplainActivity.class);
        intent.putExtra("id", id_2);
        startActivity(intent);
        finish();
    }


    /**
     * The contact purchase goes ahead only if the user confirms this warning; cancel does nothing.
     */
    private void tomoneytips() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitle("温馨提示");
        confirmPopup.setContent("如您与对方达成涉及钱财的帮助意向.请务必谨慎!为了保障双方权益，您也可选择平台酬金代管方式。");
        confirmPopup.showAtLocation(received_tv, Gravity.CENTER, 0, 0);
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                initPay(payMoney);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The popup shows the given amount, and its confirm callback starts the order with the chosen
     * pay method for the loaded post; with no loaded post, confirm does nothing.
     */
    private void initPay(String money) {
        PayPopup payPopup = new PayPopup(this, false);
        payPopup.setMoney(money);
        payPopup.showAtLocation(followed_tv, Gravity.BOTTOM, 0, 0);
        payPopup.setOnConfirm(new PayPopup.OnConfirm() {//1支付宝支付 2微信支付
            @Override
            public void confirm(int payModel) {
                if (helpInfoBean != null) {
                    RemunerationRequest remunerationRequest = new RemunerationRequest();
                    remunerationRequest.setHelpId(helpInfoBean.getId());
                    remunerationRequest.setPayMethod(payModel);
                    // The response carries the pay data for the chosen method; it is handled with
                    // a plain Consumer, so no error callback is attached here.
                    getPresenter().postContact(remunerationRequest).subscribe(new Consumer<ContactBean>() {
                        @Override
                        public void accept(ContactBean bean) throws Exception {
                            if (payModel == 1) {
                                final String orderInfo = bean.getAliPayData();   // 订单信息
                                // The order code is kept in orderId for this screen.
                                orderId = bean.getOrderFormCode();

                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread, and its result map is posted to mHandler to get back to
                                // the main thread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(HelpInfoActivity.this);
                                        Map<String, String> result = alipay.payV2(orderInfo, true);


                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else if (payModel == 2) {
                                // The WeChat data goes to the shared utility when present; this
                                // branch posts nothing to mHandler.
                                PayReqBean payReqBean = bean.getWechatPayData();
                                if (payReqBean != null) {
                                    WeChatLoginUtils.getInstance().PayRequestPayment(payReqBean);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("帮助详情");
    }

    /**
     * Records a view of the post; the response is ignored.
     */
    private void postBrowse(String id) {
        browseRequset browseRequset = new browseRequset();
        browseRequset.setHelpId(id);
        getPresenter().postBrowse(browseRequset).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }
        });
    }

    /**
     * Shows a login prompt, and its right button opens the login screen; this activity stays open
     * underneath.
     */
    public void Loginfailure() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());

        confirmPopup.setContent("您还没有登录，请登录后再进行操作哦！");
        confirmPopup.showAtLocation(followed_iv, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("去登录");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intentlogin = new Intent(getActivity(), LoginOtherActvity.class);
                startActivity(intentlogin);
            }

            @Override
            public void onCancel() {


            }
        });
    }

    /**
     * 避免使用硬编码来指定handler 发送 的是什么 消息
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during field initialization on the main thread, so handleMessage runs there and can
     * touch views. It treats every message as an Alipay result; only the pay thread posts to it.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Reloads the post first, so a completed purchase updates isBuyContact and the contact
            // views before the result screen opens.
            getHelpInfo();
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Log.e("xxxxxxxxx", "" + payResult);
                Intent intent = new Intent(getActivity(), PayForSuccessfullyActivity.class);
                startActivity(intent);
            } else {
                Log.e("xxxxxxxxx", "" + payResult);
                Intent intent = new Intent(getActivity(), PayForErrActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initialize; receiver is set there, so this check
        // only skips the call if initialize never ran.
        if (receiver != null) {
            HelpInfoActivity.this.unregisterReceiver(receiver);
        }
    }

    /**
     * Non-static so it can call getHelpInfo on this activity; each broadcast with the refresh
     * action reloads the whole detail.
     */
    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The filter admits only this action, so action is non-null here.
            if (action.equals("com.segohotels.app.RefreshOrder")) {
                getHelpInfo();
            }


        }

    }
}
