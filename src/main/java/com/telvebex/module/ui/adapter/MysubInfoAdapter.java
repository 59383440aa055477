/*
 * Fills an adapter_mysubinfo card from a HelpSubscribeBean. It sets the poster name, read count,
 * category and address, day-only end date, title and sex label, then the badges, the reward
 * styling, a shortened reward amount, the help-type icon, the avatar and the picture. Each flag
 * (welfare, isNew, sincere guarantee, authenticate) shows or hides one badge. Help type 1 picks
 * orange styling and resort_icon; any other value picks blue styling and help_icon. The static
 * helpers convert the end-time string to milliseconds and back, and give 0 ms when parsing fails.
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
import com.telvebex.module.ui.bean.HelpSubscribeBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MysubInfoAdapter extends SelectedAdapter<HelpSubscribeBean> {

    public MysubInfoAdapter() {
        super(R.layout.adapter_mysubinfo);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, HelpSubscribeBean item, int position) {
        holder.setText(R.id.name, item.getNickName());
        holder.setText(R.id.number_tv, item.getReadCount() + "浏览");
        holder.setText(R.id.position, item.getClassifyPath() + " | " + item.getAddressInfo());
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(item.getEndTime()), "yyyy-MM-dd") + "");
        holder.setText(R.id.des_tv, item.getTitle());
        // Sex codes 0 and 1 get their own labels; every other code, negatives included, gets the
        // third.
        switch (item.getSex()) {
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
        ImageView welfare_iv = holder.getView(R.id.welfare_iv);
        if (item.isWelfare()) {
            welfare_iv.setVisibility(View.VISIBLE);
        } else {
            welfare_iv.setVisibility(View.GONE);
        }
        TextView pay_tv = holder.getView(R.id.pay_tv);
        ImageView pay_iv = holder.getView(R.id.pay_iv);
        // Any help type other than 1 gets the blue text color, border and pay icon.
        if (item.getHelpType().intValue() != 1) {
            pay_tv.setTextColor(mContext.getResources().getColor(R.color.blue_FF3B6BF3));
            pay_tv.setBackgroundResource(R.drawable.blue_board_bg);
            pay_iv.setBackgroundResource(R.mipmap.blue_pay_icon);

        } else {
            pay_tv.setTextColor(mContext.getResources().getColor(R.color.orange_fd894a));
            pay_tv.setBackgroundResource(R.drawable.orange_board_bg);
            pay_iv.setBackgroundResource(R.mipmap.orange_pay_icon);
        }
        // The amount comes as a two-decimal string. The exact text -1.00 marks a reward to be
        // agreed, and 0.00 shows 0. Because these are exact string matches, -1 or 0.0 fall through
        // to numeric parsing.
        if ("-1.00".equals(item.getRewardAmount())) {
            holder.setText(R.id.pay_tv, "商议");
        } else if ("0.00".equals(item.getRewardAmount())) {
            holder.setText(R.id.pay_tv, "0");
        } else {
            // Text that is not a number throws NumberFormatException here. Below 1000 the original
            // string is shown unchanged. From 1000 up to 10000 the value is divided by 1000 and
            // given a K suffix, so 2500.00 gives 2.5K. At 10000 and above it is divided by 10000
            // and given a W suffix, so 123456.00 gives 12.35W.
            double v = Double.valueOf(item.getRewardAmount());
            if (v < 1000) {
                holder.setText(R.id.pay_tv, item.getRewardAmount());
            }
            if (v >= 1000 && v < 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(v / 1000);
                holder.setText(R.id.pay_tv, format + "K");
            }
            if (v >= 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(v / 10000);
                holder.setText(R.id.pay_tv, format + "W");
            }

        }
        ImageView worry_iv = holder.getView(R.id.worry_iv);
        if (item.getIsNew().intValue() == 1) {
            worry_iv.setVisibility(View.VISIBLE);
        } else {
            worry_iv.setVisibility(View.GONE);
        }

        ImageView mode_iv = holder.getView(R.id.mode_iv);
        if (item.getHelpType().intValue() == 1) {
            ImageUtil.loadSrc(mode_iv, R.mipmap.resort_icon);
        } else {
            ImageUtil.loadSrc(mode_iv, R.mipmap.help_icon);
        }

        ImageView defend_iv = holder.getView(R.id.defend_iv);
        if (item.isSincereGuarantee()) {
            defend_iv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout does not move.
            defend_iv.setVisibility(View.INVISIBLE);
        }
        RoundedImageView headIv = holder.getView(R.id.head_iv);
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            // Avatar and picture both use loadBigHeader. An empty URL clears the view so a reused
            // row does not show the previous item's image.
            ImageUtil.loadBigHeader(headIv, item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }
        ImageView pic_iv = holder.getView(R.id.pic_iv);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            ImageUtil.loadBigHeader(pic_iv, item.getImgUrl());
        } else {
            pic_iv.setImageDrawable(null);
        }
        ImageView start_iv = holder.getView(R.id.start_iv);
        if (item.isAuthenticate()) {
            start_iv.setVisibility(View.VISIBLE);
        } else {
            start_iv.setVisibility(View.GONE);
        }

    }

    public static String timeOf(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(Long.valueOf(millis));
    }

    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * On a parse failure it prints the stack trace and returns 0 ms instead of throwing.
     */
    public static long timeMillisOf(String time, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date != null ? date.getTime() : 0L;
    }
}
