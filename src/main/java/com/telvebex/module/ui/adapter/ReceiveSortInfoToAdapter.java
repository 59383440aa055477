/*
 * Renders one MyOrder per row with its name, sex, price, one contact value, a tag grid and an
 * action button. Clicks on the action and contact views go to an optional OnConfirm listener. The
 * status field, set by the caller, decides whether the action button appears at all, and the order
 * state then picks the button's text and background. Preset tags are split from comma-separated
 * text, the entry "其他" is filtered out, and the custom advantage text is shown separately. Binding
 * also writes a save flag into each MyOrder, derived from its order state.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.request.AdvanRequest;

import java.util.ArrayList;
import java.util.List;

public class ReceiveSortInfoToAdapter extends SelectedAdapter<MyOrder> {

    /**
     * Defaults to "1". Only "1" and "2" show the action button. A new value is used by rows bound
     * after the setStatus call.
     */
    private String status = "1";
    /**
     * Optional. Both click handlers check it for null, so without a listener the clicks do
     * nothing.
     */
    private OnConfirm listener;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ReceiveSortInfoToAdapter() {
        super(R.layout.adapter_me_receiver_info_to);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MyOrder data, int position) {
        View line = holder.getView(R.id.line);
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
        TextView tvOtherAdvantageTagText = holder.getView(R.id.tvOtherAdvantageTagText);//展示 自定义的其他优势
        ImageView ivweChatQrCode = holder.getView(R.id.ivweChatQrCode);//微信二维码
        // Only the first non-empty contact is shown, in this order: email, WeChat ID, landline,
        // mobile. The QR icon is only shown when all four are empty.
        holder.setText(R.id.phone_show, "");
        // Both views are cleared first because the chain below writes at most one of them. Without
        // this reset, a recycled row could keep the previous order's contact or QR icon.
        ivweChatQrCode.setVisibility(View.INVISIBLE);
        if (!TextUtils.isEmpty(data.getEmail())){//邮箱不为空，展示邮箱
            holder.setText(R.id.phone_show, data.getEmail());
        }else if (!TextUtils.isEmpty(data.getWeChat())){//微信号不为空，展示微信号
            holder.setText(R.id.phone_show, data.getWeChat());
        }else if (!TextUtils.isEmpty(data.getTel())){//电话号不为空，展示电话号
            holder.setText(R.id.phone_show, data.getTel());
        }else if (!TextUtils.isEmpty(data.getPhone())){//手机号不为空，展示手机号
            holder.setText(R.id.phone_show, data.getPhone());
        }else if (!TextUtils.isEmpty(data.getWeChatQrCode())){//微信二维码不为空，展示微信二维码图标
            ivweChatQrCode.setVisibility(View.VISIBLE);
        }else if (TextUtils.isEmpty(data.getWeChatQrCode())){
            ivweChatQrCode.setVisibility(View.INVISIBLE);
        }
        //优势
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        MeReceiveAdvanAdapter mAdapter = new MeReceiveAdvanAdapter();
        List<AdvanRequest> dataList = new ArrayList<>();
        String data1 = data.getTagText();//获取 用户 选择预设的 标签，多条用逗号隔开
        // Hidden by default, and only the comma branch can reveal it. In the single-tag branch the
        // custom text is instead represented by a "其他" chip in the grid.
        tvOtherAdvantageTagText.setVisibility(View.GONE);
        if (data1 != null && !data1.isEmpty()) {
            if (data1.contains(",")) {
                //获取用户自定义的标签,如果有就展示
                if (!TextUtils.isEmpty(data.getOtherAdvantageTagText())) {
                    tvOtherAdvantageTagText.setText(data.getOtherAdvantageTagText());
                    tvOtherAdvantageTagText.setVisibility(View.VISIBLE);
                }else {
                    tvOtherAdvantageTagText.setVisibility(View.GONE);
                }
                // For example, "a,其他,b" yields chips a and b. Empty pieces, such as the middle one
                // in "a,,b", are skipped here.
                String[] stringArray = data1.split(",");
                if (stringArray.length > 0) {
                    for (int i = 0; i < stringArray.length; i++) {
                        if (!stringArray[i].isEmpty()&&!stringArray[i].equals("其他")){
                            AdvanRequest advanRequest = new AdvanRequest();
                            advanRequest.setTagText(stringArray[i]);
                            dataList.add(advanRequest);
                        }
                    }
                }
            } else {
                // A lone tag equal to "其他" is not shown itself. A "其他" chip is added only when
                // custom advantage text exists, so "其他" with empty custom text gives an empty
                // grid.
                if (!data.getTagText().equals("其他")){
                    AdvanRequest advanRequest = new AdvanRequest();
                    advanRequest.setTagText(data.getTagText());
                    dataList.add(advanRequest);
                }
                if (!TextUtils.isEmpty(data.getOtherAdvantageTagText())) {
                    AdvanRequest advanRequest1 = new AdvanRequest();
                    advanRequest1.setTagText("其他");
                    dataList.add(advanRequest1);
                }
            }

        }
        mAdapter.setNewData(dataList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        TextView let_help = holder.getView(R.id.let_help);
        // The listeners are reassigned on every bind. Each anonymous class captures this bind's
        // data and position, so a recycled view reports the item it currently shows.
        let_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.letClick(data, position);
                }
            }
        });
        TextView look_relation = holder.getView(R.id.look_relation);
        look_relation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.lookClick(data, position);
                }
            }
        });
        data.isBuyContact();
        //判断该联系人是否被你标记为收藏了
        if (data.getOrderState() == 100) {//已收藏
            data.setSave(true);
        } else {//未收藏为false
            data.setSave(false);
        }
        Log.e("xxxxx", status + "");
        // With status "1" or "2" the button is shown. State 3 gives a grey confirmed label, 100 a
        // cancel action and 1 the help request. Any other state leaves the button's text and
        // background unchanged.
        if (status.equals("1") || status.equals("2")) {
            let_help.setVisibility(View.VISIBLE);
            if (data.getOrderState() == 3) {//已确认：灰色背景
                let_help.setText("已确认");
                let_help.setBackgroundResource(R.drawable.grey_bg_radius_15);

            } else if (data.getOrderState() == 100) {//已收藏（显示：取消）
                let_help.setText("取消");
                let_help.setBackgroundResource(R.drawable.blue_board_bg_radius_14);
            } else if (data.getOrderState() == 1) {
                let_help.setText("让他帮");
                let_help.setBackgroundResource(R.drawable.blue_board_bg_radius_14);
            }
        } else {
            // Any other status hides the button, whatever the order state.
            let_help.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces any previous listener. Passing null makes the click handlers do nothing.
     */
    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the MyOrder and adapter position captured when the row was bound.
     */
    public interface OnConfirm {

        //让他帮
        void letClick(MyOrder data, int postion);

        //查看联系方式
        void lookClick(MyOrder data, int postion);

    }
}
