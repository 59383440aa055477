/*
 * Renders one MyOrder per row with its nickname, a sex label, a yuan-prefixed remuneration and a
 * nested four-column grid of tags. On every bind the tag list is rebuilt from the comma-separated
 * tag text plus the optional extra advantage text. The list is then handed to a fresh
 * MeReceiveAdvanAdapter.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.request.AdvanRequest;

import java.util.ArrayList;
import java.util.List;

public class ReceiveHelpInfoToAdapter extends SelectedAdapter<MyOrder> {

    public ReceiveHelpInfoToAdapter() {
        super(R.layout.adapter_me_receiver_info_help);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MyOrder data, int position) {
        View line = holder.getView(R.id.line);
        // The divider is hidden only on the first row. INVISIBLE, unlike GONE, keeps the divider's
        // space in the layout.
        if (0 == position) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        //姓名
        holder.setText(R.id.name, data.getNickName());
        //性别(0:女，1:男，其他:保密)
        switch (data.getSex()) {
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
        //报价
        holder.setText(R.id.price_tv, "￥" + data.getRemunerationAmount());
        //优势
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        // A new layout manager and a new inner adapter are created on each bind. As a result, the
        // nested grid never carries items from a previously bound order.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        MeReceiveAdvanAdapter mAdapter = new MeReceiveAdvanAdapter();
        List<AdvanRequest> dataList = new ArrayList<>();
        String data1 = data.getTagText();
        if (data1 != null && !data1.isEmpty()) {
            // For example, "a,b" splits into two tags, while "a" without a comma becomes one tag.
            // split drops trailing empty strings, so "a,b," also gives two tags, but "a,,b" keeps
            // an empty middle tag.
            if (data1.contains(",")) {
                String[] stringArray = data1.split(",");
                if (stringArray.length > 0) {
                    for (int i = 0; i < stringArray.length; i++) {
                        AdvanRequest advanRequest = new AdvanRequest();
                        advanRequest.setTagText(stringArray[i]);
                        dataList.add(advanRequest);
                    }
                }
            } else {
                AdvanRequest advanRequest = new AdvanRequest();
                advanRequest.setTagText(data.getTagText());
                dataList.add(advanRequest);
            }
        }
        // Non-empty extra advantage text is appended as the last tag, after the preset ones.
        if (data.getOtherAdvantageTagText() != null && !data.getOtherAdvantageTagText().isEmpty()) {
            AdvanRequest advanRequest = new AdvanRequest();
            advanRequest.setTagText(data.getOtherAdvantageTagText());
            dataList.add(advanRequest);
        }

        mAdapter.setNewData(dataList);
        mRecyclerView.setAdapter(mAdapter);
    }
}
