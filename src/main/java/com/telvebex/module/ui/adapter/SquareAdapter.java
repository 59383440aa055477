/*
 * Binds one SquareBean per row of adapter_mysubinfo: name, view count, classify path and address,
 * end date, title, gender label, badges, reward style and label, mode icon, avatar and picture.
 * The end date string is parsed by timeMillisOf with the pattern yyyy-MM-dd HH:mm:ss and printed
 * by timeOf as yyyy-MM-dd. Each view is set in both branches of its test because RecyclerView rows
 * are recycled and would otherwise keep an earlier item's state.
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
import com.telvebex.module.ui.bean.SquareBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SquareAdapter extends SelectedAdapter<SquareBean> {

    public SquareAdapter() {
        super(R.layout.adapter_mysubinfo);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, SquareBean bean, int pos) {

        //用户名
        holder.setText(R.id.name, bean.getNickName());
        //浏览次数
        holder.setText(R.id.number_tv, bean.getReadCount() + "浏览");
        //地址
        holder.setText(R.id.position, bean.getClassifyPath() + " | " + bean.getAddressInfo());
        //截止时间
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(bean.getEndTime()), "yyyy-MM-dd"));
        //内容
        holder.setText(R.id.des_tv, bean.getTitle());
        //性别
        int sex = bean.getSex();
        // Any sex value other than 0 or 1 falls to the undisclosed label.
        switch (sex) {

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

        //福利
        ImageView ivFuli = holder.getView(R.id.welfare_iv);
        if (bean.isWelfare()) {

            ivFuli.setVisibility(View.VISIBLE);

        } else {

            ivFuli.setVisibility(View.GONE);

        }

        //付费悬赏
        TextView tv_buy = holder.getView(R.id.pay_tv);
        ImageView iv_buy = holder.getView(R.id.pay_iv);
        // helpType 1 gets the orange scheme and every other value gets blue; the same test later
        // picks the mode icon.
        if (bean.getHelpType() != 1) {

            tv_buy.setTextColor(mContext.getResources().getColor(R.color.blue_3B6BF3));

            tv_buy.setBackgroundResource(R.drawable.blue_board_bg);

            iv_buy.setBackgroundResource(R.mipmap.blue_pay_icon);

        } else {

            tv_buy.setTextColor(mContext.getResources().getColor(R.color.green_FD894A));

            tv_buy.setBackgroundResource(R.drawable.orange_board_bg);

            iv_buy.setBackgroundResource(R.mipmap.orange_pay_icon);

        }


        // Sentinel strings are matched first: "-1.00" shows the negotiable label and "0.00" shows
        // "0"; anything else must parse as a number for Double.valueOf.
        if ("-1.00".equals(bean.getRewardAmount())) {

            holder.setText(R.id.pay_tv, "商议");

        } else if ("0.00".equals(bean.getRewardAmount())) {

            holder.setText(R.id.pay_tv, "0");

        } else {

            double a = Double.valueOf(bean.getRewardAmount());

            // The ranges do not overlap: below 1000 the text is shown unchanged, 2500 gives
            // "2.5K", 15000 gives "1.5W", and exactly 1000 or 10000 fall into the higher range as
            // "1K" or "1W".
            if (a < 1000) {

                holder.setText(R.id.pay_tv, "" + bean.getRewardAmount());

            }
            if (a >= 1000 && a < 10000) {

                // #.## keeps at most two decimals and drops trailing zeros, so 1230/1000 prints
                // "1.23".
                DecimalFormat df = new DecimalFormat("#.##");
                String k = df.format(a / 1000);
                holder.setText(R.id.pay_tv, k + "K");

            }
            if (a >= 10000) {

                DecimalFormat df1 = new DecimalFormat("#.##");
                String w = df1.format(a / 10000);
                holder.setText(R.id.pay_tv, w + "W");

            }

        }

        ImageView iv_start = holder.getView(R.id.worry_iv);

        if (bean.getIsNew() == 1) {

            iv_start.setVisibility(View.VISIBLE);

        } else {

            iv_start.setVisibility(View.GONE);

        }

        //悬赏 / 救助
        ImageView iv_mode = holder.getView(R.id.mode_iv);

        if (bean.getHelpType() == 1) {

            ImageUtil.loadSrc(iv_mode, R.mipmap.resort_icon);

        } else {

            ImageUtil.loadSrc(iv_mode, R.mipmap.help_icon);

        }


        //是否诚信担保
        ImageView im_defend = holder.getView(R.id.defend_iv);

        if (bean.isSincereGuarantee()) {

            im_defend.setVisibility(View.VISIBLE);

        } else {

            // INVISIBLE keeps the badge's space, so the row layout does not shift when there is no
            // guarantee.
            im_defend.setVisibility(View.INVISIBLE);

        }

        //头像
        RoundedImageView imHead = holder.getView(R.id.head_iv);

        // Nothing is loaded when the URL is null or empty, and the view is cleared instead.
        if (!TextUtils.isEmpty(bean.getHeadUrl())) {

            ImageUtil.loadBigHeader(imHead, bean.getHeadUrl());

        } else {

            // Clearing stops a recycled row from showing the previous item's avatar.
            imHead.setImageDrawable(null);

        }

        //图片
        if (!TextUtils.isEmpty(bean.getImgUrl())) {

            // An empty picture URL likewise clears pic_iv.
            ImageUtil.loadBigHeader((ImageView) holder.getView(R.id.pic_iv), bean.getImgUrl());

        } else {

            ((ImageView) holder.getView(R.id.pic_iv)).setImageDrawable(null);

        }


        //是否认证
        ImageView ivStart = holder.getView(R.id.start_iv);

        if (bean.isAuthenticate()) {

            ivStart.setVisibility(View.VISIBLE);

        } else {

            ivStart.setVisibility(View.GONE);

        }


    }


    //按格式输出时间
    public static String timeOf(long timeMillis, String format) {

        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared;
        // output uses the device's default time zone and locale.
        return new SimpleDateFormat(format).format(timeMillis);

    }

    public static long timeMillisOf(String time) {

        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");

    }

    /**
     * A ParseException is printed and swallowed and 0 is returned, so an unparseable end time
     * shows the epoch day in the device zone.
     */
    public static long timeMillisOf(String time, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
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
