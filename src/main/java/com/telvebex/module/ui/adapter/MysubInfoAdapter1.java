/*
 * Fills an adapter_mysubinfo1 card from a SquareBean. It sets the flag badges, help-type icon,
 * avatar, name, shortened reward, picture, read count, category and address, title and day-only
 * end date, and builds a horizontal strip of tags. The tag strip is rebuilt on every bind: the tag
 * text is split on spaces into twoTagHotBean items and given to a new TagTextAdapter. The static
 * helpers convert the end-time string to milliseconds and back, and give 0 ms when parsing fails.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MysubInfoAdapter1 extends SelectedAdapter<SquareBean> {

    /**
     * Set only by the int constructor; it is 0 otherwise.
     */
    int type = 0;

    public MysubInfoAdapter1() {
        super(R.layout.adapter_mysubinfo1);
    }

    public MysubInfoAdapter1(int type) {
        super(R.layout.adapter_mysubinfo1);
        this.type = type;
    }

    @Override
    public void onBindVH(BaseRVHolder holder, SquareBean item, int position) {

        if (item.isAD()) {
            holder.setVisible(R.id.ivguanggao, true);
        } else {
            holder.setVisible(R.id.ivguanggao, false);
        }

        if (item.isSubscribe()) {
            holder.setVisible(R.id.ivding, true);
        } else {
            holder.setVisible(R.id.ivding, false);
        }

        ImageView imageView = holder.getView(R.id.mode_iv);
        // Help types 1 and 2 each load an icon. Any other value loads nothing, so the view keeps
        // the image it last had.
        if (item.getHelpType() == 1) {
            ImageUtil.loadSrc(imageView, R.mipmap.resortiv);
        } else if (item.getHelpType() == 2) {
            ImageUtil.loadSrc(imageView, R.mipmap.bangic);
        }


        RoundedImageView head_iv = holder.getView(R.id.head_iv);
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(head_iv, item.getHeadUrl());
        } else {
            head_iv.setImageDrawable(null);
        }

        // An empty nick name clears the name view.
        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.setText(R.id.tvName, item.getNickName());
        } else {
            holder.setText(R.id.tvName, "");
        }

        ImageView iv_real_name = holder.getView(R.id.iv_real_name);
        if (item.isAuthenticate()) {
            iv_real_name.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the row layout stays the same whether or not
            // the user is authenticated.
            iv_real_name.setVisibility(View.INVISIBLE);
        }

        if (item.isEnterprise()) {
            holder.setVisible(R.id.tvQiye, true);
        } else {
            holder.setVisible(R.id.tvQiye, false);
        }

        if (item.isSincereGuarantee()) {
            holder.setVisible(R.id.ivBao, true);
        } else {
            holder.setVisible(R.id.ivBao, false);
        }

        if (item.isServiceProvider()) {
            holder.setVisible(R.id.ivDai, true);
        } else {
            holder.setVisible(R.id.ivDai, false);
        }


        ImageView ivji = holder.getView(R.id.ivji);
        // Only isNew equal to 1 shows the badge; 0 or any other value hides it but keeps its
        // space.
        if (item.getIsNew() == 1) {
            ivji.setVisibility(View.VISIBLE);
        } else {
            ivji.setVisibility(View.INVISIBLE);
        }

        ImageView ivgongyi = holder.getView(R.id.ivgongyi);
        if (item.isWelfare()) {
            ivgongyi.setVisibility(View.VISIBLE);
        } else {
            ivgongyi.setVisibility(View.INVISIBLE);
        }

        // The exact strings -1.00 and 0.00 are special cases; anything else is parsed. For
        // example, 999.99 is shown as given, 1000.00 gives 1K and 15000.00 gives 1.5W.
        if ("-1.00".equals(item.getRewardAmount())) {
            holder.setText(R.id.money, "商议");
        } else if ("0.00".equals(item.getRewardAmount())) {
            holder.setText(R.id.money, "0");
        } else {
            double v = Double.valueOf(item.getRewardAmount());
            if (v < 1000) {
                holder.setText(R.id.money, item.getRewardAmount() + "");
            }
            if (v >= 1000 && v < 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(v / 1000);
                holder.setText(R.id.money, format + "K");
            }
            if (v >= 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                String format = df.format(v / 10000);
                holder.setText(R.id.money, format + "W");
            }

        }

        ImageView ivtupian = holder.getView(R.id.ivtupian);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            ImageUtil.load(ivtupian, item.getImgUrl());
        } else {
            ivtupian.setImageDrawable(null);
        }

        holder.setText(R.id.readCount, item.getReadCount() + "浏览");
        holder.setText(R.id.position, item.getClassifyPath() + " | " + item.getAddressInfo());
        holder.setText(R.id.tvContent, item.getTitle());
        holder.setText(R.id.time_tv, "截止时间：" + timeOf(timeMillisOf(item.getEndTime()), "yyyy-MM-dd") + "");


        List<twoTagHotBean> tagList = new ArrayList<>();
        // A null tag text gives an empty strip. The text is split on single spaces: "a b" gives
        // two tags, "a  b" gives an empty tag between them, and an empty string gives one empty
        // tag.
        if (item.getTagText() != null) {
            String[] split = item.getTagText().split(" ");
            // Trailing empty parts are dropped by split, so text made only of spaces gives zero
            // elements and no tags.
            if (split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    twoTagHotBean tagBean = new twoTagHotBean();
                    tagBean.setTagText(split[i]);
                    tagList.add(tagBean);
                }
            }

        }
        RecyclerView tagRv = holder.getView(R.id.tagRv);
        // A new layout manager and adapter are set on every bind, replacing those from the row's
        // previous item.
        tagRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        TagTextAdapter adapter = new TagTextAdapter();
        adapter.setNewData(tagList);
        tagRv.setAdapter(adapter);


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
