/*
 * Binds WallfallBean cards in a waterfall list: title, reward label, a rounded image sized from
 * the bean's width and height, and a nested horizontal RecyclerView of tags. For each card
 * onBindVH splits the tag string on single spaces, wraps each piece in a twoTagHotBean and hands
 * the list to a new TagTextWallAdapter. linkType 2 hides both the reward block and the tag row.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.WallfallBean;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 瀑布流
 */
public class WaterFallAdapter extends SelectedAdapter<WallfallBean> {

    public WaterFallAdapter() {

        super(R.layout.adapter_waterfall);

    }

    @Override
    public void onBindVH(BaseRVHolder holder, WallfallBean bean, int pos) {

        RecyclerView tagRv = holder.getView(R.id.tagRv);

        holder.setText(R.id.title, bean.getTitle());
        // This raw value is a first pass; the chain below replaces it for null, the two sentinel
        // strings and numbers in any range.
        holder.setText(R.id.moneyTv, bean.getRewardAmount() + "");
        ImageUtil.displayRound3((RoundedImageView) holder.getView(R.id.image_iv), bean.getImgUrl(), bean.getImgWidth(), bean.getImgHeight());


        // linkType 为 2 时隐藏赏金和标签
        if (bean.getLinkType() == 2) {

            holder.setVisible(R.id.llchoujin, false);

            tagRv.setVisibility(View.GONE);

        } else {


            holder.setVisible(R.id.llchoujin, true);

            tagRv.setVisibility(View.VISIBLE);

        }

        // A null amount is tested before any equals or parse and shows "0".
        if (bean.getRewardAmount() == null) {

            holder.setText(R.id.moneyTv,"0");

        } else if ("-1.00".equals(bean.getRewardAmount())) {

            holder.setText(R.id.moneyTv, "商议");

        } else if ("0.00".equals(bean.getRewardAmount())) {

            holder.setText(R.id.moneyTv, "0");

        } else {

            double a = Double.valueOf(bean.getRewardAmount());

            // Scaled like the other lists: 7800 shows "7.8K" and 120000 shows "12W".
            if (a < 1000) {

                holder.setText(R.id.moneyTv, "" + bean.getRewardAmount());

            }
            if (a >= 1000 && a < 10000) {

                DecimalFormat df = new DecimalFormat("#.##");
                String k = df.format(a / 1000);
                holder.setText(R.id.moneyTv, k + "K");

            }
            if (a >= 10000) {

                DecimalFormat df1 = new DecimalFormat("#.##");
                String w = df1.format(a / 10000);
                holder.setText(R.id.moneyTv, w + "W");

            }

        }

        // A new layout manager and adapter are attached on every bind, so a recycled card never
        // keeps the previous card's tags.
        tagRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        TagTextWallAdapter tagHotAdapter = new TagTextWallAdapter();

        List<twoTagHotBean> beans = new ArrayList<>();

        if (bean.getTagText() != null) {

            // split drops trailing empty strings: "a b" gives two tags, "a  b" gives three with an
            // empty middle one, and " " gives zero pieces, so no tags are added.
            String[] tags = bean.getTagText().split(" ");

            if (tags.length > 0) {

                for (int i = 0; i < tags.length; i++) {

                    twoTagHotBean bean1 = new twoTagHotBean();

                    bean1.setTagText(tags[i]);

                    beans.add(bean1);

                }

            }

        }

        tagHotAdapter.setNewData(beans);
        tagRv.setAdapter(tagHotAdapter);

    }


    /**
     * Pads position + 1 to five digits: position 0 gives "00001", 41 gives "00042", and from 9999
     * upward the plain number is returned.
     */
    public String getNo(int position) {

        int pos = position + 1;

        if (pos < 10) {

            return "0000" + pos;

        } else if (10 <= pos && pos < 100) {

            return "000" + pos;

        } else if (100 <= pos && pos < 1000) {

            return "00" + pos;

        } else if (1000 <= pos && pos < 10000) {

            return "0" + pos;

        } else {

            return pos + "";

        }

    }

}
