/*
 * Shows one in-progress help post. initView reads a serialized SquareBean from the fragment
 * arguments and fills the bound views with its type icon, reward, title, dates, address, read
 * count and a remaining-time label. The static timeOf and timeMillisOf helpers convert between
 * "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds, and compTime turns the time left until the
 * end into days or hours. initView also copies the type, id and receive-order flag into fields, so
 * OnClick can pick the detail screen and pass the extras, or ask the hosting MainActivity to
 * switch.
 */
package com.telvebex.module.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.activity.me.HelpDetailsActivity1;
import com.telvebex.module.ui.activity.me.MeOrderDetailsActivity1;
import com.telvebex.module.ui.bean.SquareBean;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.TimeZone;

public class TwoInprogressFragment extends ToolbarFragment {
    /**
     * Assigned by TwoInprogressFragment_ViewBinding when the layout is bound; all of these are
     * null again after unbind.
     */
    @BindView(R2.id.helpIv)
    ImageView helpIv;
    @BindView(R2.id.moneyTv)
    TextView moneyTv;
    @BindView(R2.id.tvHelpName)
    TextView tvHelpName;
    @BindView(R2.id.startTime)
    TextView startTime;
    @BindView(R2.id.tvHelpTime)
    TextView tvHelpTime;
    @BindView(R2.id.endtime)
    TextView endtime;
    @BindView(R2.id.address)
    TextView address;
    @BindView(R2.id.readTv)
    TextView readTv;

    /**
     * The post passed under the "data" argument key. It stays null when there are no arguments or
     * no such entry, and then every view keeps its layout default.
     */
    private SquareBean data;

    /**
     * Copied from data in initView so OnClick can build the detail intent without reading data
     * again; left at their defaults when no post was passed.
     */
    int helptype;
    String id_2;
    boolean isReceiveOrder;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_twoinprogress;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (SquareBean) bundle.getSerializable("data");
            if (data != null) {
                helptype = data.getHelpType();
                id_2 = data.getId();
                if (data.getHelpType() == 1) {  // 求助
                    ImageUtil.loadSrc(helpIv, R.mipmap.qiu);
                } else if (data.getHelpType() == 2) {
                    ImageUtil.loadSrc(helpIv, R.mipmap.hongbang);
                }

                // The reward is compared as a string, so "-1.00" and "0.00" are matched exactly; a
                // value such as "-1" or "0" falls through to numeric parsing instead.
                if ("-1.00".equals(data.getRewardAmount())) {  // 悬赏金额
                    moneyTv.setText("商议");
                } else if ("0.00".equals(data.getRewardAmount())) {
                    moneyTv.setText("  0");
                } else {
                    // A reward that is not a number makes Double.valueOf throw here.
                    double d = Double.valueOf(data.getRewardAmount());
                    if (d < 1000) {
                        Log.e("xxx", data.getRewardAmount() + "");
                        moneyTv.setText(data.getRewardAmount() + "");
                    }
                    // Amounts from 1000 up are scaled and trimmed to at most two decimals: 1500
                    // becomes 1.5 and shows "1.5K", 25000 becomes 2.5 and shows "2.5W". Below 1000
                    // the raw string is shown unchanged.
                    if (d >= 1000 && d < 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String next = df.format(d / 1000);
                        moneyTv.setText(next + "K");
                    }
                    if (d >= 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String next = df.format(d / 10000);
                        moneyTv.setText(next + "W");
                    }
                }
                tvHelpName.setText(data.getTitle());  // 标题
                // 活动开始时间
                startTime.setText(timeOf(timeMillisOf(data.getCreated()), "yyyy.MM.dd"));
                // A date that fails to parse becomes 0 milliseconds, so it is shown as the epoch
                // day rather than left blank.
                endtime.setText(timeOf(timeMillisOf(data.getEndTime()), "yyyy.MM.dd"));
                address.setText(data.getAddressInfo());
                readTv.setText(data.getReadCount() + "浏览");


                // The remaining-time label is set only on API 26 and up, because compTime uses
                // java.time; on older devices tvHelpTime keeps its layout text.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The not-started and ended checks compare epoch milliseconds parsed in the
                    // device time zone, while compTime below reads the current time in GMT+08.
                    if (timeMillisOf(data.getCreated()) > System.currentTimeMillis()) {// 活动开始时间大于当前时间  暂未开始
                        tvHelpTime.setText("活动暂未开始");
                    } else if (timeMillisOf(data.getEndTime()) < System.currentTimeMillis()) { // 活动结束时间小于当前时间  已结束
                        tvHelpTime.setText("活动已结束");
                    } else {
                        // 结束时间 ，减去 当前时间

                        String nowTime = timeOf(System.currentTimeMillis());
                        String endTime = data.getEndTime();
                        String startTime = data.getCreated();
                        compTime(nowTime, endTime, startTime);

                    }
                }
                isReceiveOrder = data.isReceiveOrder();
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Formats in the device default time zone, with a new SimpleDateFormat for each call.
     */
    public static String timeOf(long timeMillis) {
        return timeOf(timeMillis, "yyyy-MM-dd HH:mm:ss");
    }


    public static String timeOf(long timeMillis, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(timeMillis);
    }


    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns 0 when the string does not match the pattern. The ParseException is only printed, so
     * callers cannot tell bad input from the epoch itself.
     */
    public static long timeMillisOf(String time, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timestamp = date != null ? date.getTime() : 0;

        return timestamp;
    }

    @Override
    protected void initEventAndData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void compTime(String nowTime, String endTimes1, String startTime1) {
        // Replacing the space with "T" turns "yyyy-MM-dd HH:mm:ss" into the ISO form that
        // LocalDateTime.parse expects; any other layout makes the parse throw
        // DateTimeParseException.
        nowTime = nowTime.replaceAll(" ", "T");// 当前时间
        endTimes1 = endTimes1.replaceAll(" ", "T");// 结束时间

        String endTimes = endTimes1;

        LocalDateTime now = LocalDateTime.parse(nowTime);
        LocalDateTime end = LocalDateTime.parse(endTimes);

        int year = end.getYear();
        int monthValue = end.getMonthValue();
        int dayOfMonth = end.getDayOfMonth();
        int hour = end.getHour();
        int minute1 = end.getMinute();
        int second1 = end.getSecond();

        SimpleDateFormat sdf2 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
        // The current wall-clock time is read in GMT+08, so it can be compared with the end time,
        // which is a plain local time without a zone.
        sdf2.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        // 当前时间（东八区）
        LocalDateTime start = LocalDateTime.parse(sdf2.format(new Date(System.currentTimeMillis())).replaceAll(" ", "T"));

        int year2 = start.getYear();
        int monthValue2 = start.getMonthValue();
        int dayOfMonth2 = start.getDayOfMonth();
        int hour2 = start.getHour();
        int minute2 = start.getMinute();
        int second2 = start.getSecond();

        // Rebuilding both values from their fields keeps them at whole-second precision before the
        // differences are taken.
        end = LocalDateTime.of(year, monthValue, dayOfMonth, hour, minute1, second1);
        start = LocalDateTime.of(year2, monthValue2, dayOfMonth2, hour2, minute2, second2);


        // DAYS.between counts only whole days, and HOURS modulo 24 keeps the leftover hours. With
        // 30 hours left this gives 1 day and shows days; with 20 hours left it gives 0 days and
        // shows 20 hours.
        long tempDays = ChronoUnit.DAYS.between(start, end);
        long tempHours = ChronoUnit.HOURS.between(start, end) % 24;

        if (tempDays >= 1) {
            tvHelpTime.setText("剩余" + tempDays + "天");
        } else {
            tvHelpTime.setText("剩余" + tempHours + "小时");
        }


    }


    @OnClick({R2.id.llRunning, R2.id.tvHELP})
    public void OnClick(View view) {
        // The detail screen is chosen by isReceiveOrder, and both screens receive the same
        // "helpType" and "id" extras.
        if (view.getId() == R.id.llRunning) {// 跳详情
            Intent intent;
            if (isReceiveOrder) {
                intent = new Intent(getActivity(), MeOrderDetailsActivity1.class);
            } else {
                intent = new Intent(getActivity(), HelpDetailsActivity1.class);
            }
            intent.putExtra("helpType", helptype);
            intent.putExtra("id", id_2);
            startActivity(intent);
        } else if (view.getId() == R.id.tvHELP) {// 去帮助
            ((MainActivity) getActivity()).toJump(2);

        }
    }
}
