/*
 * Binds SquareBean rows for a list of orders: a mode icon chosen by help type, head and picture
 * images, nickname, badge flags, read count, path and address, title, and an end date cut down
 * from a full timestamp to a date. The item's order state code then picks one status icon, status
 * text and text color per row. The static helpers timeOf and timeMillisOf do the date conversion;
 * a timestamp that fails to parse becomes 0 milliseconds and shows as the epoch date.
 */
package com.telvebex.module.ui.adapter;

import android.graphics.Color;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeOrderAdapter1 extends SelectedAdapter<SquareBean> {


    public MeOrderAdapter1( ){
        super(R.layout.adapter_meorder1);
    }


    @Override
    public void onBindVH(BaseRVHolder holder, SquareBean item, int position) {
        ImageView mode_iv = holder.getView(R.id.mode_iv);


        // Help types 1 and 2 each pick a fixed icon; any other value leaves mode_iv showing
        // whatever was loaded into it last.
        if (item.getHelpType()==1){
            ImageUtil.loadSrc(mode_iv,R.mipmap.resortiv);
        }else if (item.getHelpType()==2){
            ImageUtil.loadSrc(mode_iv,R.mipmap.bangic);
        }


        RoundedImageView headIv = holder.getView(R.id.head_iv);

        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(headIv, item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.setText(R.id.tvName, item.getNickName());
        } else {
            holder.setText(R.id.tvName, "");
        }

        ImageView ivRealName = holder.getView(R.id.iv_real_name);
        // INVISIBLE keeps the icon's space in the layout, so the row does not shift when the flag
        // changes.
        if (item.isAuthenticate()) {
            ivRealName.setVisibility(View.VISIBLE);
        } else {
            ivRealName.setVisibility(View.INVISIBLE);
        }

        if (item.isEnterprise()) {
            holder.setVisible(R.id.tvQiye,true);
        } else {
            holder.setVisible(R.id.tvQiye,false);
        }

        if (item.isSincereGuarantee()) {
            holder.setVisible(R.id.ivBao,true);
        } else {
            holder.setVisible(R.id.ivBao,false);
        }

        if (item.isServiceProvider()) {
            holder.setVisible(R.id.ivDai,true);
        } else {
            holder.setVisible(R.id.ivDai,false);
        }

        ImageView ivtupian = holder.getView(R.id.ivtupian);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            ImageUtil.load(ivtupian, item.getImgUrl());
        } else {
            ivtupian.setImageDrawable(null);
        }

        holder.setText(R.id.readCount, item.getReadCount() + "浏览");
        holder.setText(R.id.position,item.getClassifyPath()+" | "+item.getAddressInfo());
        holder.setText(R.id.tvContent, item.getTitle());
        // The end time is parsed with the full date-and-time pattern and formatted back as
        // year-month-day only, which drops the hour, minute and second; a value that cannot be
        // parsed yields 0 and shows the epoch date.
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(item.getEndTime()),"yyyy-MM-dd"));

        ImageView llchoujin = holder.getView(R.id.llchoujin);
        TextView tvState = holder.getView(R.id.tvState);

        //订单状态
        int orderStateCode = item.getOrderStateCode();
        // Every listed state makes llchoujin visible and sets icon, text and color together; a
        // state not listed here leaves all three as set on the last bind of this row view.
        switch (orderStateCode) {
            case -2:
                //订单已关闭（ -2）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.yiguanbi);
                tvState.setText("订单已关闭");
                tvState.setTextColor(Color.parseColor("#EE1C28"));
                break;
            case -1:
                //求助人不同意（-1）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.yiwancheng);
                tvState.setText("求助人不同意您的办理结果");
                tvState.setTextColor(Color.parseColor("#EE1C28"));
                break;
            // States 0 and 1 bind the same way.
            case 0:
                llchoujin.setImageResource(R.mipmap.yijiedan);
                llchoujin.setVisibility(View.VISIBLE);
                tvState.setText("请等待求助人选择您");
                tvState.setTextColor(Color.parseColor("#418EC1"));
                break;
            case 1:
                //已接单（1）
                llchoujin.setImageResource(R.mipmap.yijiedan);
                llchoujin.setVisibility(View.VISIBLE);
                tvState.setText("请等待求助人选择您");
                tvState.setTextColor(Color.parseColor("#418EC1"));
                break;
            case 2:
                //酬金未支付（2）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.yiqueren);
                tvState.setText("请等待求助人支付酬金");
                tvState.setTextColor(Color.parseColor("#824EC5"));
                break;
            case 3:
                //已支付订单（3）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.yizhifu);
                tvState.setText("请开始办理求助人需求");
                tvState.setTextColor(Color.parseColor("#2259F7"));
                break;
            case 4:
                //办理中（4）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.banlizhong);
                tvState.setText("办理完成后，您可点击提交核验");
                tvState.setTextColor(Color.parseColor("#F9BA00"));
                break;
            case 5:
                //待核验（5）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.daiheyan);
                tvState.setText("请等待求助人核验您的办理结果");
                tvState.setTextColor(Color.parseColor("#0EAA96"));
                break;
            // State 10 shows the same text and color as state 3 but with its own icon.
            case 10:
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.xianxiafu);
                tvState.setText("请开始办理求助人需求");
                tvState.setTextColor(Color.parseColor("#2259F7"));
                break;
            case 100:
                //已完成（100）
                llchoujin.setVisibility(View.VISIBLE);
                llchoujin.setImageResource(R.mipmap.yiwancheng);
                tvState.setText("求助人已核验您的办理结果");
                tvState.setTextColor(Color.parseColor("#7D7D7D"));
                break;
        }

    }
    /**
     * Creates a new formatter on each call and formats the millisecond value in the device's
     * default time zone; the long is accepted because format takes an Object and the value is
     * boxed to a Number.
     */
    public static String timeOf(long timelong, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(timelong);
    }


    /**
     * Overload with the full date-and-time pattern, used above for item end times.
     */
    public static long timeMillisOf(String time) {
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }


    /**
     * Returns epoch milliseconds for time parsed with format, or 0 when parsing throws
     * ParseException, after printing the stack trace; 0 is the failure value callers see.
     */
    public static long timeMillisOf(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(time);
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
