/*
 * Renders the user's own posts (SquareBean) as cards and picks the action buttons and status badge
 * from the order state code. The delete, pay, edit and up buttons each forward their click, with
 * the bound item and position, to an OnConfirm listener set through setOnConfirm. With no listener
 * set, clicks are ignored. Delete and up are relabelled per state, so one callback can mean
 * different actions, and the listener must check the item's state to know which one was meant.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SquareBean;

public class AllResortPostAdapter extends SelectedAdapter<SquareBean> {

    /**
     * Callbacks for the four card buttons; each receives the item and the position it was bound
     * at.
     */
    public interface OnConfirm {
        void deleteClick(SquareBean info, int position);
        void payClick(SquareBean info, int position);
        void etClick(SquareBean info, int position);
        void upClick(SquareBean info, int position);
    }

    private OnConfirm listener;

    public AllResortPostAdapter() {
        super(R.layout.adapter_all_resort_post);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final SquareBean data, final int position) {
        holder.setText(R.id.name, data.getNickName());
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
        holder.setText(R.id.position, data.getClassifyPath() + " | " + data.getAddressInfo());
        ImageView modeView = holder.getView(R.id.mode_iv);

        TextView deleteView = holder.getView(R.id.deleta_tv);
        TextView payView = holder.getView(R.id.pay_tv);
        TextView etView = holder.getView(R.id.et_tv);
        TextView upView = holder.getView(R.id.up_tv);

        // Each handled state sets the visibility of all four buttons and the badge, so recycled
        // rows do not keep stale buttons. A code outside the handled set changes none of them,
        // leaving whatever the view showed for its previous item.
        switch (data.getOrderStateCode()) {
            // State 100 shows only the reward_ok badge, with no buttons.
            case 100:
                deleteView.setVisibility(View.GONE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                modeView.setVisibility(View.VISIBLE);
                modeView.setImageResource(R.mipmap.reward_ok);
                break;
            // The up button reads 立即核验 here and is the card's only action.
            case 5: // 待核验
                deleteView.setVisibility(View.GONE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                upView.setText("立即核验");
                upView.setVisibility(View.VISIBLE);
                modeView.setImageResource(R.mipmap.daiheyan);
                modeView.setVisibility(View.VISIBLE);
                break;
            case 4: // 办理中
                deleteView.setVisibility(View.GONE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                modeView.setImageResource(R.mipmap.banlizhong);
                modeView.setVisibility(View.VISIBLE);
                break;
            case 3: // 已支付
                // Delete is relabelled 关闭求助, so deleteClick serves as closing the request in this
                // state.
                deleteView.setText("关闭求助");
                deleteView.setVisibility(View.VISIBLE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                modeView.setImageResource(R.mipmap.yizhifu);
                modeView.setVisibility(View.VISIBLE);
                break;
            case 2: // 已确定
                // Both delete (as 关闭求助) and up (as 更改贵人) are offered here.
                deleteView.setText("关闭求助");
                deleteView.setVisibility(View.VISIBLE);
                upView.setText("更改贵人");
                upView.setVisibility(View.VISIBLE);
                payView.setVisibility(View.GONE);
                etView.setVisibility(View.GONE);
                modeView.setImageResource(R.mipmap.yiqueding);
                modeView.setVisibility(View.VISIBLE);
                break;
            case 1: // 接单
                deleteView.setText("关闭求助");
                deleteView.setVisibility(View.VISIBLE);
                // Up reads 让他帮 here, so upClick means a different action in states 1, 2 and 5.
                upView.setText("让他帮");
                upView.setVisibility(View.VISIBLE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                modeView.setImageResource(R.mipmap.jiedan);
                modeView.setVisibility(View.VISIBLE);
                break;
            case 0:
                // State 0 is the only one offering edit and a plain 删除; the badge is hidden, so
                // its image is not set.
                deleteView.setText("删除");
                payView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                modeView.setVisibility(View.GONE);
                deleteView.setVisibility(View.VISIBLE);
                etView.setVisibility(View.VISIBLE);
                break;
            case -2: // 已关闭
                // A closed post offers no buttons; only the yiguanbi badge remains.
                deleteView.setVisibility(View.GONE);
                etView.setVisibility(View.GONE);
                payView.setVisibility(View.GONE);
                upView.setVisibility(View.GONE);
                modeView.setImageResource(R.mipmap.yiguanbi);
                modeView.setVisibility(View.VISIBLE);
                break;
        }
        holder.setText(R.id.content_tv, data.getTitle());
        holder.setText(R.id.time_tv, "截止时间：" + data.getEndTime());
        ImageView numberIconView = holder.getView(R.id.number_iv);
        TextView numberView = holder.getView(R.id.number_tv);
        // A read count of zero hides both the icon and the number, though the number text is still
        // set.
        if (data.getReadCount() == 0) {
            numberIconView.setVisibility(View.GONE);
            numberView.setVisibility(View.GONE);
        } else {
            numberIconView.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.number_tv, data.getReadCount() +"浏览");

        // Each listener captures this bind's item and position and checks for a listener at click
        // time, so setOnConfirm may be called after binding.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (listener != null) {
                    listener.deleteClick(data, position);
                }
            }
        });

        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (listener != null) {
                    listener.payClick(data, position);
                }
            }
        });

        etView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (listener != null) {
                    listener.etClick(data, position);
                }
            }
        });

        upView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (listener != null) {
                    listener.upClick(data, position);
                }
            }
        });

    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }
}
