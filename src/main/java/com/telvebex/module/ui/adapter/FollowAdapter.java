/*
 * Binds followed posts into list rows, formatting the nickname, sex, read count, category path
 * with address, deadline, title, reward and badge images. Two static helpers convert between date
 * strings and epoch milliseconds, and onBindVH chains them to cut the end time down to a date. The
 * help type picks both the reward colour scheme and the mode icon. Each optional badge has an
 * explicit hidden branch because rows are recycled.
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
import com.telvebex.module.ui.bean.GetAttentBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FollowAdapter extends SelectedAdapter<GetAttentBean> {

    public FollowAdapter() {
        super(R.layout.adapter_follow);
    }

    /**
     * Uses the full date-and-time pattern in the device's default time zone.
     */
    public static long timeMillisOf(String dateStr) {
        return timeMillisOf(dateStr, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Builds a new SimpleDateFormat on each call. A string that does not match the pattern logs
     * the ParseException and yields 0, which the caller then formats as the epoch date instead of
     * failing.
     */
    public static long timeMillisOf(String dateStr, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }



    /**
     * Formats epoch milliseconds with the given pattern in the default time zone; onBindVH passes
     * a date-only pattern to drop the time of day.
     */
    public static String timeOf(long time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(time);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, GetAttentBean item, int position) {
        holder.setText(R.id.name, item.getNickName());
        holder.setText(R.id.number_tv, item.getReadCount() + "浏览");
        holder.setText(R.id.position, item.getClassifyPath()+" | "+item.getAddressInfo());
        holder.setText(R.id.time_tv, "截止时间：" +timeOf(timeMillisOf(item.getEndTime()),"yyyy-MM-dd"));

        holder.setText(R.id.des_tv, item.getTitle());
        switch (item.getSex()) {
            case 0: //女
                holder.setText(R.id.sex, "(女)");
                break;
            case 1:  //男
                holder.setText(R.id.sex, "(男)");
                break;
            default: //保密
                holder.setText(R.id.sex, "(保密)");
                break;
        }

        ImageView welfare_iv = holder.getView(R.id.welfare_iv);
        if (item.isWelfare()) {
            welfare_iv.setVisibility(View.VISIBLE);
        } else {
            welfare_iv.setVisibility(View.GONE);
        }

        TextView pay_tv= holder.getView(R.id.pay_tv);
        ImageView pay_iv= holder.getView(R.id.pay_iv);

        // Help type 1 gets the orange scheme; every other value, not only 0, gets the blue one.
        if(item.getHelpType()!=1){
            pay_tv.setTextColor(mContext.getResources().getColor(R.color.blue_FF3B6BF3));
            pay_tv.setBackgroundResource(R.drawable.blue_board_bg);
            pay_iv.setBackgroundResource(R.mipmap.blue_pay_icon);
        }else{
            pay_tv.setTextColor(mContext.getResources().getColor(R.color.orange_fd894a));
            pay_tv.setBackgroundResource(R.drawable.orange_board_bg);
            pay_iv.setBackgroundResource(R.mipmap.orange_pay_icon);
        }

        double money;

        String input= item.getRewardAmount();

        // The reward arrives as a string. Exactly "-1.00" shows the negotiable label and exactly
        // "0.00" shows 0; any other string is parsed as a double, so "-1" or "0" falls through to
        // the numeric branches.
        if("-1.00".equals(input)){
            holder.setText(R.id.pay_tv, "商议");
        }else if("0.00".equals(input)){
            holder.setText(R.id.pay_tv, "0");
        }else{
            money=Double.valueOf(item.getRewardAmount());

            // Below 1000 the raw string is shown as received. From 1000 the value is divided and
            // printed with at most two decimals plus a unit letter: 2500 becomes 2.5K, and 12345
            // divided by 10000 becomes 1.23W.
            if(money < 1000){
            holder.setText(R.id.pay_tv, item.getRewardAmount());
        }
            if(money >= 1000 && money < 10000){
            DecimalFormat df=new    DecimalFormat("#.##");
            String ss= df.format(money/1000);
                holder.setText(R.id.pay_tv,ss+"K");
        }else if(money >= 10000){
            DecimalFormat df=new    DecimalFormat("#.##");
            String ss= df.format(money/10000);
                holder.setText(R.id.pay_tv,ss+"W");
        }}


        ImageView worry_iv = holder.getView(R.id.worry_iv);
        if (item.getIsNew() == 1) {
            worry_iv.setVisibility(View.VISIBLE);
        } else {
            worry_iv.setVisibility(View.GONE);
        }



        ImageView mode_iv = holder.getView(R.id.mode_iv);
        if (item.getHelpType() == 1) {
            ImageUtil.loadSrc(mode_iv, R.mipmap.resort_icon);
        } else {
            ImageUtil.loadSrc(mode_iv, R.mipmap.help_icon);
        }

        ImageView defend_iv = holder.getView(R.id.defend_iv);
        // INVISIBLE rather than GONE keeps the space the badge takes in the layout.
        if (item.isSincereGuarantee()) {
            defend_iv.setVisibility(View.VISIBLE);
        } else {
            defend_iv.setVisibility(View.INVISIBLE);
        }

        RoundedImageView head_iv = holder.getView(R.id.head_iv);
        ImageUtil.loadBigHeader(head_iv, item.getHeadUrl());


        // The picture is loaded only when an address exists; otherwise it is cleared.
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
}
