/*
 * Binds MySubBean items into adapter_square_sell rows: mode icon, avatar, verification, name,
 * gender text, guarantee, urgent and welfare badges, position and address, reward styling and
 * label, view count, description and end date. The reward string drives both the colour scheme and
 * the label. The end date is parsed with timeMillisOf and printed by timeOf as yyyy-MM-dd. Each
 * view is set in both branches because recycled rows would otherwise keep an earlier item's state.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MySubBean;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 广场
 */
public class SquareSellAdapter extends SelectedAdapter<MySubBean> {

    public SquareSellAdapter() {

        super(R.layout.adapter_square_sell);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, MySubBean bean, int pos) {

        //悬赏  救助
        ImageView iv_mode = holder.getView(R.id.mode_iv);
        //悬赏模式
        if (bean.getMode() == 0) {

            ImageUtil.loadSrc(iv_mode, R.mipmap.resort_icon);

        } else {

            ImageUtil.loadSrc(iv_mode, R.mipmap.help_icon);

        }

        //头像
        ImageView iv_head = holder.getView(R.id.head_iv);
        ImageUtil.loadSrc(iv_head, bean.getHeadImg());

        //是否认证
        ImageView iv_start = holder.getView(R.id.start_iv);
        if (bean.isStart()) {

            iv_start.setVisibility(View.VISIBLE);

        } else {

            iv_start.setVisibility(View.GONE);

        }

        //用户名
        holder.setText(R.id.name, bean.getName());
        //性别
        holder.setText(R.id.sex, "(" + bean.getSex() + ")");
        //诚信担保
        ImageView iv_defend = holder.getView(R.id.defend_iv);
        if (bean.isIsdefent()) {

            iv_defend.setVisibility(View.VISIBLE);

        } else {

            // INVISIBLE keeps the badge's space in the layout so the row does not shift.
            iv_defend.setVisibility(View.INVISIBLE);

        }

        //详细信息
        holder.setText(R.id.position, bean.getPosition() + " | " + bean.getAddress());

        //付费悬赏
        TextView tv_buy = holder.getView(R.id.pay_tv);
        ImageView iv_buy = holder.getView(R.id.pay_iv);
        // An empty sortmoney gets the blue scheme and any non-empty string the orange one;
        // sortmoney is expected to be non-null since isEmpty is called on it.
        if ("".equals(bean.getSortmoney()) || bean.getSortmoney().isEmpty()) {

            tv_buy.setTextColor(mContext.getResources().getColor(R.color.blue_FF3B6BF3));

            tv_buy.setBackgroundResource(R.drawable.blue_board_bg);

            iv_buy.setBackgroundResource(R.mipmap.blue_pay_icon);

        } else {

            tv_buy.setTextColor(mContext.getResources().getColor(R.color.orange_fd894a));

            tv_buy.setBackgroundResource(R.drawable.orange_board_bg);

            iv_buy.setBackgroundResource(R.mipmap.orange_pay_icon);

        }


        // Order matters: the two sentinel strings are matched before the empty check, and an empty
        // string is shown as-is before Double.valueOf could be reached.
        if ("-1.00".equals(bean.getSortmoney())) {

            holder.setText(R.id.pay_tv, "商议");

        } else if ("0.00".equals(bean.getSortmoney())) {

            holder.setText(R.id.pay_tv, "0");

        } else if (bean.getSortmoney().isEmpty()) {

            holder.setText(R.id.pay_tv, bean.getSortmoney());

        } else {

            double a = Double.valueOf(bean.getSortmoney());

            // Same scaling as the square list: below 1000 the text is kept, 4200 shows "4.2K",
            // 25000 shows "2.5W", with at most two decimals.
            if (a < 1000) {

                holder.setText(R.id.pay_tv, bean.getSortmoney());

            }
            if (a >= 1000 && a < 10000) {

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

        //加急标记  是 显示， 否 隐藏
        ImageView imNew = holder.getView(R.id.worry_iv);
        if (bean.isIsworry()) {

            imNew.setVisibility(View.VISIBLE);

        } else {

            imNew.setVisibility(View.GONE);

        }

        //福利
        ImageView ivFuli = holder.getView(R.id.welfare_iv);
        if (bean.isIswelfare()) {

            ivFuli.setVisibility(View.VISIBLE);

        } else {

            ivFuli.setVisibility(View.GONE);

        }

        holder.setText(R.id.number_tv, bean.getNumber() + "浏览");

        holder.setText(R.id.des_tv, bean.getDes());

        // A time that fails to parse becomes 0 and so prints the epoch day in the device time
        // zone.
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(bean.getTime()), "yyyy-MM-dd"));


    }


    //按格式输出时间
    public static String timeOf(long timeMillis, String format) {

        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared.
        return new SimpleDateFormat(format).format(timeMillis);

    }

    public static long timeMillisOf(String time) {

        return timeMillisOf(time, "yyyy-MM-dd HH:mm:ss");

    }

    /**
     * ParseException is logged and swallowed; the method returns 0 for unparseable text rather
     * than throwing.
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
