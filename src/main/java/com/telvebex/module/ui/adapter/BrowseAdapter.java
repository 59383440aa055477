/*
 * Renders browsed posts (BrowseBean) as cards with poster details, category and address, title,
 * end date, a reward badge and several flag icons. The end time arrives as a "yyyy-MM-dd HH:mm:ss"
 * string. timeMillisOf parses it to epoch milliseconds and timeOf formats it back as a date only.
 * Help type 1 shows the reward amount in orange with K and W abbreviations; other types get a blue
 * badge with empty text.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.BrowseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BrowseAdapter extends SelectedAdapter<BrowseBean> {

    public BrowseAdapter() {
        super(R.layout.adapter_mysubinfo);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final BrowseBean bean, int position) {
        holder.setText(R.id.name, bean.getNickName());

        holder.setText(R.id.number_tv, bean.getReadCount() + "浏览");

        holder.setText(R.id.position, bean.getClassifyPath() + " | " + bean.getAddressInfo());
        // Keeps only the date part of the end time. An unparsable string gives 0, which shows as
        // the epoch's date in the device time zone. A null string makes parse throw
        // NullPointerException, which is not caught.
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(bean.getEndTime()), "yyyy-MM-dd"));
        holder.setText(R.id.des_tv, bean.getTitle());

        switch (bean.getSex()) {
            case 0:
                holder.setText(R.id.sex, "(女)");
                break;
            case 1:
                holder.setText(R.id.sex, "(男)");
                break;
            default:
                holder.setText(R.id.sex, "(保密)");
                break;
        }

        ImageView welfareView = holder.getView(R.id.welfare_iv);
        if (bean.isWelfare()) {
            welfareView.setVisibility(View.VISIBLE);
        } else {
            welfareView.setVisibility(View.GONE);
        }

        TextView payView = holder.getView(R.id.pay_tv);
        ImageView payIconView = holder.getView(R.id.pay_iv);
        // Every branch sets the text colour and both backgrounds, so recycled rows switch styles
        // fully.
        if (bean.getHelpType() != 1) {
            payView.setText("");
            payView.setTextColor(mContext.getResources().getColor(R.color.blue_FF3B6BF3));
            payView.setBackgroundResource(R.drawable.blue_board_bg);
            payIconView.setBackgroundResource(R.mipmap.blue_pay_icon);
        } else {
            String rewardAmountStr = "商议";
            // The amount is matched as a string, so only "-1.00" shows 商议 and only "0.00" shows 0.
            // A value such as "-1" falls through to parsing and shows as "-1".
            if ("-1.00".equals(bean.getRewardAmount())) {
                rewardAmountStr = "商议";
                holder.setText(R.id.pay_tv, rewardAmountStr);
            } else if ("0.00".equals(bean.getRewardAmount())) {
                holder.setText(R.id.pay_tv, "0");
            } else {
                // Double.valueOf throws on a null or non-numeric amount.
                double value = Double.valueOf(bean.getRewardAmount());
                // Below 1000 the original string is shown unchanged, for example "250.00".
                if (value < 1000) {
                    rewardAmountStr = bean.getRewardAmount();
                    holder.setText(R.id.pay_tv, rewardAmountStr);
                }

                // Example: 2500 gives 2.5 and shows "2.5K". The #.## pattern drops trailing zeros
                // and rounds to two decimals, so 1234 shows "1.23K".
                if (value >= 1000 && value < 10000) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    rewardAmountStr = df.format(value / 1000.0);
                    holder.setText(R.id.pay_tv, rewardAmountStr + "K");
                }

                // Example: 123456 gives 12.3456, shown as "12.35W".
                if (value >= 10000){
                    DecimalFormat df = new DecimalFormat("#.##");
                    rewardAmountStr = df.format(value / 10000.0);
                    holder.setText(R.id.pay_tv, rewardAmountStr + "W");
                }
            }

            payView.setTextColor(mContext.getResources().getColor(R.color.orange_fd894a));
            payView.setBackgroundResource(R.drawable.orange_board_bg);
            payIconView.setBackgroundResource(R.mipmap.orange_pay_icon);
        }

        ImageView worryView = holder.getView(R.id.worry_iv);
        if (bean.getIsNew() == 1) {
            worryView.setVisibility(View.VISIBLE);
        } else {
            worryView.setVisibility(View.GONE);
        }

        ImageView modeView = holder.getView(R.id.mode_iv);

        // The mode badge uses the same help type split as the reward badge: type 1 gets
        // resort_icon and anything else gets help_icon.
        if (bean.getHelpType() == 1) {
            ImageUtil.loadSrc(modeView, R.mipmap.resort_icon);
        } else {
            ImageUtil.loadSrc(modeView, R.mipmap.help_icon);
        }

        ImageView defendView = holder.getView(R.id.defend_iv);
        if (bean.isSincereGuarantee()) {
            defendView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the guarantee icon's space in the layout.
            defendView.setVisibility(View.INVISIBLE);
        }

        RoundedImageView headView = holder.getView(R.id.head_iv);
        ImageUtil.loadBigHeader(headView, bean.getHeadUrl());

        // Without an image URL the picture view is cleared instead of loaded.
        ImageView picView = holder.getView(R.id.pic_iv);
        if (!TextUtils.isEmpty(bean.getImgUrl())) {
            ImageUtil.loadBigHeader(picView, bean.getImgUrl());
        } else {
            picView.setImageDrawable(null);
        }

        ImageView startView = holder.getView(R.id.start_iv);
        if (bean.isAuthenticate()) {
            startView.setVisibility(View.VISIBLE);
        } else {
            startView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据指定的格式将一个long型的日期值转换为String形式.
     * @param time 日期值的long型形式
     * @param format 格式字符串
     * @return 日期的String型
     */
    public static String timeOf(long time, String format) {
        // Builds a new formatter on each call and formats in the default time zone. The long is
        // accepted because DateFormat.format(Object) treats a Number as milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(time);
    }

    /**
     * 将一个日期字符串转成long类型
     */
    public static long timeMillisOf(String text) {
        // Delegates with the full date-time pattern that end times are expected in.
        return timeMillisOf(text, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将一个日期字符串转成long类型，解析失败时返回0
     */
    public static long timeMillisOf(String text, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            // A parse error is printed and swallowed, leaving date null so the method returns 0.
            date = simpleDateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (date == null) ? 0 : date.getTime();
    }
}
