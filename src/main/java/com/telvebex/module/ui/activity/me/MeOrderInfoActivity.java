/*
 * Shows one help order's details from a UserHelpBean passed in the Intent under "userHelpBean". It
 * fills in the profile, badges, dates, reward, tags, order fields, a remaining-time label and a
 * read-only progress bar. initialize builds the two grid lists first, then initData fills the
 * views and starts two presenter requests whose callbacks later write the contact line and the
 * help image URL. The static helpers convert between "yyyy-MM-dd HH:mm:ss" strings and epoch
 * milliseconds, and compTime uses them to work out the days or hours left and the elapsed
 * percentage. The complain entry opens a confirm dialog whose OK button starts ComplainActivity
 * and closes this screen.
 */
package com.telvebex.module.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.activity.main.ComplainActivity;
import com.telvebex.module.ui.adapter.AdvanAdapter;
import com.telvebex.module.ui.adapter.InfoImageAdapter;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.HelpInfoFiles;
import com.telvebex.module.ui.bean.UserHelpBean;
import com.telvebex.module.ui.bean.UserViewInfo;
import com.telvebex.module.ui.bean.UserhelpcontactBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.SpaceItemDecorationRV;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.previewlibrary.GPreviewBuilder;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class MeOrderInfoActivity extends ToolbarActivity<TestMvpPresenter> {


    @BindView(R2.id.head_iv)
    RoundedImageView head_iv;
    @BindView(R2.id.defend_iv)
    ImageView defend_iv;
    @BindView(R2.id.worry_iv)
    ImageView worry_iv;
    @BindView(R2.id.welfare_iv)
    ImageView welfare_iv;
    @BindView(R2.id.start_iv)
    ImageView start_iv;
    @BindView(R2.id.des_title)
    TextView des_title;
    @BindView(R2.id.work_des)
    TextView work_des;
    @BindView(R2.id.addr)
    TextView addr;
    @BindView(R2.id.content_tv)
    TextView content_tv;
    @BindView(R2.id.advan_rv)
    RecyclerView advan_rv;
    @BindView(R2.id.relaction_tv)
    TextView relaction_tv;
    @BindView(R2.id.info)
    ImageView info;
    @BindView(R2.id.pay_model)
    TextView pay_model;
    @BindView(R2.id.pay_time)
    TextView pay_time;
    @BindView(R2.id.start_time)
    TextView start_time;
    @BindView(R2.id.end_time)
    TextView end_time;
    @BindView(R2.id.money)
    TextView money;
    @BindView(R2.id.ivfufei)
    ImageView ivfufei;
    @BindView(R2.id.order_money)
    TextView order_money;
    @BindView(R2.id.order_no)
    TextView order_no;
    @BindView(R2.id.order_time)
    TextView order_time;
    @BindView(R2.id.residue_time)
    TextView residue_time;
    @BindView(R2.id.sex)
    TextView sex;
    @BindView(R2.id.pay_iv)
    ImageView pay_iv;
    @BindView(R2.id.pay_tv)
    TextView pay_tv;
    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.seekbar)
    SeekBar seekbar;


    AdvanAdapter adapter;
    /**
     * Tag labels shown in advan_rv; initData only appends to this list and never clears it.
     */
    private List<String> advanHelpSelect = new ArrayList<>();

    private boolean isfollowed = false;


    long orderId;
    UserHelpBean userHelpBean;
    private String userId;
    /**
     * Help image URL from the configure request; it stays null until that callback succeeds.
     */
    String imgUrl;

    @OnClick({R2.id.complain_layout, R2.id.info})
    public void OnClick(View view) {
        if (view.getId() == R.id.complain_layout) {
            toCompTips();
        }
        // The two checks are separate ifs, but a view has one id, so at most one branch runs per
        // click.
        if (view.getId() == R.id.info) {
            Intent intent = new Intent(this, PrewActvity.class);
            int URL = R.mipmap.tree_help_icon;
            // Only one of the two extras is set: the bundled drawable id under "url" while no
            // remote image has arrived, otherwise the address under "imgUrl".
            if (TextUtils.isEmpty(imgUrl)) {
                intent.putExtra("url", URL);
            } else {
                intent.putExtra("imgUrl", imgUrl);
            }
            startActivity(intent);
        }
    }

    private void toCompTips() {
        // Centered dialog whose close and cancel buttons only dismiss it, while OK starts the
        // complaint flow first.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_tips_comp_info, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // as tall as its content.
        window.setLayout(-1, -2);
        dialog.show();
        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toComplain();
                // By this point toComplain has already started ComplainActivity and called finish
                // on this screen.
                dialog.dismiss();
            }
        });
    }

    private void toComplain() {
        Intent intent = new Intent(MeOrderInfoActivity.this, ComplainActivity.class);
        // userId comes from the bean's id in initData; it is null when no bean was passed in.
        intent.putExtra("id", userId);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder_info;
    }

    @Override
    protected void initialize() {
        // The bean may be absent; both adapters are still created so the lists exist, but the
        // views stay at their layout defaults.
        userHelpBean = (UserHelpBean) getIntent().getSerializableExtra("userHelpBean");
        initAdvan();
        initInfoImage();
        if (userHelpBean != null) {
            initData(userHelpBean);
        }
    }

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;

    InfoImageAdapter infoImageAdapter;
    List<HelpInfoFiles> imglist = new ArrayList<>();

    private void initInfoImage() {
        infoImageAdapter = new InfoImageAdapter();
        infoImageAdapter.setNewData(imglist);
        infoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries whose file type is 1 open the preview; taps on other types do
                // nothing. The preview gets a one-item list, so index 0 is the tapped file.
                if (infoImageAdapter.getData().get(position).getFileType() == 1) {
                    List<UserViewInfo> previewImgs = new ArrayList<>();
                    String fileUrl = infoImageAdapter.getData().get(position).getFileUrl();
                    previewImgs.add(new UserViewInfo(fileUrl));
                    GPreviewBuilder.from(MeOrderInfoActivity.this)
                            .setData(previewImgs)
                            .setCurrentIndex(0)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            }
        });
        // Four columns, with the same 10 and 10 spacing as the tag grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        mRecyclerView.setAdapter(infoImageAdapter);
    }

    /**
     * Must run after initAdvan and initInfoImage, because it writes into both adapters.
     */
    private void initData(UserHelpBean userHelpBean) {
        userId = userHelpBean.getId();
        ImageUtil.load(head_iv, userHelpBean.getHeadUrl());
        if (userHelpBean.isAuthenticate()) {//认证
            start_iv.setVisibility(View.VISIBLE);
        } else {
            start_iv.setVisibility(View.GONE);
        }
        name.setText(userHelpBean.getNickName());
        // 0 and 1 map to the two labels; any other value shows the undisclosed label.
        if (0 == userHelpBean.getSex()) {
            sex.setText("(女)");
        } else if (1 == userHelpBean.getSex()) {
            sex.setText("(男)");
        } else {
            sex.setText("(保密)");
        }

        if (userHelpBean.isSincereGuarantee()) {//保证
            defend_iv.setVisibility(View.VISIBLE);
        } else {
            defend_iv.setVisibility(View.GONE);
        }

        if (userHelpBean.getIsNew() == 1) {//关怀
            worry_iv.setVisibility(View.VISIBLE);
        } else {
            worry_iv.setVisibility(View.GONE);
        }

        if (userHelpBean.isWelfare()) {//福利
            welfare_iv.setVisibility(View.VISIBLE);
        } else {
            welfare_iv.setVisibility(View.GONE);
        }
        work_des.setText(userHelpBean.getClassifyPath());
        addr.setText(userHelpBean.getAddressInfo());
        des_title.setText(userHelpBean.getTitle());
        content_tv.setText("");
        // timeMillisOf returns 0 for a string it cannot parse, so a bad date shows as 1970.01.01
        // or 1969.12.31, depending on the device zone.
        start_time.setText(timeOf(timeMillisOf(userHelpBean.getCreated()), "yyyy.MM.dd"));
        end_time.setText(timeOf(timeMillisOf(userHelpBean.getEndTime()), "yyyy.MM.dd"));
        // -1 marks a negotiable reward and 0 shows as is. Other values are compacted: 2500 becomes
        // "2.5K" and 15000 becomes "1.5W".
        if (-1 == userHelpBean.getRewardAmount()) {
            money.setText("商议");
            pay_tv.setText("商议");
        } else if (0 == userHelpBean.getRewardAmount()) {
            money.setText("0");
            pay_tv.setText("0");
        } else {
            double amount = Double.valueOf(userHelpBean.getRewardAmount());
            // The three range checks do not overlap. Values under 1000, including negatives other
            // than -1, are shown unchanged, e.g. 999 stays "999". From 1000 the "#.##" pattern
            // keeps at most two decimals: 1234 becomes 1.234, which shows as "1.23K".
            if (amount < 1000) {
                money.setText(userHelpBean.getRewardAmount() + "");
                pay_tv.setText(userHelpBean.getRewardAmount() + "");
            }
            if (amount >= 1000 && amount < 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(amount / 1000);
                money.setText(format + "K");
                pay_tv.setText(format + "K");
            }
            if (amount >= 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(amount / 10000);
                money.setText(format + "W");
                pay_tv.setText(format + "W");
            }
        }


        ivfufei.setVisibility(View.GONE);
        // The request is asynchronous; relaction_tv keeps its layout text until the callback
        // arrives.
        getUserhelpcontact(userHelpBean.getOrderFormCode());
        String tagText = userHelpBean.getTagText(); //帮助优势
        if (tagText != null && !tagText.isEmpty()) {
            // "a,b" gives two tags and a value without a comma gives one. Pieces are not trimmed,
            // so "a, b" keeps the leading space in the second tag.
            if (tagText.contains(",")) {
                String[] split = tagText.split(",");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        advanHelpSelect.add(split[i]);
                    }
                }
            } else {
                advanHelpSelect.add(userHelpBean.getTagText());
            }
        }
        if (userHelpBean.getOtherAdvantageTagText() != null && !userHelpBean.getOtherAdvantageTagText().isEmpty()) {
            // Any non-empty free-text advantage adds one "其他" tag instead of the text itself.
            advanHelpSelect.add("其他");
        }
        adapter.setNewData(advanHelpSelect);

        order_time.setText(userHelpBean.getOrderFormCreated());
        pay_time.setText(userHelpBean.getOrderFormUpdated());
        order_money.setText("￥" + userHelpBean.getTotalAmount());
        order_no.setText(userHelpBean.getOrderFormId());

        // Clearing and re-setting leaves the image grid empty on this screen.
        imglist.clear();
        infoImageAdapter.setNewData(imglist);

        //根据帮助时间进行改变显示
        if (Build.VERSION.SDK_INT >= 26) {
            // Each comparison reparses the date strings; a failed parse yields 0, which counts as
            // long past.
            if (timeMillisOf(userHelpBean.getCreated()) > System.currentTimeMillis()) {//当前时间小于活动开始时间,活动未开始
                residue_time.setText("活动暂未开始");
            } else if (timeMillisOf(userHelpBean.getEndTime()) < System.currentTimeMillis()) {//活动已结束
                residue_time.setText("活动已结束");
                //时间进度条处理
                seekbar.setProgress(100);
                seekbar.setClickable(false);
                seekbar.setEnabled(false);
                seekbar.setSelected(false);
                seekbar.setFocusable(false);
            } else {
                String curTime = timeOf(System.currentTimeMillis());
                compTime(curTime, userHelpBean.getEndTime(), userHelpBean.getCreated());
            }
        }


        // When the request succeeds with a non-empty URL, the info icon shows the remote image and
        // imgUrl is set, so later taps on it open that URL.
        getPresenter().getUserConfigure()
                .subscribe(new RxCallback<ConfigureBean>() {
                    @Override
                    public void onSuccess(ConfigureBean bean) {
                        if(bean != null && !TextUtils.isEmpty(bean.getHelpImgUrl())) {
                            ImageUtil.load(info, bean.getHelpImgUrl());
                            imgUrl = bean.getHelpImgUrl();
                        }
                    }
                });
    }

    /**
     * 计算时间以及跟新活动时间进度条
     * endTime 结束时间
     * createTime 创建时间
     * curTime   当前时间
     */
    private void compTime(String curTime, String endTime, String createTime) {


        // LocalDateTime.parse expects ISO form, so the space between date and time becomes "T". A
        // string in any other shape throws DateTimeParseException.
        curTime = curTime.replaceAll(" ", "T");
        String endTimeIso = endTime.replaceAll(" ", "T");

        LocalDateTime currentTime = LocalDateTime.parse(curTime);
        // 获取当前年份、月份、日、时、分、秒信息
        int CsetYear = currentTime.getYear();
        int CsetMonth = currentTime.getMonthValue();
        int CsetDay = currentTime.getDayOfMonth();
        int CsetHour = currentTime.getHour();
        int CsetMinute = currentTime.getMinute();
        int CsetSecond = currentTime.getSecond();

        currentTime = LocalDateTime.parse(endTimeIso);
        // 获取结束时间的年份、月份、日、时、分、秒信息
        int EsetYear = currentTime.getYear();
        int EsetMonth = currentTime.getMonthValue();
        int EsetDay = currentTime.getDayOfMonth();
        int EsetHour = currentTime.getHour();
        int EsetMinute = currentTime.getMinute();
        int EsetSecond = currentTime.getSecond();

        SimpleDateFormat sdf = null;
        // The formatter is only built on API 24 and above; the only caller, initData, reaches this
        // method only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // The countdown measures from the current wall-clock time in GMT+08, not from curTime,
        // which timeOf formats in the device zone.
        TimeZone beijingTimeZone = TimeZone.getTimeZone("GMT+08");
        sdf.setTimeZone(beijingTimeZone);
        String sss = sdf.format(new Date(System.currentTimeMillis()));//获取北京时间
        sss = sss.replaceAll(" ", "T");
        currentTime = LocalDateTime.parse(sss);
        // 获取当前年份、月份、日、时、分、秒信息
        int startYear = currentTime.getYear();
        int startMonth = currentTime.getMonthValue();
        int startDay = currentTime.getDayOfMonth();
        int startHour = currentTime.getHour();
        int startMinute = currentTime.getMinute();
        int startSecond = currentTime.getSecond();
        // 根据指定的年、月、日、时、分、秒信息创建日期对象
        LocalDateTime somePoint = LocalDateTime.of(CsetYear, CsetMonth, CsetDay, CsetHour, CsetMinute, CsetSecond);

        LocalDateTime somePoint2 = LocalDateTime.of(EsetYear, EsetMonth, EsetDay, EsetHour, EsetMinute, EsetSecond);

        LocalDateTime somePoint1 = LocalDateTime.of(startYear, startMonth, startDay, startHour, startMinute, startSecond);


        // 计算两者之间的差异
        long daysDiff = ChronoUnit.DAYS.between(somePoint1, somePoint2);
        // Days are whole days and hours the remainder, e.g. 2 days 5 hours left shows "2天" and
        // 1 day 3 hours shows "1天"; only under one day are the hours shown.
        long totalHours = ChronoUnit.HOURS.between(somePoint1, somePoint2);
        // ChronoUnit.between truncates toward zero, so 23 hours 59 minutes left counts as 0 days
        // and 23 hours.
        long hoursDiff = totalHours % 24;

        Log.e(TAG, "两个日期时间之间的差异为：" + daysDiff + "天 " + hoursDiff + "小时");
        if (daysDiff >= 1) {
            residue_time.setText(daysDiff + "天");
        } else {
            residue_time.setText(hoursDiff + "小时");
        }

        // Elapsed share, in whole seconds, of the span from created to end. Example: a 100-hour
        // span with 25 hours gone gives 0.25 and progress 25. If end equals created, df is 0 and
        // the double division gives Infinity or NaN instead of throwing.
        long df = timeMillisOf(endTime) / 1000 - timeMillisOf(createTime) / 1000;
        long curTimeD = System.currentTimeMillis() / 1000;
        long cur = curTimeD - timeMillisOf(createTime) / 1000;
        double curd = (double) cur / df;

        // The cast truncates, so 0.259 becomes 25.
        int je = (int) (curd * 100);
        seekbar.setProgress(je);
        // The bar only displays progress; disabling it stops the user from dragging it.
        seekbar.setClickable(false);
        seekbar.setEnabled(false);
        seekbar.setSelected(false);
        seekbar.setFocusable(false);

    }

    private void initAdvan() {
        // Four-column tag grid; its adapter gets data only later, in initData.
        advan_rv.setLayoutManager(new GridLayoutManager(this, 4));
        advan_rv.addItemDecoration(new SpaceItemDecorationRV(10, 10));
        adapter = new AdvanAdapter();
        advan_rv.setAdapter(adapter);
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("订单详情");
    }


    //获取用户联系方式
    public void getUserhelpcontact(long orderFormCode) {
        getPresenter().getUserhelpcontact(orderFormCode)
                .subscribe(new RxCallback<UserhelpcontactBean>() {
                    @Override
                    public void onSuccess(UserhelpcontactBean bean) {
                        if (!TextUtils.isEmpty(bean.getPhone())) {
                            relaction_tv.setText("手机号:" + bean.getPhone());
                        } else if (!TextUtils.isEmpty(bean.getTel())) {
                            relaction_tv.setText("座机号:" + bean.getTel());
                        } else if (!TextUtils.isEmpty(bean.getWeChat())) {
                            relaction_tv.setText("微信号:" + bean.getWeChat());
                        } else if (!TextUtils.isEmpty(bean.getEmail())) {
                            relaction_tv.setText("电子邮箱:" + bean.getEmail());
                        }
                    }
                });
    }




    public static String timeOf(long timeMillis) {
        // Formats in the device's default time zone.
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timeOf(long timeMillis, String format) {
        // A new SimpleDateFormat is built per call, so calls share no formatter state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(Long.valueOf(timeMillis));
    }

    public static long timeMillisOf(final String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parses in the device zone. On a ParseException it prints the stack trace and returns 0
     * instead of throwing, so callers treat 0 as the epoch.
     */
    public static long timeMillisOf(final String time, final String dateFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return date.getTime();
        } else {
            return 0;
        }
    }

}
