/*
 * Binds each SquareBean to an adapter_me_recceiver_other row. It fills in the sex label, category
 * path and address, title, day-only end date, read count, nick name and avatar, then picks an
 * action button and state icon from the order state code. The static time helpers turn the
 * end-time string into milliseconds and then back into a date with no time part. An OnConfirm
 * callback can be stored through setOnConfirm.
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
import com.telvebex.module.ui.bean.MyServiceBean;
import com.telvebex.module.ui.bean.SquareBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeReceiveOtherAdapter extends SelectedAdapter<SquareBean> {

    public MeReceiveOtherAdapter() {
        super(R.layout.adapter_me_recceiver_other);
    }


    /**
     * Callback for the row action, stored by setOnConfirm; it stays null until that is called.
     */
    private OnConfirm listener;


    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }


    @Override
    public void onBindVH(final BaseRVHolder holder, final SquareBean item, final int position) {
        // Sex codes 0 and 1 each get their own label; any other value, such as -1 or 2, falls to
        // the third label.
        if (item.getSex() == 0) {
            holder.setText(R.id.sex, "(女)");
        } else if (item.getSex() == 1) {
            holder.setText(R.id.sex, "(男)");
        } else {
            holder.setText(R.id.sex, "(保密)");
        }
        holder.setText(R.id.position, item.getClassifyPath() + " | " + item.getAddressInfo());
        holder.setText(R.id.content_tv, item.getTitle());
        // The end time is parsed as yyyy-MM-dd HH:mm:ss and printed again as yyyy-MM-dd, which
        // drops the time. A value that cannot be parsed becomes 0 ms, so the epoch's day in the
        // device time zone is shown.
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(item.getEndTime()), "yyyy-MM-dd") + "");
        holder.setText(R.id.number_tv, item.getReadCount() + "浏览");

        RoundedImageView headIv = holder.getView(R.id.head_iv);
        holder.setText(R.id.name, item.getNickName());
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(headIv, item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }
        TextView lookTv = holder.getView(R.id.look_tv);
        ImageView modeIv = holder.getView(R.id.mode_iv);
        // Visibility is reset here because code 5 hides the button and row views are reused. State
        // codes not listed in the switch leave the button text, colors and icon as the view last
        // had them.
        lookTv.setVisibility(View.VISIBLE);
        // Button text, colors and state icon depend on the order state code
        switch (item.getOrderStateCode()) {
            // INVISIBLE hides the button but keeps its space, so only the state icon changes.
            case 5:
                lookTv.setVisibility(View.INVISIBLE);
                modeIv.setImageResource(R.mipmap.daiheyan);
                break;
            // Codes 0 and 1 get the same red cancel text, color, border and icon.
            case 0:
                lookTv.setText("取消订单");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.red_EE1C28));
                lookTv.setBackgroundResource(R.drawable.red_board_bg_radius);
                modeIv.setImageResource(R.mipmap.jiedan);
                break;
            case 1:
                lookTv.setText("取消订单");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.red_EE1C28));
                lookTv.setBackgroundResource(R.drawable.red_board_bg_radius);
                modeIv.setImageResource(R.mipmap.jiedan);
                break;
            case 2:
                lookTv.setText("修改酬金");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.green_62A13C));
                lookTv.setBackgroundResource(R.drawable.white_1_bg_radius_22);
                modeIv.setImageResource(R.mipmap.yiqueding);
                break;
            // Code 3 sets only the text and icon, so the text color and background stay as the
            // view last had them.
            case 3:
                lookTv.setText("开始办理");
                modeIv.setImageResource(R.mipmap.yizhifu);
                break;
            case 4:
                lookTv.setText("提交核验");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.white));
                lookTv.setBackgroundResource(R.drawable.white_3_bg_radius_22);
                modeIv.setImageResource(R.mipmap.banlizhong);
                break;
            case 100:
                lookTv.setText("查看");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.green_2259F7));
                lookTv.setBackgroundResource(R.drawable.blue_board_bg_radius);
                modeIv.setImageResource(R.mipmap.reward_ok);
                break;
            case -2:
                lookTv.setText("申诉");
                lookTv.setTextColor(mContext.getResources().getColor(R.color.green_FD894A));
                lookTv.setBackgroundResource(R.drawable.white_4_bg_radius_22);
                modeIv.setImageResource(R.mipmap.yiguanbi);
                break;

        }


    }

    /**
     * Formats with a new SimpleDateFormat in the default locale and time zone, so no formatter is
     * shared between calls. Example: timeOf(0, "yyyy-MM-dd") gives the epoch's date in the
     * device's zone.
     */
    public static String timeOf(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(Long.valueOf(millis));
    }

    /**
     * Uses the full date-time pattern, so input without the time part fails to parse and returns
     * 0.
     */
    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Returns milliseconds since the epoch. On ParseException it prints the stack trace and
     * returns 0, so no exception reaches the caller.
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

    /**
     * Receives a MyServiceBean and its adapter position.
     */
    public interface OnConfirm {
        void lookClick(MyServiceBean item, int position);
    }
}
