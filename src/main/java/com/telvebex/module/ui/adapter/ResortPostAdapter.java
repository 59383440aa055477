/*
 * Renders one SquareBean post per row: a type icon, the poster's avatar and name, and visibility
 * for verification and badge icons. It also shows the post image, read count, category path with
 * address, title and a deadline date. The status area combines two codes. State code 0 shows a
 * fixed message, and state code 1 picks the icon, message and colour from the order state code.
 * The static helpers convert between date-time text, millisecond timestamps and formatted dates,
 * and are used here to shorten the end time to a day.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.BaseApplication;
import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SquareBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResortPostAdapter extends SelectedAdapter<SquareBean> {

    public ResortPostAdapter() {
        super(R.layout.adapter_resortpost);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, SquareBean data, int position) {
        ImageView modeIv = holder.getView(R.id.mode_iv);//类型图标
        // Help types 1 and 2 each pick an icon. Other values leave the image the view already had.
        if (data.getHelpType() == 1) {
            ImageUtil.loadSrc(modeIv, R.mipmap.resortiv);
        } else if (data.getHelpType() == 2) {
            ImageUtil.loadSrc(modeIv, R.mipmap.bangic);
        }
        RoundedImageView head_iv = holder.getView(R.id.head_iv);//头像
        // The avatar loads only for a non-empty URL; otherwise the view is cleared.
        // The name and picture below follow the same rule.
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            ImageUtil.load(head_iv, data.getHeadUrl());
        } else {
            head_iv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(data.getNickName())) {
            holder.setText(R.id.tvName, data.getNickName());//名字
        } else {
            holder.setText(R.id.tvName, "");
        }
        //是否实名认证(false:没实名  true:实名)
        ImageView iv_real_name = holder.getView(R.id.iv_real_name);//实名Icon
        // INVISIBLE rather than GONE keeps the verification icon's space in the layout when it is
        // hidden.
        if (data.isAuthenticate()) {
            iv_real_name.setVisibility(View.VISIBLE);
        } else {
            iv_real_name.setVisibility(View.INVISIBLE);
        }
        //是否是企业(true:是 false:否)
        if (data.isEnterprise()) {
            holder.setVisible(R.id.tvQiye, true);
        } else {
            holder.setVisible(R.id.tvQiye, false);
        }
        //诚意保证金(true:是 false:否)
        if (data.isSincereGuarantee()) {
            holder.setVisible(R.id.ivBao, true);
        } else {
            holder.setVisible(R.id.ivBao, false);
        }
        //是否是服务商(true:是 false:否)
        if (data.isServiceProvider()) {
            holder.setVisible(R.id.ivDai,true);
        } else {
            holder.setVisible(R.id.ivDai, false);
        }
        //图片
        ImageView imagIv = holder.getView(R.id.ivtupian);//图片
        if (!TextUtils.isEmpty(data.getImgUrl())) {
            ImageUtil.load(imagIv, data.getImgUrl());
        } else {
            imagIv.setImageDrawable(null);
        }
        // The read count is concatenated with a suffix, so 42 becomes "42浏览".
        holder.setText(R.id.readCount, data.getReadCount() + "浏览");//浏览次数
        // The path and address are joined with " | ", so "A/B" and "C" give "A/B | C".
        holder.setText(R.id.position, data.getClassifyPath()+" | "+data.getAddressInfo());//分类路径 | 地址
        holder.setText(R.id.tvContent, data.getTitle());//标题
        // The end time is parsed as full date-time text and printed with only year, month and day.
        // Text that fails to parse yields 0, which prints as the epoch day in the device's time
        // zone.
        holder.setText(R.id.time_tv, "截止时间："+ timeOf(timeMillisOf(data.getEndTime()),"yyyy-MM-dd"));//截止时间

        ImageView llchoujin = holder.getView(R.id.llchoujin);//状态背景
        TextView tvState = holder.getView(R.id.tvState);//状态
        // State code 0 is checked before anything else. The order state code is read only when the
        // state code is 1, and any other state code leaves the icon and message untouched.
        if (data.getStateCode() == 0) {
            llchoujin.setVisibility(View.VISIBLE);
            llchoujin.setImageResource(R.mipmap.yiguanbi);
            tvState.setText("求助人不同意您的办理结果");
            tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.orange_FD4A4A));
        } else {
            if (data.getStateCode() == 1) {
                // Codes 3 and 10 share a message and colour but use different icons. Code 0 hides
                // the icon without changing its image, and codes not listed leave the previous
                // values in place.
                switch (data.getOrderStateCode()) {
                    case 10:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.xianxiafu);
                        tvState.setText("办理完成后，您可点击提交核验");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.green_2259F7));
                        break;
                    case -1:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yiwancheng);
                        tvState.setText("求助人不同意您的办理结果");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.orange_FD4A4A));
                        break;
                    case -2:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yiguanbi);
                        tvState.setText("已关闭");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.orange_FD4A4A));
                        break;
                    case 2:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yiqueren);
                        tvState.setText("请开始办理求助人需求");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.grade_824EC5));
                        break;
                    case 4:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.banlizhong);
                        tvState.setText("请等待求助人核验您的办理结果");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.yello_F9BA00));
                        break;
                    case 3:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yizhifu);
                        tvState.setText("办理完成后，您可点击提交核验");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.green_2259F7));
                        break;
                    case 100:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yiwancheng);
                        tvState.setText("求助人已核验您的办理结果");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.text_7D7D7D));
                        break;
                    case 5:
                        //待核验
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.daiheyan);
                        tvState.setText("贵人提交了办理结果，还请您核验。");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.yello_0EAA96));
                        break;
                    case 0:
                        llchoujin.setVisibility(View.INVISIBLE);
                        tvState.setText("请等待贵人接单");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.orange_fd894a));
                        break;
                    case 1:
                        llchoujin.setVisibility(View.VISIBLE);
                        llchoujin.setImageResource(R.mipmap.yijiedan);
                        tvState.setText("请等待求助人支付酬金");
                        tvState.setTextColor( BaseApplication.getInstance().getResources().getColor(R.color.green_3587BD));
                        break;
                }
            }
        }


    }


    /**
     * 转换为 时间文本
     *
     * @param time   时间戳[毫秒级]
     * @param format 时间格式
     * @return 时间文本
     */
    public static String timeOf(long time, String format) {
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between callers. It uses the default locale and time zone.
        return new SimpleDateFormat(format).format(time);
    }

    /**
     * 转换为 时间戳
     *
     * @param time 时间文本[yyyy-MM-dd HH:mm:ss]
     * @return 时间戳[毫秒级]
     */
    public static long timeMillisOf(String time) {
        // Delegates with the full date-time pattern. Text holding only a date does not match this
        // pattern and yields 0.
        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 转换为 时间戳
     *
     * @param time   时间文本
     * @param format 时间格式
     * @return 时间戳[毫秒级]
     */
    public static long timeMillisOf(String time, String format) {
        // result stays null when parsing throws, so the method returns 0 instead of propagating
        // the exception.
        Date result = null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            // parse reads from the start of the text, and any characters after a full match are
            // ignored.
            result = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result != null ? result.getTime() : 0;
    }
}
